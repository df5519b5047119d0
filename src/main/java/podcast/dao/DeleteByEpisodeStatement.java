/*
 * Holds the per-episode delete with one placeholder, which DeleteByEpisodeCallable fills with the
 * episode id before each run.
 */
package podcast.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByEpisodeStatement extends SharedSQLiteStatement {
  public DeleteByEpisodeStatement(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String query = "DELETE FROM podcast_queue WHERE episode_id = ?";
    return query;
  }
}
