package app.series;

import article.model.PrinoLin;

import io.reactivex.v_2;

public interface PrinoLinRxService {

    /**
     * Fetches the series identified by slug, wrapped in v_2.
     */
    v_2<PrinoLin> getPrinoLin(final String slug);
}
