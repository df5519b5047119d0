/*
 * Room data-access interface for the video_episodes table. It reads one episode or a list of
 * episodes by id as Single, inserts a batch as Completable, and prunes stored episodes.
 */
package app.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import app.db.VideoEpisodeWithDownloadItemDb;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;

@Dao
public interface EpisodeDao {
   @Query("SELECT * FROM video_episodes WHERE id=:id ")
   Single<VideoEpisodeWithDownloadItemDb> getEpisodeById(String id);

   /**
    * Wraps the read in one database transaction, and each id in the list becomes a value of the IN
    * clause.
    */
   @Transaction
   @Query("SELECT * FROM video_episodes WHERE id IN(:ids)")
   Single<List<VideoEpisodeWithDownloadItemDb>> getEpisodesByIds(List<String> ids);

   @Insert(
      onConflict = 1
   )
   Completable insertEpisodes(ArrayList episodes);

   /**
    * Keeps only episodes whose id also appears as a download_item row of type VIDEO.
    */
   @Query("DELETE FROM video_episodes WHERE id NOT IN (SELECT id FROM download_item WHERE type='VIDEO')")
   Completable deleteNotInDownloads();
}
