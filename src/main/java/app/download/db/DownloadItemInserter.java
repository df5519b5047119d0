/*
 * Binds a DownloadItemDb to an INSERT OR IGNORE into download_item. Room's EntityInsertionAdapter
 * compiles createQuery and calls bind for each entity it inserts, so the positions in bind must
 * follow the column list.
 */
package app.download.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import download.model.DownloadItemDb;

public final class DownloadItemInserter extends EntityInsertionAdapter<DownloadItemDb> {
    @Override
    @NonNull
    public final String createQuery() {
        // OR IGNORE drops a row that would break a uniqueness constraint without raising an error,
        // and the stored row stays as it was.
        return "INSERT OR IGNORE INTO `download_item` (`id`,`url`,`type`,`progress`,`fileSize`) VALUES (?,?,?,?,?)";
    }

    public DownloadItemInserter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull DownloadItemDb downloadItemDb) {
        String str = downloadItemDb.id;
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        String str2 = downloadItemDb.url;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str2);
        }
        String str3 = downloadItemDb.type;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str3);
        }
        // progress is widened to long because SQLite statements bind integers only as long.
        supportSQLiteStatement.bindLong(4, (long) downloadItemDb.progress);
        supportSQLiteStatement.bindLong(5, downloadItemDb.fileSize);
    }
}
