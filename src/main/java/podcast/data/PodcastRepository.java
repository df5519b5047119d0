/*
 * Declares the data operations on podcast episodes. They cover streaming, querying, saving,
 * looking up and fetching episodes for a magazine, reading playback state, details and pages, and
 * changing played, downloaded and stale state. Some results come back as Single, Observable or
 * Completable, and a few are returned directly.
 */
package podcast.data;

import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Observable;

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode;

import io.reactivex.b_2;
import io.reactivex.p_2;
import io.reactivex.v_2;

import java.util.List;

import io.reactivex.Completable;

import app.util3.Resource;

import result.PageResult;
import result.PlaybackState;

import detail.EpisodeDetails;

public interface PodcastRepository {
    /**
     * Raw Observable, so the emitted element type is not fixed by this signature.
     */
    Observable loadEpisodeStream(String episodeId);

    Observable queryEpisodes(List episodes);

    Single saveEpisodes(List episodes);

    Single findEpisode(String episodeId);

    Single fetchEpisodes(String magazineId);

    p_2<Resource<PodcastEpisode>> observeEpisodes();

    /**
     * A Completable signals only completion or an error and carries no value.
     */
    Completable getPlaybackState();

    /**
     * Returned directly rather than through a reactive type, so the caller waits for the value.
     */
    EpisodeDetails getEpisodeDetails(String episodeId);

    PageResult getEpisodePage(int pageNumber, String magazineId);

    b_2 markEpisodePlayed(String episodeId);

    b_2 deleteEpisode(String episodeId);

    b_2 clearDownloads();

    PlaybackState getPlaybackStatus();

    b_2 removeStaleEpisodes();

    void playEpisode(PodcastEpisode episode);

    /**
     * Unlike the raw lists taken by queryEpisodes and saveEpisodes, this list is typed to
     * PodcastEpisode.
     */
    b_2 updatePlayedState(List<PodcastEpisode> episodes);

    void close();

    b_2 refreshEpisodes();

    v_2<Boolean> isDownloaded(String episodeId);

    b_2 markAllPlayed();
}
