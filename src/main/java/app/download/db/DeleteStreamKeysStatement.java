/*
 * Provides the SQL behind the DAO's shared statement that clears all stream keys of one download,
 * and its one placeholder takes the download id.
 */
package app.download.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStreamKeysStatement extends SharedSQLiteStatement {
    public DeleteStreamKeysStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM download_stream_key WHERE downloadId=?";
    }
}
