package app.content2;

import io.reactivex.v_2;

import magazine.model.MagazineDetails;

import magazine.model.MagazineSeries;

/**
 * Fetches magazine details or series, each looked up by one string.
 */
public interface RxContentService {
    v_2<MagazineDetails> getDetails(String str);

    v_2<MagazineSeries> getSeries(String str);
}
