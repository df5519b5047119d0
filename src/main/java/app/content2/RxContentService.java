/*
 * Two asynchronous lookups keyed by a string, each returning a Single with magazine details or a
 * magazine series.
 */
package app.content2;

import io.reactivex.Single;

import magazine.model.MagazineDetails;

import magazine.model.MagazineSeries;

public interface RxContentService {
    Single<MagazineDetails> getDetails(String str);

    Single<MagazineSeries> getSeries(String str);
}
