/*
 * Inserts a whole list of queue items in one transaction through the DAO's insert adapter, so
 * either every item is written or, if any insert throws, none is.
 */
package podcast.dao;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class InsertQueueListCallable implements Callable<Object> {
  public final PodcastQueueDaoImpl dao;

  public final List items;

  public InsertQueueListCallable(PodcastQueueDaoImpl dao_, List items) {
    this.dao = dao_;
    this.items = items;
  }

  @Override
  @Nullable
  public Object call() throws Exception {
    dao.__db.beginTransaction();
    try {
      dao.__insertAdapterOfPodcastQueueItemDb.insert(items);
      dao.__db.setTransactionSuccessful();
      return null;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
