/*
 * Runs the shared statement held in the DAO's progressDeletion field inside a Room transaction,
 * and returns null as the Callable result.
 */
package podcast.dao;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteAllProgressCallable implements Callable {

    public final PodcastEpisodeDaoImpl database;

    public DeleteAllProgressCallable(PodcastEpisodeDaoImpl database) {
        this.database = database;
    }

    @Override
    @Nullable
    public Object call() throws Exception {
        final SharedSQLiteStatement statement = database.progressDeletion;
        final  RoomDatabase db = database.database;
        // The acquired statement is owned until release in the outer finally, which runs whether
        // or not the transaction succeeds.
        SupportSQLiteStatement compiledStatement = statement.acquire();
        try {
            db.beginTransaction();
            try {
                compiledStatement.executeUpdateDelete();
                // Without this call, endTransaction rolls back. An exception from
                // executeUpdateDelete skips it, so nothing is changed.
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
