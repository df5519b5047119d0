/*
 * Inserts a list of episodes in one Room transaction through the DAO's episodeInsertion adapter,
 * as a Callable that returns null.
 */
package podcast.dao;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertEpisodesCallable implements Callable {

    public final List episodes;
    public final PodcastEpisodeDaoImpl dao;

    public InsertEpisodesCallable(PodcastEpisodeDaoImpl dao, ArrayList episodes) {
        this.dao = dao;
        this.episodes = episodes;
    }

    @Override
    @Nullable
    public Object call() throws Exception {
        final RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            // The whole list commits together. If any row fails, endTransaction rolls back the
            // rows already inserted.
            dao.episodeInsertion.insert(episodes);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return null;
    }
}
