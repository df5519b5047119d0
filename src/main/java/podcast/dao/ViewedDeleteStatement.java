/*
 * Reusable Room statement that deletes every row of podcast_content_viewed, compiled once and
 * shared by repeated calls.
 */
package podcast.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ViewedDeleteStatement extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM podcast_content_viewed";
    }

    public ViewedDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
