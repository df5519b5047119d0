/*
 * Inserts one DownloadItemDb through the DAO's insertion adapter inside a transaction when the
 * Completable from insertItem is subscribed. If the insert throws, the transaction is never
 * marked, so endTransaction rolls it back.
 */
package app.download.db;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

import download.model.DownloadItemDb;

import java.util.concurrent.Callable;

public final class InsertItemCallable implements Callable {
    public final DownloadDaoImpl dao;
    public final DownloadItemDb item;

    public InsertItemCallable(DownloadDaoImpl dao, DownloadItemDb downloadItemDb) {
        this.dao = dao;
        this.item = downloadItemDb;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            this.dao.insertItemAdapter.insert(this.item);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        // The null result is dropped, because the Completable only reports completion or an error.
        return null;
    }
}
