/*
 * Runs the shared statement held in the DAO's viewedDeletion field inside a Room transaction, and
 * returns null as the Callable result.
 */
package podcast.dao;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteAllContentViewedCallable implements Callable {

    public final PodcastEpisodeDaoImpl database;

    public DeleteAllContentViewedCallable(PodcastEpisodeDaoImpl database) {
        this.database = database;
    }

    @Override
    @Nullable
    public Object call() throws Exception {
        final SharedSQLiteStatement statement = database.viewedDeletion;
        final RoomDatabase db = database.database;
        // acquire hands out a compiled statement that must be given back through release. The
        // outer finally does this even when the transaction throws.
        SupportSQLiteStatement compiledStatement = statement.acquire();
        try {
            db.beginTransaction();
            try {
                compiledStatement.executeUpdateDelete();
                // Marking success before endTransaction commits the change. If executeUpdateDelete
                // throws, this line is skipped and endTransaction rolls the change back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statement.release(compiledStatement);
        }
        return null;
    }
}
