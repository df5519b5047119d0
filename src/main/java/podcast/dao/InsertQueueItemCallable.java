/*
 * Inserts one queue item through the DAO's insert adapter inside a transaction, so a failure
 * leaves the table unchanged.
 */
package podcast.dao;

import androidx.annotation.Nullable;

import app.podcast.db.PodcastQueueItemDb;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class InsertQueueItemCallable implements Callable<Object> {
  public final PodcastQueueDaoImpl dao;

  public final PodcastQueueItemDb item;

  public InsertQueueItemCallable(PodcastQueueDaoImpl dao_, PodcastQueueItemDb item) {
    this.dao = dao_;
    this.item = item;
  }

  @Override
  @Nullable
  public Object call() throws Exception {
    dao.__db.beginTransaction();
    try {
      dao.__insertAdapterOfPodcastQueueItemDb.insert(item);
      // Without this call endTransaction rolls the insert back instead of committing it.
      dao.__db.setTransactionSuccessful();
      return null;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
