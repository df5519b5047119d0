/*
 * Implements DownloadDao over a RoomDatabase. Each write method wraps one of the package's
 * Callable classes in Completable.fromCallable, and those callables reach back into this object's
 * public adapters and shared statements. The two readers query download_item, collect the returned
 * ids into an ArrayMap, and have loadStreamKeys fill one list per id from download_stream_key.
 * They then rewind the cursor and build DownloadItemWithStreamKeyDb objects from the same rows.
 */
package app.download.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import kotlin.Unit;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import download.model.DownloadItemDb;
import download.model.DownloadItemUpdateDb;
import download.model.DownloadItemWithStreamKeyDb;
import download.model.StreamKeyDb;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Completable;

public final class DownloadDaoImpl implements DownloadDao {
    /**
     * Every adapter, shared statement and callable runs against this database, and the callables
     * open their transactions on it.
     */
    public final RoomDatabase database;
    public final DownloadItemInserter insertItemAdapter;
    public final StreamKeyInserter insertStreamKeyAdapter;
    public final DownloadItemUpdater updateItemAdapter;
    /**
     * The two delete statements hold compiled SQL for reuse, and each callable acquires and
     * releases them around a single execution.
     */
    public final DeleteItemStatement deleteItemStatement;
    public final DeleteStreamKeysStatement deleteStreamKeysStatement;

