/*
 * Binds a PodcastQueueItemDb to an INSERT OR REPLACE on podcast_queue, so inserting a row that
 * conflicts on a unique key replaces the old row instead of failing.
 */
package podcast.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.podcast.db.PodcastQueueItemDb;

public final class QueueInsertAdapter extends EntityInsertionAdapter<PodcastQueueItemDb> {
  public QueueInsertAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `podcast_queue` (`episode_id`,`order`) VALUES (?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final PodcastQueueItemDb value) {
    if (value.episodeId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.episodeId);
    }
    // Order is bound as a double, and a null episode id goes in as NULL.
    statement.bindDouble(2, value.order);
  }
}
