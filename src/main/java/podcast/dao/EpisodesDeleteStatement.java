/*
 * Reusable Room statement that deletes every podcast_episodes row whose id is not the id of a
 * download_item row with type PODCAST.
 */
package podcast.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EpisodesDeleteStatement extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM podcast_episodes WHERE id NOT IN (SELECT id FROM download_item WHERE type='PODCAST')";
    }

    public EpisodesDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
