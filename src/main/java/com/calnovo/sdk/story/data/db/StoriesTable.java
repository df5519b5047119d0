/*
 * Maps one row of the stories table through ORMLite: a database-assigned local id beside the
 * server's story id, the reading position, display text and a foreign link to the issue. Reading a
 * story also reads its ads. Identity is the local id alone, so storyId plays no part in equals or
 * hashCode.
 */
package com.calnovo.sdk.story.data.db;

import com.calnovo.sdk.base.data.db.BaseEntity;
import com.calnovo.sdk.downloader.data.db.IssuesTable;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One story of an issue: its server id (story_id), reading order (index), title, intro, pages
 * and section; deleting the issue deletes its stories.
 */
@DatabaseTable(tableName = StoriesTable.TABLE_NAME)
public class StoriesTable extends BaseEntity {
  public static final String TABLE_NAME = "stories";
  public static final String FIELD_ID = "id";
  /**
   * The ads collection below is ordered by a column of the same name, index, in the ads table.
   */
  public static final String FIELD_INDEX = "index";
  public static final String FIELD_STORY_ID = "story_id";
  public static final String FIELD_ISSUE_ID = "issue_id";
  public static final String FIELD_THUMBNAIL = "thumbnail";
  public static final String FIELD_TITLE = "title";
  public static final String FIELD_INTRO = "intro";
  public static final String FIELD_PAGE_RANGE = "page_range";
  public static final String FIELD_SECTION_NAME = "section_name";
  public static final String FIELD_ADS = "ads";

  /**
   * Set by the database when the row is created; a story built with the constructor keeps 0 until
   * then.
   */
  @DatabaseField(columnName = FIELD_ID, generatedId = true)
  private int id;

  @DatabaseField(columnName = FIELD_INDEX, dataType = DataType.INTEGER)
  private int index;

  /**
   * The server's id; two rows with the same storyId still differ if their local ids do.
   */
  @DatabaseField(columnName = FIELD_STORY_ID, dataType = DataType.INTEGER)
  private int storyId;

  /**
   * Without foreign auto-refresh, a story read from the database gets an issue that holds only its
   * key, not its other fields.
   */
  @DatabaseField(columnName = FIELD_ISSUE_ID,
      columnDefinition = "integer references issues(issue_id) on delete cascade",
      foreign = true)
  private IssuesTable issue;

  @DatabaseField(columnName = FIELD_THUMBNAIL, dataType = DataType.STRING)
  private String thumbnail;

  @DatabaseField(columnName = FIELD_TITLE, dataType = DataType.STRING)
  private String title;

  @DatabaseField(columnName = FIELD_INTRO, dataType = DataType.STRING)
  private String intro;

  @DatabaseField(columnName = FIELD_PAGE_RANGE, dataType = DataType.STRING)
  private String pageRange;

  @DatabaseField(columnName = FIELD_SECTION_NAME, dataType = DataType.STRING)
  private String sectionName;

  /** The story's ads in their index order. */
  @ForeignCollectionField(columnName = FIELD_ADS, eager = true, orderColumnName = "index")
  private ForeignCollection<AdsTable> ads;

  /**
   * Used by ORMLite, which builds an empty instance and then fills the fields from a row.
   */
  public StoriesTable() {
  }

  /**
   * Leaves id unset, so the database assigns it on create.
   */
  public StoriesTable(int index, int storyId, IssuesTable issue, String thumbnail, String title,
      String intro, String pageRange, String sectionName) {
    this.index = index;
    this.storyId = storyId;
    this.issue = issue;
    this.thumbnail = thumbnail;
    this.title = title;
    this.intro = intro;
    this.pageRange = pageRange;
    this.sectionName = sectionName;
  }

  public int getId() {
    return id;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public int getStoryId() {
    return storyId;
  }

  public IssuesTable getIssue() {
    return issue;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public String getTitle() {
    return title;
  }

  public String getIntro() {
    return intro;
  }

  public void setIntro(String intro) {
    this.intro = intro;
  }

  public String getPageRange() {
    return pageRange;
  }

  public String getSectionName() {
    return sectionName;
  }

  /**
   * Eager loading means the ads were read together with the story row.
   */
  public ForeignCollection<AdsTable> getAds() {
    return ads;
  }

  /**
   * The same story when the local ids match: the search index compares its rows' story, which
   * holds only the id, with the issue's stories.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof StoriesTable && ((StoriesTable) other).id == id;
  }

  @Override
  public int hashCode() {
    return id;
  }
}
