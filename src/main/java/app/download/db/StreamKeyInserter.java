/*
 * Binds a StreamKeyDb to an INSERT OR IGNORE into download_stream_key. Room's insertion adapter
 * compiles createQuery and calls bind for each key, and the four placeholders take downloadId,
 * then the period, group and track indices in that order.
 */
package app.download.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import download.model.StreamKeyDb;

public final class StreamKeyInserter extends EntityInsertionAdapter<StreamKeyDb> {
    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `download_stream_key` (`downloadId`,`periodIndex`,`groupIndex`,`trackIndex`) VALUES (?,?,?,?)";
    }

    public StreamKeyInserter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull StreamKeyDb streamKeyDb) {
        String str = streamKeyDb.downloadId;
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        // Each int index is widened to long, the integer type the statement binds.
        supportSQLiteStatement.bindLong(2, (long) streamKeyDb.periodIndex);
        supportSQLiteStatement.bindLong(3, (long) streamKeyDb.groupIndex);
        supportSQLiteStatement.bindLong(4, (long) streamKeyDb.trackIndex);
    }
}
