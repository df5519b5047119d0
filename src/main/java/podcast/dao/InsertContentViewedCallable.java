/*
 * Inserts one PodcastContentViewedDb row through the DAO's viewedInsertion adapter inside a Room
 * transaction, as a Callable that returns null.
 */
package podcast.dao;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.podcast.db.PodcastContentViewedDb;

public final class InsertContentViewedCallable implements Callable {

    public final PodcastContentViewedDb viewed;
    public final PodcastEpisodeDaoImpl dao;

    public InsertContentViewedCallable(PodcastEpisodeDaoImpl dao, PodcastContentViewedDb viewed) {
        this.dao = dao;
        this.viewed = viewed;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        final RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            dao.viewedInsertion.insert(viewed);
            // Without this call, endTransaction rolls back the insert. An exception from insert
            // skips it, so no row is kept.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return null;
    }
}
