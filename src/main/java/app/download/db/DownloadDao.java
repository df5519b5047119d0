/*
 * Declares the reactive data access contract for stored downloads and their stream keys. Writes
 * return a Completable that runs only on subscription, and reads return a Single of items joined
 * with their stream keys. DownloadDaoImpl in this package fulfils it by hand.
 */
package app.download.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import download.model.DownloadItemDb;
import download.model.DownloadItemUpdateDb;
import download.model.DownloadItemWithStreamKeyDb;
import download.model.StreamKeyDb;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;

@Dao
public interface DownloadDao {

    @Query("DELETE FROM download_item WHERE id=:id")
    Completable deleteItem(String id);

    @Update(entity = DownloadItemDb.class)
    Completable updateItem(DownloadItemUpdateDb item);

    @Query("DELETE FROM download_stream_key WHERE downloadId=:downloadId")
    Completable deleteStreamKeys(String downloadId);

    /**
     * With IGNORE, an item that breaks a uniqueness constraint is skipped silently, and the
     * Completable does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Completable insertItem(DownloadItemDb downloadItemDb);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Completable insertItems(ArrayList<StreamKeyDb> streamKeyDbs);

    /**
     * Declared as a transaction so the item query and the stream key lookup read the same database
     * state.
     */
    @Query("SELECT * FROM download_item WHERE type=:type")
    @Transaction
    Single<List<DownloadItemWithStreamKeyDb>> getItemsByType(String type);

    @Query("SELECT * FROM download_item WHERE id=:id ")
    Single<DownloadItemWithStreamKeyDb> getItemWithStreams(String id);
}
