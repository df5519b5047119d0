/*
 * Opens the SDK's SQLite database through OrmLite, builds every table for a new database file and
 * migrates older files step by step up to DATABASE_VERSION. Android calls onConfigure for each
 * connection, then onCreate for a new file or onUpgrade for an older one. The private migration
 * steps run inside onUpgrade and reach the tables through the same public DAO getters. Each DAO is
 * looked up lazily and cached in a field until close clears them all. An SQLException thrown while
 * creating tables or migrating them is logged and rethrown as a RuntimeException.
 */
package com.calnovo.sdk.base.data.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.calnovo.sdk.bookmarks.data.db.BookmarkPdfTable;
import com.calnovo.sdk.bookmarks.data.db.BookmarkStoryTable;
import com.calnovo.sdk.downloader.data.db.DownloadMetadataTable;
import com.calnovo.sdk.downloader.data.db.DownloadPriorityTable;
import com.calnovo.sdk.downloader.data.db.IssuesTable;
import com.calnovo.sdk.downloader.data.db.PdfTable;
import com.calnovo.sdk.downloader.data.db.PublicationsTable;
import com.calnovo.sdk.downloader.domain.DownloadStatus;
import com.calnovo.sdk.story.data.db.AdsTable;
import com.calnovo.sdk.story.data.db.StoriesImageTable;
import com.calnovo.sdk.story.data.db.StoriesTable;
import com.calnovo.sdk.story.data.db.StoryPdfTable;
import com.calnovo.sdk.story.data.db.StorySearchableContentsTable;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;

