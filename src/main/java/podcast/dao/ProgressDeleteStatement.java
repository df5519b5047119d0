/*
 * Reusable Room statement that deletes every row of podcast_episode_progress;
 * SharedSQLiteStatement lets repeated callers reuse one compiled statement.
 */
package podcast.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ProgressDeleteStatement extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM podcast_episode_progress";
    }

    public ProgressDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
