/*
 * Binds a PodcastQueueItemDb to an UPDATE OR REPLACE that rewrites the queue row carrying the same
 * episode id.
 */
package podcast.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.podcast.db.PodcastQueueItemDb;

public final class QueueUpdateAdapter extends EntityDeletionOrUpdateAdapter<PodcastQueueItemDb> {
  public QueueUpdateAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "UPDATE OR REPLACE `podcast_queue` SET `episode_id` = ?,`order` = ? WHERE `episode_id` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final PodcastQueueItemDb value) {
    if (value.episodeId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.episodeId);
    }
    statement.bindDouble(2, value.order);
    // The id is bound twice, as the new value and as the WHERE key, so the row keeps its id and
    // only its order changes; a null id matches no row.
    if (value.episodeId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.episodeId);
    }
  }
}
