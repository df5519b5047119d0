package app.content2;

import io.reactivex.Single;

import magazine.model.MagazineDetails;
import magazine.model.MagazineSeries;

/**
 * The same two lookups as RxContentService, returning Single values instead.
 */
public interface ContentService {
    Single<MagazineSeries> getSeries(String str);

    Single<MagazineDetails> getDetails(String str);
}
