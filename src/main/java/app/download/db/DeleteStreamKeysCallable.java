/*
 * Removes every download_stream_key row for one download id when the Completable from the DAO is
 * subscribed. The delete runs inside a transaction that commits only if executeUpdateDelete
 * returns normally.
 */
package app.download.db;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteStreamKeysCallable implements Callable {
    public final DownloadDaoImpl dao;
    public final String downloadId;

    public DeleteStreamKeysCallable(DownloadDaoImpl dao, String downloadId) {
        this.dao = dao;
        this.downloadId = downloadId;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        SupportSQLiteStatement acquire = this.dao.deleteStreamKeysStatement.acquire();
        String str = this.downloadId;
        // A null id binds SQL NULL, and downloadId=NULL is never true, so nothing is deleted in
        // that case.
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
            // Releasing after the transaction ends hands the statement back for the next call,
            // even when the delete threw.
            this.dao.deleteStreamKeysStatement.release(acquire);
        }
        return null;
    }
}
