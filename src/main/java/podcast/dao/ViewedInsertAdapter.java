/*
 * Binds a viewed entity to an INSERT OR REPLACE on podcast_content_viewed, so recording an episode
 * that clashes on a unique key replaces the row instead of failing.
 */
package podcast.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.podcast.db.PodcastContentViewedDb;

public final class ViewedInsertAdapter extends EntityInsertionAdapter<PodcastContentViewedDb> {
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement,
            @NonNull PodcastContentViewedDb value) {
        // The only column is episode_id; a null id binds SQL NULL.
        if (value.episodeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.episodeId);
        }
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `podcast_content_viewed` (`episode_id`) VALUES (?)";
    }

    public ViewedInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
