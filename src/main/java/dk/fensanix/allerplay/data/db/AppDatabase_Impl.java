/*
 * Defines schema version 10 of a Room-backed SQLite database with seven tables: a podcast queue,
 * podcast episodes, their progress, viewed episode ids, video episodes, download items and their
 * stream keys. createOpenHelper gives Room an open helper whose delegate creates, drops, opens and
 * validates those tables. The identity hash written into room_master_table lets Room detect a
 * schema that no longer matches the one on disk. createInvalidationTracker registers the same
 * tables for change notification, and clearAllTables empties them in one transaction. The four DAO
 * getters each build one shared DAO instance lazily over this database. Table names must stay in
 * step across the create, drop, validate, track and clear code.
 */
package dk.fensanix.allerplay.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.download.db.DownloadDao;
import app.download.db.DownloadDaoImpl;
import app.data.local.EpisodeDao;
import app.data.local.VideoEpisodeDaoImpl;
import app.migration.AddCategoryMigration;
import app.migration.AddEpisodeActionsMigration;

import podcast.dao.PodcastEpisodeDao;
import podcast.dao.PodcastEpisodeDaoImpl;
import podcast.dao.PodcastQueueDao;
import podcast.dao.PodcastQueueDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of {@link AppDatabase} holding the podcast, video and download tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached queue DAO, null until getPlaybackDao first runs. It is volatile so the unlocked null
  // check in that getter sees a fully built instance published by another thread.
  public volatile PodcastQueueDaoImpl podcastQueueDao;

  // Cached episode DAO, filled lazily by getHistoryDao with the same double-checked pattern.
  public volatile PodcastEpisodeDaoImpl podcastEpisodeDao;

  // Cached video episode DAO, filled lazily by getSearchDao.
  public volatile VideoEpisodeDaoImpl videoEpisodeDao;

  // Cached download DAO, filled lazily by getFavoritesDao.
  public volatile DownloadDaoImpl downloadDao;

  // Room calls this while building the database. The returned helper supplies every connection,
  // and its callback routes create, upgrade and open events to the delegate defined below.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate argument 10 is the schema version. A file with a lower version is upgraded
    // through migrations. A brand-new file gets createAllTables followed by onCreate. The two hash
    // strings after the delegate are the identity hash and a legacy hash, which RoomOpenHelper
    // checks against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // `order` is backticked because ORDER is an SQL keyword. With episode_id as the primary
        // key, a second row for the same episode conflicts instead of being added to the queue.
        db.execSQL("CREATE TABLE IF NOT EXISTS `podcast_queue` (`episode_id` TEXT NOT NULL, `order` REAL NOT NULL, PRIMARY KEY(`episode_id`))");
        // The nullable columns here are category_name, produced_by, season_name, the two
        // linked_video fields, share, perspective, episodeAction and seriesAction. They must match
        // the notNull flags in onValidateSchema, or a freshly created database fails its own
        // check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `podcast_episodes` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `series_name` TEXT NOT NULL, `category_name` TEXT, `description` TEXT NOT NULL, `approxDuration` TEXT NOT NULL, `publishing_date` TEXT NOT NULL, `produced_by` TEXT, `duration` INTEGER NOT NULL, `audio_url` TEXT NOT NULL, `media` TEXT NOT NULL, `season_name` TEXT, `episode_number` INTEGER NOT NULL, `series_id` TEXT NOT NULL, `linked_video_url` TEXT, `linked_video_media` TEXT, `share` TEXT, `perspective` TEXT, `favouriteUrl` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL, `episodeAction` TEXT, `seriesAction` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `podcast_episode_progress` (`episode_id` TEXT NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`episode_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `podcast_content_viewed` (`episode_id` TEXT NOT NULL, PRIMARY KEY(`episode_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_episodes` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `description` TEXT NOT NULL, `seriesName` TEXT NOT NULL, `category` TEXT, `seasonName` TEXT, `episode_number` INTEGER NOT NULL, `videoUrl` TEXT NOT NULL, `posterMedia` TEXT NOT NULL, `duration` INTEGER NOT NULL, `approxDuration` TEXT NOT NULL, `publishingDate` TEXT NOT NULL, `produced_by` TEXT, `perspective` TEXT, `shareAction` TEXT, `favouriteUrl` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per download id; progress and fileSize are stored as INTEGER and may not be
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `download_item` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `type` TEXT NOT NULL, `progress` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Composite key over four columns. The same downloadId may appear in many rows, as long as
        // each row has a different periodIndex, groupIndex and trackIndex triple.
        db.execSQL("CREATE TABLE IF NOT EXISTS `download_stream_key` (`downloadId` TEXT NOT NULL, `periodIndex` INTEGER NOT NULL, `groupIndex` INTEGER NOT NULL, `trackIndex` INTEGER NOT NULL, PRIMARY KEY(`downloadId`, `periodIndex`, `groupIndex`, `trackIndex`))");
        // Room's bookkeeping table. It holds the schema identity hash that RoomOpenHelper compares
        // on each open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running creation again overwrites
        // the hash instead of adding a row. The value must equal the first hash passed to
        // RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8378aebf6db303a4d29cb689c657d41')");
      }

      // Runs when Room rebuilds the database destructively. It drops the seven entity tables but
      // leaves room_master_table, then tells each registered callback that the data is gone.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `podcast_queue`");
        db.execSQL("DROP TABLE IF EXISTS `podcast_episodes`");
        db.execSQL("DROP TABLE IF EXISTS `podcast_episode_progress`");
        db.execSQL("DROP TABLE IF EXISTS `podcast_content_viewed`");
        db.execSQL("DROP TABLE IF EXISTS `video_episodes`");
        db.execSQL("DROP TABLE IF EXISTS `download_item`");
        db.execSQL("DROP TABLE IF EXISTS `download_stream_key`");
        // mCallbacks may be null, hence the guard. The indexed loop notifies callbacks in list
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new database file. It only forwards to the callbacks
      // registered on the builder.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Order matters in this method: the open database is stored first, then the invalidation
      // tracker is initialized. Only then are callbacks run, so a callback that queries or
      // observes tables finds both already in place.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // DBUtil.dropFtsSyncTriggers removes Room's FTS content-sync triggers before any migration
      // runs.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing extra happens after migrations; schema checking is done in onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks each of the seven tables against the version 10 schema in a fixed order and returns
      // at the first mismatch. A false result makes Room refuse to open the database, reporting
      // the message with the expected and found layouts.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each map's initial capacity equals its table's column count, which is 2 here.
        final HashMap<String, TableInfo.Column> _columnsPodcastQueue = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, declared type, notNull, primary key position, default
        // value and origin. Position 1 marks the first key column and 0 marks a column outside the
        // key. Here episode_id is the sole key, so it gets 1.
        _columnsPodcastQueue.put("episode_id", new TableInfo.Column("episode_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastQueue.put("order", new TableInfo.Column("order", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastQueue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcastQueue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodcastQueue = new TableInfo("podcast_queue", _columnsPodcastQueue, _foreignKeysPodcastQueue, _indicesPodcastQueue);
        final TableInfo _existingPodcastQueue = TableInfo.read(db, "podcast_queue");
        // Equality covers the table name, columns, foreign keys and indices. Columns compare by
        // name, notNull, key position and type affinity, so editing the CREATE statement without
        // this map makes every open fail.
        if (!_infoPodcastQueue.equals(_existingPodcastQueue)) {
          return new RoomOpenHelper.ValidationResult(false, "podcast_queue(dk.fensanix.feature_podcast_core.data.db.entity.PodcastQueueItemDb).\n"
                  + " Expected:\n" + _infoPodcastQueue + "\n"
                  + " Found:\n" + _existingPodcastQueue);
        }
        // There are 23 entries, one per column of the podcast_episodes CREATE statement. Map order
        // is irrelevant because columns are matched by name.
        final HashMap<String, TableInfo.Column> _columnsPodcastEpisodes = new HashMap<String, TableInfo.Column>(23);
        _columnsPodcastEpisodes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("series_name", new TableInfo.Column("series_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("approxDuration", new TableInfo.Column("approxDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("publishing_date", new TableInfo.Column("publishing_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("produced_by", new TableInfo.Column("produced_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("audio_url", new TableInfo.Column("audio_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("media", new TableInfo.Column("media", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("season_name", new TableInfo.Column("season_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("episode_number", new TableInfo.Column("episode_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("series_id", new TableInfo.Column("series_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("linked_video_url", new TableInfo.Column("linked_video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("linked_video_media", new TableInfo.Column("linked_video_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("share", new TableInfo.Column("share", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("perspective", new TableInfo.Column("perspective", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("favouriteUrl", new TableInfo.Column("favouriteUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("episodeAction", new TableInfo.Column("episodeAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodes.put("seriesAction", new TableInfo.Column("seriesAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastEpisodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcastEpisodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodcastEpisodes = new TableInfo("podcast_episodes", _columnsPodcastEpisodes, _foreignKeysPodcastEpisodes, _indicesPodcastEpisodes);
        final TableInfo _existingPodcastEpisodes = TableInfo.read(db, "podcast_episodes");
        if (!_infoPodcastEpisodes.equals(_existingPodcastEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "podcast_episodes(dk.fensanix.feature_podcast_core.data.db.entity.PodcastEpisodeDb).\n"
                  + " Expected:\n" + _infoPodcastEpisodes + "\n"
                  + " Found:\n" + _existingPodcastEpisodes);
        }
        // Progress rows are keyed by episode id alone, so each episode holds at most one progress
        // value.
        final HashMap<String, TableInfo.Column> _columnsPodcastEpisodeProgress = new HashMap<String, TableInfo.Column>(2);
        _columnsPodcastEpisodeProgress.put("episode_id", new TableInfo.Column("episode_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeProgress.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastEpisodeProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcastEpisodeProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodcastEpisodeProgress = new TableInfo("podcast_episode_progress", _columnsPodcastEpisodeProgress, _foreignKeysPodcastEpisodeProgress, _indicesPodcastEpisodeProgress);
        final TableInfo _existingPodcastEpisodeProgress = TableInfo.read(db, "podcast_episode_progress");
        if (!_infoPodcastEpisodeProgress.equals(_existingPodcastEpisodeProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "podcast_episode_progress(dk.fensanix.feature_podcast_core.data.db.entity.PodcastEpisodeProgressDb).\n"
                  + " Expected:\n" + _infoPodcastEpisodeProgress + "\n"
                  + " Found:\n" + _existingPodcastEpisodeProgress);
        }
        // A single key column makes each row just a stored episode id, with duplicates rejected by
        // the primary key.
        final HashMap<String, TableInfo.Column> _columnsPodcastContentViewed = new HashMap<String, TableInfo.Column>(1);
        _columnsPodcastContentViewed.put("episode_id", new TableInfo.Column("episode_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastContentViewed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcastContentViewed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodcastContentViewed = new TableInfo("podcast_content_viewed", _columnsPodcastContentViewed, _foreignKeysPodcastContentViewed, _indicesPodcastContentViewed);
        final TableInfo _existingPodcastContentViewed = TableInfo.read(db, "podcast_content_viewed");
        if (!_infoPodcastContentViewed.equals(_existingPodcastContentViewed)) {
          return new RoomOpenHelper.ValidationResult(false, "podcast_content_viewed(dk.fensanix.feature_podcast_core.data.db.entity.PodcastEpisodeContentViewedIdDb).\n"
                  + " Expected:\n" + _infoPodcastContentViewed + "\n"
                  + " Found:\n" + _existingPodcastContentViewed);
        }
        // There are 18 entries. The video table uses camelCase names such as seriesName and
        // publishingDate where the podcast table uses snake_case, and both must match their CREATE
        // statements exactly.
        final HashMap<String, TableInfo.Column> _columnsVideoEpisodes = new HashMap<String, TableInfo.Column>(18);
        _columnsVideoEpisodes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("seriesName", new TableInfo.Column("seriesName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("seasonName", new TableInfo.Column("seasonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("episode_number", new TableInfo.Column("episode_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("posterMedia", new TableInfo.Column("posterMedia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("approxDuration", new TableInfo.Column("approxDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("publishingDate", new TableInfo.Column("publishingDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("produced_by", new TableInfo.Column("produced_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("perspective", new TableInfo.Column("perspective", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("shareAction", new TableInfo.Column("shareAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("favouriteUrl", new TableInfo.Column("favouriteUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoEpisodes.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoEpisodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoEpisodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoEpisodes = new TableInfo("video_episodes", _columnsVideoEpisodes, _foreignKeysVideoEpisodes, _indicesVideoEpisodes);
        final TableInfo _existingVideoEpisodes = TableInfo.read(db, "video_episodes");
        if (!_infoVideoEpisodes.equals(_existingVideoEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "video_episodes(dk.fensanix.feature_video_core.data.db.entity.VideoEpisodeDb).\n"
                  + " Expected:\n" + _infoVideoEpisodes + "\n"
                  + " Found:\n" + _existingVideoEpisodes);
        }
        // There are five columns, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsDownloadItem = new HashMap<String, TableInfo.Column>(5);
        _columnsDownloadItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadItem = new TableInfo("download_item", _columnsDownloadItem, _foreignKeysDownloadItem, _indicesDownloadItem);
        final TableInfo _existingDownloadItem = TableInfo.read(db, "download_item");
        if (!_infoDownloadItem.equals(_existingDownloadItem)) {
          return new RoomOpenHelper.ValidationResult(false, "download_item(dk.fensanix.feature_download.data.db.entity.DownloadItemDb).\n"
                  + " Expected:\n" + _infoDownloadItem + "\n"
                  + " Found:\n" + _existingDownloadItem);
        }
        // Key positions 1 to 4 follow the order of the PRIMARY KEY clause in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsDownloadStreamKey = new HashMap<String, TableInfo.Column>(4);
        _columnsDownloadStreamKey.put("downloadId", new TableInfo.Column("downloadId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // For example, if the CREATE statement listed groupIndex before periodIndex, the live
        // table would give groupIndex position 2 and periodIndex position 3. This check would then
        // fail.
        _columnsDownloadStreamKey.put("periodIndex", new TableInfo.Column("periodIndex", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStreamKey.put("groupIndex", new TableInfo.Column("groupIndex", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStreamKey.put("trackIndex", new TableInfo.Column("trackIndex", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadStreamKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadStreamKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadStreamKey = new TableInfo("download_stream_key", _columnsDownloadStreamKey, _foreignKeysDownloadStreamKey, _indicesDownloadStreamKey);
        final TableInfo _existingDownloadStreamKey = TableInfo.read(db, "download_stream_key");
        if (!_infoDownloadStreamKey.equals(_existingDownloadStreamKey)) {
          return new RoomOpenHelper.ValidationResult(false, "download_stream_key(dk.fensanix.feature_download.data.db.entity.StreamKeyDb).\n"
                  + " Expected:\n" + _infoDownloadStreamKey + "\n"
                  + " Found:\n" + _existingDownloadStreamKey);
        }
        // All seven tables matched their expected layouts, so Room may continue opening.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c8378aebf6db303a4d29cb689c657d41", "0c3f62edd8784adf88036a617bba3d52");
    // The helper configuration takes the context and file name from Room's configuration. The
    // RoomOpenHelper is set as the callback so SQLite lifecycle events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory set on the Room builder chooses the concrete helper implementation.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observers can only be notified about tables named here. A table left out would change silently
  // for queries that watch it.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views are declared in this schema.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "podcast_queue","podcast_episodes","podcast_episode_progress","podcast_content_viewed","video_episodes","download_item","download_stream_key");
  }

  // Deletes every row from the seven tables but keeps the tables themselves and room_master_table,
  // so the schema and hash stay valid.
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless main-thread queries were allowed on
    // the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The seven DELETEs share one transaction, so a failure partway rolls them all back.
    // setTransactionSuccessful is reached only when every DELETE succeeded.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `podcast_queue`");
      _db.execSQL("DELETE FROM `podcast_episodes`");
      _db.execSQL("DELETE FROM `podcast_episode_progress`");
      _db.execSQL("DELETE FROM `podcast_content_viewed`");
      _db.execSQL("DELETE FROM `video_episodes`");
      _db.execSQL("DELETE FROM `download_item`");
      _db.execSQL("DELETE FROM `download_stream_key`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even when a DELETE throws; the
      // cleanup steps below run in both cases.
      super.endTransaction();
      // A full WAL checkpoint moves pending pages into the main database file before VACUUM. The
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open, the
      // file is left unshrunk rather than raising an error.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each DAO maps to an empty list, meaning none of them needs a type converter instance supplied
  // through the builder.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PodcastQueueDao.class, Collections.emptyList());
    _typeConvertersMap.put(PodcastEpisodeDao.class, Collections.emptyList());
    _typeConvertersMap.put(EpisodeDao.class, Collections.emptyList());
    _typeConvertersMap.put(DownloadDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // The set is empty, so the spec map that Room passes to getAutoMigrations has no entries for the
  // migrations below.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Room picks a migration by its start and end version. A version 8 file goes straight to 10 with
  // AddEpisodeActionsMigration, and a version 9 file goes with AddCategoryMigration. Both are
  // created here without using the spec map.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AddEpisodeActionsMigration(8, 10));
    _autoMigrations.add(new AddCategoryMigration(9, 10));
    return _autoMigrations;
  }

  // Double-checked lazy creation: the fast path returns the cached instance without locking. Only
  // the first callers contend for the lock, and at most one PodcastQueueDaoImpl is built per
  // database instance.
  @Override
  public PodcastQueueDao getPlaybackDao() {
    if (podcastQueueDao != null) {
      return podcastQueueDao;
    } else {
      // The lock is this database object, shared with the other three getters, so their first
      // calls briefly serialize against each other.
      synchronized(this) {
        // Re-checked under the lock because another thread may have created the DAO between the
        // unlocked check and acquiring the lock.
        if(podcastQueueDao == null) {
          podcastQueueDao = new PodcastQueueDaoImpl(this);
        }
        return podcastQueueDao;
      }
    }
  }

  // Same lazy pattern as getPlaybackDao; it returns the PodcastEpisodeDaoImpl built over this
  // database through the PodcastEpisodeDao type.
  @Override
  public PodcastEpisodeDao getHistoryDao() {
    if (podcastEpisodeDao != null) {
      return podcastEpisodeDao;
    } else {
      synchronized(this) {
        if(podcastEpisodeDao == null) {
          podcastEpisodeDao = new PodcastEpisodeDaoImpl(this);
        }
        return podcastEpisodeDao;
      }
    }
  }

  // Same lazy pattern; it returns the cached VideoEpisodeDaoImpl through the EpisodeDao type.
  @Override
  public EpisodeDao getSearchDao() {
    if (videoEpisodeDao != null) {
      return videoEpisodeDao;
    } else {
      synchronized(this) {
        if(videoEpisodeDao == null) {
          videoEpisodeDao = new VideoEpisodeDaoImpl(this);
        }
        return videoEpisodeDao;
      }
    }
  }

  // Same lazy pattern; it returns the cached DownloadDaoImpl through the DownloadDao type, created
  // on first use under the shared lock.
  @Override
  public DownloadDao getFavoritesDao() {
    if (downloadDao != null) {
      return downloadDao;
    } else {
      synchronized(this) {
        if(downloadDao == null) {
          downloadDao = new DownloadDaoImpl(this);
        }
        return downloadDao;
      }
    }
  }
}
