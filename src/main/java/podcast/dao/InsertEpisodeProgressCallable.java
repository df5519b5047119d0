/*
 * Inserts one PodcastEpisodeProgressDb row through the DAO's progressInsertion adapter inside a
 * Room transaction, as a Callable that returns null.
 */
package podcast.dao;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.podcast.db.PodcastEpisodeProgressDb;

public final class InsertEpisodeProgressCallable implements Callable {

    public final PodcastEpisodeProgressDb progress;
    public final PodcastEpisodeDaoImpl dao;

    public InsertEpisodeProgressCallable(PodcastEpisodeDaoImpl dao, PodcastEpisodeProgressDb progress) {
        this.dao = dao;
        this.progress = progress;
    }

    @Override
    @Nullable
    public Object call() throws Exception {
        final RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            dao.progressInsertion.insert(progress);
            // Reached only if insert returns normally. Otherwise endTransaction discards the write
            // and the exception propagates from call.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return null;
    }
}
