package app.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration for episodes in Room.
 */
public final class AddEpisodeActionsMigration extends Migration {

    /**
     * Creates a new instance of this class.
     *
     * @param startVersion The start version.
     * @param endVersion   The end version.
     */
    public AddEpisodeActionsMigration(final int startVersion, final int endVersion) {

        // Room picks this migration by the version pair passed in, so both must match the schema
        // versions it bridges.
        super(startVersion, endVersion);

    }

    /**
     * @param db The database to migrate.
     * @inheritDoc
     */
    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase db) {

        // Every added column is nullable TEXT with a NULL default, so existing rows stay valid
        // without any backfill.
        db.execSQL("ALTER TABLE `podcast_episodes` ADD COLUMN `category_name` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `podcast_episodes` ADD COLUMN `episodeAction` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `podcast_episodes` ADD COLUMN `seriesAction` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `video_episodes` ADD COLUMN `category` TEXT DEFAULT NULL");

    }
}
