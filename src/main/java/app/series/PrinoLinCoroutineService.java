package app.series;

import io.reactivex.Single;

public interface PrinoLinCoroutineService {

    /**
     * Same slug lookup as the Rx service, but returns an Single.
     */
    Single getPrinoLin(final String slug);
}
