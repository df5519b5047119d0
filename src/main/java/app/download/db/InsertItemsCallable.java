/*
 * Inserts a list of stream keys in one transaction when the Completable from insertItems is
 * subscribed, so a failure part way rolls back every row this call already wrote.
 */
package app.download.db;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertItemsCallable implements Callable {
    public final DownloadDaoImpl dao;
    public final List items;

    public InsertItemsCallable(DownloadDaoImpl dao, ArrayList list) {
        this.dao = dao;
        this.items = list;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // An empty list runs no insert and commits an empty transaction.
            this.dao.insertStreamKeyAdapter.insert(this.items);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return null;
    }
}
