package app.series;

import article.model.PrinoLin;

import io.reactivex.Single;

public interface PrinoLinCoroutineService {

    /**
     * Same slug lookup as the Rx service.
     */
    Single<PrinoLin> getPrinoLin(final String slug);
}
