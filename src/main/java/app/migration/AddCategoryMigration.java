package app.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration for episodes in Room.
 */
public final class AddCategoryMigration extends Migration {

    /**
     * Creates a new instance of this class.
     *
     * @param startVersion The start version.
     * @param endVersion   The end version.
     */
    public AddCategoryMigration(final int startVersion, final int endVersion) {

        // Room matches this migration to a database by the start and end versions given here.
        super(startVersion, endVersion);

    }

    /**
     * @param db The database to migrate.
     * @inheritDoc
     */
    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase db) {

        // Both columns are nullable with a NULL default, so existing episode rows need no
        // backfill.
        db.execSQL("ALTER TABLE `podcast_episodes` ADD COLUMN `category_name` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `video_episodes` ADD COLUMN `category` TEXT DEFAULT NULL");

    }
}
