package app.series;

import episodes.EpisodeLookup;

public interface PrinoLinCoroutineService {

    /**
     * Same slug lookup as the Rx service, but returns an EpisodeLookup.
     */
    EpisodeLookup getPrinoLin(final String slug);
}
