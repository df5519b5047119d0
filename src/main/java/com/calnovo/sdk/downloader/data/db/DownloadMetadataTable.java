/*
 * Maps one row of the download_metadata table through ORMLite. The FIELD_ constants name its
 * columns and are the same strings the annotations use, so queries can refer to columns without
 * repeating literals. Rows are built with the eight-argument constructor, and the no-argument
 * constructor lets ORMLite create objects when reading. Only completed can change after
 * construction, through setCompleted.
 */
package com.calnovo.sdk.downloader.data.db;

import com.calnovo.sdk.base.data.db.BaseEntity;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One file the downloader fetches for an issue: where from (url), where to (path), what it is
 * (type: 0 pdf page, 1 page thumbnail, 2 story image, 3 ad, 4 cover, 5 css, 6 font, 7 template
 * image) and whether it is on disk (completed).
 */
@DatabaseTable(tableName = DownloadMetadataTable.TABLE_NAME)
public class DownloadMetadataTable extends BaseEntity {
  public static final String TABLE_NAME = "download_metadata";
  public static final String FIELD_ID = "id";
  public static final String FIELD_PUBLICATION_ID = "publication_id";
  public static final String FIELD_ISSUE_ID = "issue_id";
  public static final String FIELD_URL = "url";
  public static final String FIELD_PATH = "path";
  public static final String FIELD_STORY_ID = "story_id";
  public static final String FIELD_AD_ID = "ad_id";
  public static final String FIELD_PAGE_NUMBER = "page_number";
  public static final String FIELD_TYPE = "type";
  public static final String FIELD_COMPLETED = "completed";

  /**
   * generatedId makes the database assign id on insert, so a freshly constructed object reads 0
   * until it is created.
   */
  @DatabaseField(columnName = FIELD_ID, generatedId = true)
  private int id;

  @DatabaseField(columnName = FIELD_PUBLICATION_ID, dataType = DataType.INTEGER)
  private int publicationId;

  @DatabaseField(columnName = FIELD_ISSUE_ID, dataType = DataType.INTEGER)
  private int issueId;

  @DatabaseField(columnName = FIELD_URL, dataType = DataType.STRING)
  private String url;

  @DatabaseField(columnName = FIELD_PATH, dataType = DataType.STRING)
  private String path;

  /**
   * INTEGER_OBJ stores storyId in a nullable column, so a row not tied to a story can hold null
   * here. adId below works the same way.
   */
  @DatabaseField(columnName = FIELD_STORY_ID, dataType = DataType.INTEGER_OBJ)
  private Integer storyId;

  @DatabaseField(columnName = FIELD_AD_ID, dataType = DataType.INTEGER_OBJ)
  private Integer adId;

  /**
   * pageNumber is a primitive int, so a row with no page stores 0 rather than null.
   */
  @DatabaseField(columnName = FIELD_PAGE_NUMBER, dataType = DataType.INTEGER)
  private int pageNumber;

  @DatabaseField(columnName = FIELD_TYPE, dataType = DataType.INTEGER)
  private int type;

  /**
   * The constructor leaves completed at false, so every new row starts as not yet downloaded until
   * setCompleted(true) is called.
   */
  @DatabaseField(columnName = FIELD_COMPLETED, dataType = DataType.BOOLEAN)
  private boolean completed;

  public DownloadMetadataTable() {
  }

  /**
   * id and completed are not parameters: id comes from the database on insert, and completed
   * starts false.
   */
  public DownloadMetadataTable(int publicationId, int issueId, String url, String path, Integer storyId,
      Integer adId, int pageNumber, int type) {
    this.publicationId = publicationId;
    this.issueId = issueId;
    this.url = url;
    this.path = path;
    this.storyId = storyId;
    this.adId = adId;
    this.pageNumber = pageNumber;
    this.type = type;
  }

  public int getId() {
    return id;
  }

  public int getPublicationId() {
    return publicationId;
  }

  public int getIssueId() {
    return issueId;
  }

  public String getUrl() {
    return url;
  }

  public String getPath() {
    return path;
  }

  public Integer getStoryId() {
    return storyId;
  }

  public Integer getAdId() {
    return adId;
  }

  public int getPageNumber() {
    return pageNumber;
  }

  public int getType() {
    return type;
  }

  public boolean getCompleted() {
    return completed;
  }

  public void setCompleted(boolean completed) {
    this.completed = completed;
  }
}
