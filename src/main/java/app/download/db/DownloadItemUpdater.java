/*
 * Writes progress and fileSize back to an existing download_item row matched by id. Room's update
 * adapter compiles createQuery once and calls bind for each entity, so every value's position must
 * match its placeholder.
 */
package app.download.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import download.model.DownloadItemUpdateDb;

public final class DownloadItemUpdater extends EntityDeletionOrUpdateAdapter<DownloadItemUpdateDb> {
    @Override
    @NonNull
    public final String createQuery() {
        // The id is set to itself, because positions 1 and 4 both receive the same id, so the key
        // never changes. If no row matches, nothing is updated and no error is raised.
        return "UPDATE OR ABORT `download_item` SET `id` = ?,`progress` = ?,`fileSize` = ? WHERE `id` = ?";
    }

    public DownloadItemUpdater(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull DownloadItemUpdateDb downloadItemUpdateDb) {
        String str = downloadItemUpdateDb.id;
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        supportSQLiteStatement.bindLong(2, (long) downloadItemUpdateDb.progress);
        // A null fileSize writes SQL NULL into the column rather than keeping the old value.
        if (downloadItemUpdateDb.fileSize == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, downloadItemUpdateDb.fileSize.longValue());
        }
        String str2 = downloadItemUpdateDb.id;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str2);
        }
    }
}
