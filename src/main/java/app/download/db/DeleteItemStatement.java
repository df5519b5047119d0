/*
 * Supplies the SQL for the shared statement that deletes one download_item row, and its single
 * placeholder takes the item id from the caller.
 */
package app.download.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteItemStatement extends SharedSQLiteStatement {
    public DeleteItemStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM download_item WHERE id=?";
    }
}
