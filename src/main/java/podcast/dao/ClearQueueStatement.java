/*
 * Supplies the unconditional DELETE that empties podcast_queue; Room reuses one compiled copy
 * through acquire and release.
 */
package podcast.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearQueueStatement extends SharedSQLiteStatement {
  public ClearQueueStatement(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String query = "DELETE FROM podcast_queue";
    return query;
  }
}
