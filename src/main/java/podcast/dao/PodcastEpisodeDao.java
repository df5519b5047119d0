/*
 * Room DAO for podcast episodes, their playback progress and their viewed markers. Each method
 * returns an RxJava Single, Observable or Completable. Episode reads return
 * PodcastEpisodeWithDownloadItemDb. The progress and viewed deletes clear whole tables, while
 * deleteNonPodcastEpisodes keeps only episodes linked to a PODCAST download item.
 */
package podcast.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import app.podcast.db.PodcastContentViewedDb;
import app.podcast.db.PodcastEpisodeDb;
import app.podcast.db.PodcastEpisodeProgressDb;
import app.podcast.db.PodcastEpisodeWithDownloadItemDb;

import io.reactivex.Completable;

@Dao
public interface PodcastEpisodeDao {

    /**
     * Keeps only episodes whose id matches a download_item row of type PODCAST. An episode with no
     * such row, for example one whose download item was removed, is deleted.
     */
    String DELETE_NONPODCASTEPISODES = "DELETE FROM podcast_episodes WHERE id NOT IN (SELECT id FROM download_item WHERE type='PODCAST')";
    String GET_EPISODE_BY_ID = "SELECT * FROM podcast_episodes WHERE id=:id ";
    /**
     * Room expands :ids into one bound parameter per list element, so an empty list matches no
     * rows.
     */
    String GET_EPISODES_BY_ID = "SELECT * FROM podcast_episodes WHERE id IN(:ids)";

    @Query(DELETE_NONPODCASTEPISODES)
    Completable deleteNonPodcastEpisodes();

    /**
     * Room's Single fails with EmptyResultSetException when no episode has this id, instead of
     * emitting null.
     */
    @Query(GET_EPISODE_BY_ID)
    Single<PodcastEpisodeWithDownloadItemDb> getEpisodeById(String id);

    /**
     * Runs the query and any relation loading for the result type in one transaction, so both see
     * the same data.
     */
    @Transaction
    @Query(GET_EPISODES_BY_ID)
    Single<List<PodcastEpisodeWithDownloadItemDb>> getEpisodesByIds(List<String> ids);

    /**
     * onConflict = 1 is OnConflictStrategy.REPLACE, so an episode whose primary key already exists
     * overwrites the stored row.
     */
    @Insert(onConflict = 1)
    Completable insertEpisodes(ArrayList<PodcastEpisodeDb> episodes);

    @Insert(onConflict = 1)
    Completable insertEpisodeProgress(PodcastEpisodeProgressDb progress);

    @Query("DELETE FROM podcast_content_viewed")
    Completable deleteAllContentViewed();

    @Query("SELECT * FROM podcast_episode_progress WHERE episode_id=:episodeId ")
    Single<PodcastEpisodeProgressDb> getEpisodeProgress(String episodeId);

    @Insert(onConflict = 1)
    Completable insertContentViewed(PodcastContentViewedDb viewed);

    @Query("DELETE FROM podcast_episode_progress")
    Completable deleteAllProgress();

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true.
     */
    @Query("SELECT EXISTS(SELECT * FROM podcast_content_viewed WHERE episode_id = :episodeId)")
    Single<Boolean> isContentViewed(String episodeId);

    /**
     * Unlike getEpisodeProgress, this Observable emits again each time podcast_episode_progress
     * changes.
     */
    @Query("SELECT * FROM podcast_episode_progress WHERE episode_id=:episodeId ")
    io.reactivex.Observable<PodcastEpisodeProgressDb> observeEpisodeProgress(String episodeId);

    @Query("SELECT EXISTS(SELECT * FROM podcast_episode_progress WHERE episode_id = :episodeId)")
    Single<Boolean> hasEpisodeProgress(String episodeId);
}
