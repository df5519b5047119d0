/*
 * Removes the queue entry for one episode id: the id is bound to the DAO's shared delete
 * statement, the delete runs inside a transaction, and the statement is released in the outer
 * finally.
 */
package podcast.dao;

import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DeleteByEpisodeCallable implements Callable<Object> {
  public final PodcastQueueDaoImpl dao;

  public final String episodeId;

  public DeleteByEpisodeCallable(PodcastQueueDaoImpl dao_, String episodeId) {
    this.dao = dao_;
    this.episodeId = episodeId;
  }

  @Override
  @Nullable
  public Object call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteByEpisode.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and episode_id = NULL is never true in SQL, so that call removes
    // nothing.
    if (episodeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, episodeId);
    }
    try {
      dao.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
        return null;
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
      dao.__preparedStmtOfDeleteByEpisode.release(_stmt);
    }
  }
}
