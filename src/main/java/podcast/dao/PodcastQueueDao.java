/*
 * Room DAO for the podcast play queue. It can clear the queue, add or replace items, remove items
 * by episode id, read the highest order value, and observe the queue with its episodes as a
 * Flowable.
 */
package podcast.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import app.podcast.db.PodcastQueueItemDb;
import app.podcast.db.PodcastQueueItemWithEpisode;

import io.reactivex.Completable;

@Dao
public interface PodcastQueueDao {

    String DELETE_QUEUE_ITEM_BY_EPISODE_ID = "DELETE FROM podcast_queue WHERE episode_id = :episodeId";
    /**
     * Backticks are needed because ORDER is an SQL keyword. On an empty table MAX returns NULL.
     */
    String GET_MAX_ORDER = "SELECT MAX(`order`) FROM podcast_queue";

    @Query("DELETE FROM podcast_queue")
    Completable deleteQueue();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertQueueItem(PodcastQueueItemDb queueItem);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertQueueItems(List<PodcastQueueItemDb> queueItems);

    @Query(GET_MAX_ORDER)
    Single<Float> getMaxOrder();

    @Query(DELETE_QUEUE_ITEM_BY_EPISODE_ID)
    Completable deleteQueueItemByEpisodeId(String episodeId);

    /**
     * The Flowable re-emits the whole list whenever podcast_queue changes. With no ORDER BY, rows
     * are not sorted by order.
     */
    @Query("SELECT * FROM podcast_queue")
    Flowable<List<PodcastQueueItemWithEpisode>> getQueue();
}