import logging.Logger;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
  /**
   * A device holding a lower number gets onUpgrade with that number as oldVersion, so a new
   * migration step needs this raised to its target; 18 is the highest step in onUpgrade.
   */
  private static final int DATABASE_VERSION = 18;
  private static final String DATABASE_NAME = "ziniosdk.db";

  private Dao<DownloadMetadataTable, Integer> downloadMetadataDao;
  private Dao<DownloadPriorityTable, Integer> downloadPriorityDao;
  private Dao<PublicationsTable, Integer> publicationsDao;
  private Dao<IssuesTable, Integer> issuesDao;
  private Dao<StoriesTable, Integer> storiesDao;
  private Dao<PdfTable, Integer> pdfTableDao;
  private Dao<StoryPdfTable, Integer> storyPdfDao;
  private Dao<BookmarkPdfTable, Integer> bookmarkPdfDao;
  private Dao<BookmarkStoryTable, Integer> bookmarkStoryDao;
  private Dao<AdsTable, Integer> adsDao;
  private Dao<StoriesImageTable, Integer> storiesImageDao;
  private Dao<StorySearchableContentsTable, Integer> storySearchableContentsDao;
  /**
   * Used only by the bookmark migration, to give existing bookmarks a default fingerprint.
   */
  private final int projectId;

  public DatabaseHelper(final Context context, final int projectId) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
    this.projectId = projectId;
  }

  @Override
  public void onCreate(final SQLiteDatabase database, final ConnectionSource connectionSource) {
    // Runs only for a new database file, and onUpgrade does not follow it, so these entity classes
    // must already describe the version 18 schema.
    try {
      TableUtils.createTable(connectionSource, DownloadMetadataTable.class);
      TableUtils.createTable(connectionSource, DownloadPriorityTable.class);
      TableUtils.createTable(connectionSource, PublicationsTable.class);
      TableUtils.createTable(connectionSource, IssuesTable.class);
      TableUtils.createTable(connectionSource, StoriesTable.class);
      TableUtils.createTable(connectionSource, PdfTable.class);
      TableUtils.createTable(connectionSource, StoryPdfTable.class);
      TableUtils.createTable(connectionSource, BookmarkStoryTable.class);
      TableUtils.createTable(connectionSource, BookmarkPdfTable.class);
      TableUtils.createTable(connectionSource, AdsTable.class);
      TableUtils.createTable(connectionSource, StoriesImageTable.class);
      TableUtils.createTable(connectionSource, StorySearchableContentsTable.class);
    } catch (SQLException ex) {
      // A failure is logged and rethrown, so the database is not marked as created.
      Logger.INSTANCE.error("Error creating initial DDBB tables" + ex);
      throw new RuntimeException(ex);
    }
  }

  @Override
  public void onUpgrade(final SQLiteDatabase database, final ConnectionSource connectionSource,
      final int oldVersion,
      final int newVersion) {
    // Steps run in ascending version order, and each runs only when the stored version is older
    // than its target. The first SQLException skips every later step and is logged and rethrown,
    // so the new version is not recorded. For
    // example, oldVersion 14 runs the steps for 15, 16, 17 and 18.
    try {
      if (oldVersion < 8) addSyncedStateToBookmarks();
      if (oldVersion < 11) addLastTimeOpenedToIssues();
      if (oldVersion < 12) addDownloadStatusToIssues();
      if (oldVersion < 13) addStorySearchableContent();
      if (oldVersion < 15) updateStoriesImageTable();
      if (oldVersion < 16) addFolioNumberToAdsTable();
      // Must stay after the step for 15, which rebuilds stories_image with a restrict foreign key
      // that this step then rewrites to cascade.
      if (oldVersion < 17) modifyRestrictToCascade(database);
      if (oldVersion < 18) addStoryIntroField(database);
    } catch (SQLException ex) {
      Logger.INSTANCE.error("Error upgrading from oldVersion " + oldVersion, ex);
      throw new RuntimeException(ex);
    }
  }

  @Override
  public void onConfigure(SQLiteDatabase db) {
    super.onConfigure(db);
    // SQLite leaves foreign key enforcement off for each connection by default, so without this
    // the restrict and cascade rules in the schema would not be applied.
    db.setForeignKeyConstraintsEnabled(true);
  }

  /**
   * Adds the fingerprint, status, synchronized and created_at columns
   * to the bookmark tables and fills them for existing rows.
   *
   * @throws SQLException
   */
  private void addSyncedStateToBookmarks() throws SQLException {
    getBookmarkStoryDao().executeRaw("ALTER TABLE `bookmarkstory` ADD COLUMN fingerprint STRING");
    getBookmarkStoryDao().executeRaw("ALTER TABLE `bookmarkstory` ADD COLUMN status INTEGER");
    getBookmarkStoryDao().executeRaw(
        "ALTER TABLE `bookmarkstory` ADD COLUMN synchronized BOOLEAN");
    getBookmarkStoryDao().executeRaw("ALTER TABLE `bookmarkstory` ADD COLUMN created_at DATE");
    getBookmarkPdfDao().executeRaw("ALTER TABLE `bookmarkpdf` ADD COLUMN fingerprint STRING");
    getBookmarkPdfDao().executeRaw("ALTER TABLE `bookmarkpdf` ADD COLUMN status INTEGER");
    getBookmarkPdfDao().executeRaw("ALTER TABLE `bookmarkpdf` ADD COLUMN synchronized BOOLEAN");
    getBookmarkPdfDao().executeRaw("ALTER TABLE `bookmarkpdf` ADD COLUMN created_at DATE");
    // Existing rows get values for the new columns: status 1, not synchronized, and a creation
    // time copied from the last modification time, so a bookmark last modified at time T gets
    // created_at T.
    for (BookmarkPdfTable bookmark : getBookmarkPdfDao().queryForAll()) {
      bookmark.setFingerprintByDefault(projectId);
      bookmark.setStatus(1);
      bookmark.setIsSynchronized(false);
      bookmark.setCreatedAt(bookmark.getModificationDate());
      getBookmarkPdfDao().update(bookmark);
    }
    for (BookmarkStoryTable bookmark : getBookmarkStoryDao().queryForAll()) {
      // Story bookmarks also have their folio number cleared, which PDF bookmarks do not.
      bookmark.setFolioNumber(null);
      bookmark.setFingerprintByDefault(projectId);
      bookmark.setStatus(1);
      bookmark.setIsSynchronized(false);
      bookmark.setCreatedAt(bookmark.getModificationDate());
      getBookmarkStoryDao().update(bookmark);
    }
  }

  /**
   * Creates the field 'last time opened' field to the issues table.
   *
   * @throws SQLException
   */
  private void addLastTimeOpenedToIssues() throws SQLException {
    // A failing ALTER is taken to mean the column already exists, so the step still goes on to
    // fill in missing dates.
    try {
      getIssuesDao().executeRaw("ALTER TABLE `issues` ADD COLUMN last_opened_date DATE");
    } catch (SQLException ignored) {
      Logger.INSTANCE.warn(
          "Coming from DB version upgrade where column issues.last_opened_date was already created. Skipping ALTER command.");
    }

    for (IssuesTable issue : getIssuesDao().queryForAll()) {
      if (issue.getLastOpenedDate() == null) {
        // Read inside the loop, so each issue gets the time of its own update; only rows with no
        // date are touched, so dates already set are kept.
        final Date now = Calendar.getInstance().getTime();

        issue.setLastOpenedDate(now);
        getIssuesDao().update(issue);
      }
    }
  }

  private void addDownloadStatusToIssues() throws SQLException {
    getIssuesDao().executeRaw("ALTER TABLE `issues` ADD COLUMN download_status INTEGER");
    for (IssuesTable issue : getIssuesDao().queryForAll()) {
      // Stores the enum's ordinal, so reordering DownloadStatus would change the meaning of values
      // already saved.
      issue.setDownloadStatus(DownloadStatus.NOT_DOWNLOADED.ordinal());
      getIssuesDao().update(issue);
    }
  }

  private void addStorySearchableContent() throws SQLException {
    // The table is new in version 13, so it is created whole from its entity class instead of
    // altered.
    TableUtils.createTable(connectionSource, StorySearchableContentsTable.class);
  }

  /**
   * Adds the folio column to the ads table.
   *
   * @throws SQLException
   */
  private void addFolioNumberToAdsTable() throws SQLException {
    getAdsDao().executeRaw("ALTER TABLE `ads` ADD COLUMN folio STRING");
  }

  private void updateStoriesImageTable() throws SQLException {
    // SQLite cannot change a column's constraints in place, so the table is copied into a backup
    // with a story_id foreign key, the old table is dropped, and the backup is renamed. SELECT *
    // relies on the old table having exactly these four columns in this order; otherwise the
    // insert throws and the upgrade stops.
    getStoriesImageDao().executeRaw(
        "CREATE TABLE `stories_image_backup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT , `imageUrl` VARCHAR , `story_id` integer references stories(id) on delete restrict , `modified` BIGINT)");
    getStoriesImageDao().executeRaw("INSERT INTO `stories_image_backup` SELECT * FROM `stories_image`");
    getStoriesImageDao().executeRaw("DROP TABLE `stories_image`");
    getStoriesImageDao().executeRaw("ALTER TABLE `stories_image_backup` RENAME TO `stories_image`");
  }

  @Override
  public void close() {
    // The cached DAOs are cleared after the connection closes so that the getters look them up
    // again if the helper is reopened.
    super.close();
    downloadMetadataDao = null;
    downloadPriorityDao = null;
    publicationsDao = null;
    issuesDao = null;
    storiesDao = null;
    pdfTableDao = null;
    storyPdfDao = null;
    bookmarkPdfDao = null;
    bookmarkStoryDao = null;
    adsDao = null;
    storiesImageDao = null;
    storySearchableContentsDao = null;
  }

  public Dao<DownloadMetadataTable, Integer> getDownloadMetadataDao() throws SQLException {
    // Every getter below follows this pattern: the first call asks OrmLite for the DAO, and later
    // calls return the cached one until close resets it. There is no locking, so two threads
    // making the first call together may both look it up.
    if (downloadMetadataDao == null) {
      downloadMetadataDao = getDao(DownloadMetadataTable.class);
    }
    return downloadMetadataDao;
  }

  public Dao<DownloadPriorityTable, Integer> getDownloadPriorityDao() throws SQLException {
    if (downloadPriorityDao == null) {
      downloadPriorityDao = getDao(DownloadPriorityTable.class);
    }
    return downloadPriorityDao;
  }

  public Dao<PublicationsTable, Integer> getPublicationsDao() throws SQLException {
    if (publicationsDao == null) {
      publicationsDao = getDao(PublicationsTable.class);
    }
    return publicationsDao;
  }

  public Dao<IssuesTable, Integer> getIssuesDao() throws SQLException {
    if (issuesDao == null) {
      issuesDao = getDao(IssuesTable.class);
    }
    return issuesDao;
  }

  public Dao<StoriesTable, Integer> getStoriesDao() throws SQLException {
    if (storiesDao == null) {
      storiesDao = getDao(StoriesTable.class);
    }
    return storiesDao;
  }

  public Dao<PdfTable, Integer> getPdfTableDao() throws SQLException {
    if (pdfTableDao == null) {
      pdfTableDao = getDao(PdfTable.class);
    }
    return pdfTableDao;
  }

  public Dao<StoryPdfTable, Integer> getStoryPdfDao() throws SQLException {
    if (storyPdfDao == null) {
      storyPdfDao = getDao(StoryPdfTable.class);
    }
    return storyPdfDao;
  }

  public Dao<BookmarkPdfTable, Integer> getBookmarkPdfDao() throws SQLException {
    if (bookmarkPdfDao == null) {
      bookmarkPdfDao = getDao(BookmarkPdfTable.class);
    }
    return bookmarkPdfDao;
  }

  public Dao<BookmarkStoryTable, Integer> getBookmarkStoryDao() throws SQLException {
    if (bookmarkStoryDao == null) {
      bookmarkStoryDao = getDao(BookmarkStoryTable.class);
    }
    return bookmarkStoryDao;
  }

  public Dao<AdsTable, Integer> getAdsDao() throws SQLException {
    if (adsDao == null) {
      adsDao = getDao(AdsTable.class);
    }
    return adsDao;
  }

  public Dao<StoriesImageTable, Integer> getStoriesImageDao() throws SQLException {
    if (storiesImageDao == null) {
      storiesImageDao = getDao(StoriesImageTable.class);
    }
    return storiesImageDao;
  }

  public Dao<StorySearchableContentsTable, Integer> getStorySearchableContentsDao()
      throws SQLException {
    if (storySearchableContentsDao == null) {
      storySearchableContentsDao = getDao(StorySearchableContentsTable.class);
    }
    return storySearchableContentsDao;
  }

  /**
   * Rewrites the stored schema of each table so its foreign keys cascade on delete
   * instead of restricting.
   *
   * @param database Database that will be modified
   * @throws SQLException Throws an exception if any operation was not successful
   */
  private void modifyRestrictToCascade(final SQLiteDatabase database) throws SQLException {
    final String[] tableNames = {"issues", "story_pdf", "pages", "ads", "stories_image",
        "stories_searchable_content", "stories"};

    for (final String tableName : tableNames) {
      final Cursor cursor = database.rawQuery(
          "SELECT sql FROM sqlite_master WHERE type='table' AND name='" + tableName + "';", null);

      // A name with no table in sqlite_master returns no row, so that table is left as it is.
      if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()
          && cursor.getColumnCount() > 0) {
        // Only the exact lowercase text "on delete restrict" is replaced; for example, the
        // story_id reference in stories_image as rebuilt for version 15 becomes "on delete
        // cascade".
        final String statement = cursor.getString(0)
            .replace("on delete restrict", "on delete cascade");
        // If a statement throws, endTransaction runs without the success flag and this table's
        // change is rolled back. The thrown android.database.SQLException is unchecked, so
        // onUpgrade's java.sql.SQLException handler does not catch it.
        database.beginTransaction();
        try {
          // writable_schema lets the UPDATE replace the stored CREATE text directly, so the
          // table's rows are not copied; it is switched off again before the transaction commits.
          database.execSQL("PRAGMA writable_schema=1;");

          database.execSQL(
              "UPDATE sqlite_master SET sql = ? WHERE type='table' AND name=?",
              new Object[] {statement, tableName});
          database.execSQL("PRAGMA writable_schema=0;");

          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
      }
      // Closed whether or not the table was found.
      if (cursor != null) {
        cursor.close();
      }
    }

    // Rows left with a null story_id are removed so they aren't orphaned.
    cleanupNullStoryReferences(database);
  }

  /**
   * Deletes any orphan rows on specific tables that should have 'story_id' not null.
   *
   * @param database Database on which the cleanup must be applied.
   */
  private void cleanupNullStoryReferences(final SQLiteDatabase database) {
    final String[] tablesWithNullableStoryIds = {"story_pdf", "stories_image",
        "stories_searchable_content"};

    for (String tableWithNullableStoryId : tablesWithNullableStoryIds) {
      // Runs only as part of the version 17 step, after the schema rewrite.
      database.execSQL(
          "DELETE FROM " + tableWithNullableStoryId + " WHERE story_id IS NULL");
    }
  }

  private void addStoryIntroField(SQLiteDatabase db) throws SQLException {
    getStoriesDao().executeRaw("ALTER TABLE `stories` ADD COLUMN intro STRING");
    // Existing stories get an empty intro instead of null.
    for (StoriesTable story : getStoriesDao().queryForAll()) {
      story.setIntro("");
      getStoriesDao().update(story);
    }
  }
}
