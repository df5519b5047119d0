/*
 * Applies one DownloadItemUpdateDb through the DAO's update adapter inside a transaction when the
 * Completable from updateItem is subscribed. If handle throws, the transaction is never marked and
 * endTransaction rolls it back.
 */
package app.download.db;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

import download.model.DownloadItemUpdateDb;

import java.util.concurrent.Callable;

public final class UpdateItemCallable implements Callable {
    public final DownloadDaoImpl dao;
    public final DownloadItemUpdateDb update;

    public UpdateItemCallable(DownloadDaoImpl dao, DownloadItemUpdateDb downloadItemUpdateDb) {
        this.dao = dao;
        this.update = downloadItemUpdateDb;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // The changed-row count that handle returns is discarded, so updating an id that has
            // no row still completes normally.
            this.dao.updateItemAdapter.handle(this.update);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return null;
    }
}
