/*
 * Binds a progress entity to an INSERT OR REPLACE on podcast_episode_progress, so a new row that
 * clashes with an existing one on a unique key replaces it instead of failing.
 */
package podcast.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.podcast.db.PodcastEpisodeProgressDb;

public final class ProgressInsertAdapter extends EntityInsertionAdapter<PodcastEpisodeProgressDb> {
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement,
            @NonNull PodcastEpisodeProgressDb value) {
        // A null episodeId binds SQL NULL in placeholder 1.
        if (value.episodeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.episodeId);
        }
        // progress is bound as a number with no null branch.
        statement.bindLong(2, value.progress);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `podcast_episode_progress` (`episode_id`,`progress`) VALUES (?,?)";
    }

    public ProgressInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
