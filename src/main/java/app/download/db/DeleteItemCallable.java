/*
 * Deletes one download_item row by id when a Completable built from it is subscribed. It uses the
 * DAO's shared delete statement and commits only if the update runs without throwing.
 */
package app.download.db;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteItemCallable implements Callable {
    public final DownloadDaoImpl dao;
    public final String id;

    public DeleteItemCallable(DownloadDaoImpl dao, String id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        // The DAO-wide statement belongs to this call until the outer finally releases it, which
        // happens even after a failed transaction.
        SupportSQLiteStatement acquire = this.dao.deleteItemStatement.acquire();
        String str = this.id;
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.dao.database;
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            this.dao.deleteItemStatement.release(acquire);
        }
        // The null result is dropped, because the Completable only reports completion or an error.
        return null;
    }
}
