package app.series;

import article.model.PrinoLin;

import io.reactivex.Single;

public interface PrinoLinRxService {

    /**
     * Fetches the series identified by slug, wrapped in a Single.
     */
    Single<PrinoLin> getPrinoLin(final String slug);
}