    /**
     * All helpers are built here from the one database, so the callables never need a database of
     * their own.
     */
    public DownloadDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertItemAdapter = new DownloadItemInserter(roomDatabase);
        this.insertStreamKeyAdapter = new StreamKeyInserter(roomDatabase);
        this.updateItemAdapter = new DownloadItemUpdater(roomDatabase);
        this.deleteItemStatement = new DeleteItemStatement(roomDatabase);
        this.deleteStreamKeysStatement = new DeleteStreamKeysStatement(roomDatabase);
    }

    @Override
    public final Completable deleteItem(String str) {
        // Nothing touches the database until the Completable is subscribed, and each subscription
        // runs the delete again.
        return Completable.fromCallable(new DeleteItemCallable(this, str));
    }

    @Override
    public final Single<DownloadItemWithStreamKeyDb> getItemWithStreams(String str) {
        // The query is acquired and bound once, outside the callable, so every subscription of the
        // returned Single reuses the same bound id.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM download_item WHERE id=? ", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return RxRoom.createSingle(new Callable<DownloadItemWithStreamKeyDb>() {
            @Override
            @Nullable
            public DownloadItemWithStreamKeyDb call() throws Exception {
                DownloadItemWithStreamKeyDb downloadItemWithStreamKeyDb;
                String str;
                String str2;
                String str3;
                String str4;
                Cursor query = DBUtil.query(DownloadDaoImpl.this.database, acquire, true, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "progress");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "fileSize");
                    // Collect the item ids first so their stream keys can be loaded together
                    ArrayMap<String, ArrayList<StreamKeyDb>> arrayMap = new ArrayMap<>();
                    // The first pass only records ids. A null id is skipped, and a repeated id
                    // keeps its first list, so rows that share an id would share one list.
                    while (query.moveToNext()) {
                        if (!query.isNull(columnIndexOrThrow)) {
                            str4 = query.getString(columnIndexOrThrow);
                        } else {
                            str4 = null;
                        }
                        if (str4 != null && !arrayMap.containsKey(str4)) {
                            arrayMap.put(str4, new ArrayList<>());
                        }
                    }
                    // The first pass left the cursor past the end, so it must be rewound before
                    // moveToFirst below reads row one again.
                    query.moveToPosition(-1);
                    // Stream keys are loaded before any item is built, so the lists handed to the
                    // items are already filled.
                    DownloadDaoImpl.this.loadStreamKeys(arrayMap);
                    // Only the first row is used and any further rows are ignored. For example, id
                    // "a" with stored keys (0,1,2) and (0,1,3) yields one item whose list holds
                    // those two StreamKeyDb objects.
                    if (query.moveToFirst()) {
                        if (query.isNull(columnIndexOrThrow)) {
                            str = null;
                        } else {
                            str = query.getString(columnIndexOrThrow);
                        }
                        if (query.isNull(columnIndexOrThrow2)) {
                            str2 = null;
                        } else {
                            str2 = query.getString(columnIndexOrThrow2);
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            str3 = null;
                        } else {
                            str3 = query.getString(columnIndexOrThrow3);
                        }
                        DownloadItemDb downloadItemDb = new DownloadItemDb(str, str2, str3, query.getInt(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5));
                        String string = !query.isNull(columnIndexOrThrow) ? query.getString(columnIndexOrThrow) : null;
                        // A row with a null id gets a new empty list, since null ids never enter
                        // the map. Any other id is present because the first pass added it.
                        ArrayList<StreamKeyDb> streams = string != null ? arrayMap.get(string) : new ArrayList<>();
                        downloadItemWithStreamKeyDb = new DownloadItemWithStreamKeyDb(downloadItemDb, streams);
                    } else {
                        downloadItemWithStreamKeyDb = null;
                    }
                    if (downloadItemWithStreamKeyDb != null) {
                        return downloadItemWithStreamKeyDb;
                    }
                    // When no row matches, the Single ends with EmptyResultSetException, and its
                    // message carries the SQL text.
                    throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // The query goes back to Room's pool only when this callable is finalized, not
                // after each run, which keeps the Single usable for repeated subscriptions.
                acquire.release();
            }
        });
    }

    @Override
    public final Completable updateItem(DownloadItemUpdateDb downloadItemUpdateDb) {
        // The update is applied through DownloadItemUpdater inside a transaction, but only when
        // the Completable is subscribed.
        return Completable.fromCallable(new UpdateItemCallable(this, downloadItemUpdateDb));
    }

    @Override
    public final Completable deleteStreamKeys(String str) {
        return Completable.fromCallable(new DeleteStreamKeysCallable(this, str));
    }

    @Override
    public final Completable insertItem(DownloadItemDb downloadItemDb) {
        return Completable.fromCallable(new InsertItemCallable(this, downloadItemDb));
    }

    @Override
    public final Single<List<DownloadItemWithStreamKeyDb>> getItemsByType(String str) {
        // Follows the same bind-once pattern as getItemWithStreams, here matching on the type
        // column.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM download_item WHERE type=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return RxRoom.createSingle(new Callable<List<DownloadItemWithStreamKeyDb>>() {
            @Override
            @Nullable
            public List<DownloadItemWithStreamKeyDb> call() throws Exception {
                String str;
                String str2;
                String str3;
                String str4;
                // The transaction covers both the item query and the stream key query, so they
                // read consistent data. It is marked successful only after the whole list is
                // built.
                DownloadDaoImpl.this.database.beginTransaction();
                try {
                    Cursor query = DBUtil.query(DownloadDaoImpl.this.database, acquire, true, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "url");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "type");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "progress");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "fileSize");
                        // Collect the item ids first so their stream keys can be loaded together
                        ArrayMap<String, ArrayList<StreamKeyDb>> arrayMap = new ArrayMap<>();
                        // Ids are gathered exactly as in the single-item read, so duplicate ids
                        // share one list and null ids are left out.
                        while (query.moveToNext()) {
                            if (!query.isNull(columnIndexOrThrow)) {
                                str4 = query.getString(columnIndexOrThrow);
                            } else {
                                str4 = null;
                            }
                            if (str4 != null && !arrayMap.containsKey(str4)) {
                                arrayMap.put(str4, new ArrayList<>());
                            }
                        }
                        // The rewind lets the second loop walk every row again from the start.
                        query.moveToPosition(-1);
                        DownloadDaoImpl.this.loadStreamKeys(arrayMap);
                        // The list is sized from the row count, so a type with no rows yields an
                        // empty list rather than an error.
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            if (query.isNull(columnIndexOrThrow)) {
                                str = null;
                            } else {
                                str = query.getString(columnIndexOrThrow);
                            }
                            if (query.isNull(columnIndexOrThrow2)) {
                                str2 = null;
                            } else {
                                str2 = query.getString(columnIndexOrThrow2);
                            }
                            if (query.isNull(columnIndexOrThrow3)) {
                                str3 = null;
                            } else {
                                str3 = query.getString(columnIndexOrThrow3);
                            }
                            DownloadItemDb downloadItemDb = new DownloadItemDb(str, str2, str3, query.getInt(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5));
                            String string = !query.isNull(columnIndexOrThrow) ? query.getString(columnIndexOrThrow) : null;
                            // A null id gets a fresh empty list, and every other id finds the list
                            // filled by loadStreamKeys.
                            ArrayList<StreamKeyDb> streams = string != null ? arrayMap.get(string) : new ArrayList<>();
                            arrayList.add(new DownloadItemWithStreamKeyDb(downloadItemDb, streams));
                        }
                        DownloadDaoImpl.this.database.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        query.close();
                    }
                } finally {
                    // Ending the transaction in the outer finally, after the cursor has closed,
                    // means it never stays open when mapping throws.
                    DownloadDaoImpl.this.database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public final Completable insertItems(ArrayList<StreamKeyDb> arrayList) {
        // All given stream keys are inserted together in one transaction on subscription.
        return Completable.fromCallable(new InsertItemsCallable(this, arrayList));
    }

    /**
     * Fills each list in the map with the stream keys whose downloadId equals that list's key. An
     * empty map runs no query. The readers here put only non-null ids into the map, and the lists
     * are filled in place, so callers see the results through their own references.
     */
    public final void loadStreamKeys(@NonNull ArrayMap<String, ArrayList<StreamKeyDb>> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        if (!keySet.isEmpty()) {
            // Too many ids for one statement: Room splits the map and calls back per chunk
            if (arrayMap.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(arrayMap, true, (chunk) -> {
                    loadStreamKeys(chunk);
                    return Unit.INSTANCE;
                });
                return;
            }
            StringBuilder newStringBuilder = StringUtil.newStringBuilder();
            newStringBuilder.append("SELECT `downloadId`,`periodIndex`,`groupIndex`,`trackIndex` FROM `download_stream_key` WHERE `downloadId` IN (");
            int size = keySet.size();
            // Emits one placeholder per key. For keys "a","b","c" the clause becomes IN (?,?,?),
            // and the loop below binds them at positions 1 to 3 in keySet order.
            StringUtil.appendPlaceholders(newStringBuilder, size);
            newStringBuilder.append(")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size);
            int i = 1;
            for (String str : keySet) {
                if (str == null) {
                    acquire.bindNull(i);
                } else {
                    acquire.bindString(i, str);
                }
                i++;
            }
            // The cursor is read only, with no surrounding transaction of its own, so consistency
            // comes from the caller's transaction when there is one.
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "downloadId");
                // If the result has no downloadId column, no rows are read and every list stays
                // empty.
                if (columnIndex != -1) {
                    while (query.moveToNext()) {
                        String string = (query.isNull(columnIndex) ? null : query.getString(columnIndex));
                        if (string != null) {
                            // Rows whose downloadId is not a key are skipped. The other columns
                            // are read by position 0 to 3, which follows the order of the SELECT
                            // list.
                            ArrayList<StreamKeyDb> arrayList = (ArrayList) arrayMap.get(string);
                            if (arrayList != null) {
                                arrayList.add(new StreamKeyDb(query.isNull(0) ? null : query.getString(0), query.getInt(1), query.getInt(2), query.getInt(3)));
                            }
                        }
                    }
                }
            } finally {
                query.close();
            }
        }
    }
}
