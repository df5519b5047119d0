/*
 * Deletes every row of podcast_queue in one transaction, borrowing the DAO's shared clear
 * statement and handing it back in the outer finally even when the delete throws.
 */
package podcast.dao;

import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ClearQueueCallable implements Callable<Object> {
  public final PodcastQueueDaoImpl dao;

  public ClearQueueCallable(PodcastQueueDaoImpl dao_) {
    this.dao = dao_;
  }

  @Override
  @Nullable
  public Object call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfClearQueue.acquire();
    try {
      dao.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marking success before endTransaction is what commits; an exception skips this line and
        // the delete is rolled back.
        dao.__db.setTransactionSuccessful();
        return null;
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
      dao.__preparedStmtOfClearQueue.release(_stmt);
    }
  }
}
