/*
 * ORMLite entity for one row of the issues table. The string constants name the columns, and
 * annotated fields map them. The issue id is the primary key. The publication is a foreign key
 * that cascades on delete. Pages and stories load eagerly as ordered child collections. The full
 * constructor stamps lastOpenedDate with the current time. The reader mode is stored as an integer
 * and converted to and from ReadMode in its accessors.
 */
package com.calnovo.sdk.downloader.data.db;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.calnovo.sdk.base.data.db.BaseEntity;
import com.calnovo.sdk.story.data.db.StoriesTable;
import com.calnovo.sdk.texttools.presentation.ReadMode;

import java.util.Collection;
import java.util.Date;

/**
 * This class maps issues table columns with Java fields.
 */
@DatabaseTable(tableName = IssuesTable.TABLE_NAME) public class IssuesTable extends BaseEntity {

  /**
   * Each constant is the column name used by the matching annotation below, so changing a value
   * changes the column ORMLite reads and writes.
   */
  public static final String TABLE_NAME = "issues";
  public static final String FIELD_ISSUE_ID = "issue_id";
  public static final String FIELD_PUBLICATION_ID = "publication_id";
  public static final String FIELD_NAME = "name";
  public static final String FIELD_COVER_IMAGE = "cover_image";
  public static final String FIELD_HAS_PDF = "has_pdf";
  public static final String FIELD_HAS_XML = "has_xml";
  public static final String FIELD_ALLOW_PDF = "allow_pdf";
  public static final String FIELD_ALLOW_XML = "allow_xml";
  public static final String FIELD_PAGES = "pages";
  public static final String FIELD_STORIES = "stories";
  public static final String FIELD_ISSUE_DIR = "issue_directory";
  public static final String FIELD_OWNER_ID = "owner_id";
  public static final String FIELD_OWNER_AUTH_TYPE = "owner_auth_type";
  public static final String FIELD_LAST_OPENED_DATE = "last_opened_date";
  public static final String FIELD_DOWNLOAD_STATUS = "download_status";
  public static final String FIELD_LAST_READ_POSITION = "last_read_position";
  public static final String FIELD_LAST_READER_MODE = "last_reader_mode";
  public static final String FIELD_ISSUE_LEGACY_ID = "issue_legacy_id";
  public static final String FIELD_RTL = "right_to_left";
  public static final String FIELD_PUBLISH_DATE = "publish_date";

  /**
   * The primary key comes from the caller and is not generated, so setIssueId changes which row an
   * update targets.
   */
  @DatabaseField(columnName = FIELD_ISSUE_ID, id = true, dataType = DataType.INTEGER)
  private int issueId;

  @DatabaseField(columnName = FIELD_ISSUE_LEGACY_ID, dataType = DataType.INTEGER)
  private int issueLegacyId;

  /**
   * The column definition makes the database delete an issue row when its publication row is
   * deleted, where foreign keys are enforced. foreignAutoRefresh loads the publication's fields
   * along with the issue.
   */
  @DatabaseField(columnName = FIELD_PUBLICATION_ID,
      columnDefinition = "integer references publications(publication_id) on delete cascade",
      foreign = true, foreignAutoRefresh = true)
  private PublicationsTable publication;

  /**
   * Must be non-null before the row is created or updated, or ORMLite's write fails.
   */
  @DatabaseField(columnName = FIELD_NAME, canBeNull = false, dataType = DataType.STRING)
  private String name;

  @DatabaseField(columnName = FIELD_HAS_PDF, dataType = DataType.BOOLEAN)
  private boolean hasPDF;

  @DatabaseField(columnName = FIELD_HAS_XML, dataType = DataType.BOOLEAN)
  private boolean hasXML;

  @DatabaseField(columnName = FIELD_ALLOW_PDF, dataType = DataType.BOOLEAN)
  private boolean allowPDF;

  @DatabaseField(columnName = FIELD_ALLOW_XML, dataType = DataType.BOOLEAN)
  private boolean allowXML;

  @DatabaseField(columnName = FIELD_COVER_IMAGE, dataType = DataType.STRING)
  private String coverImage;

  @DatabaseField(columnName = FIELD_ISSUE_DIR, dataType = DataType.STRING)
  private String issueDir;

  @DatabaseField(columnName = FIELD_RTL, dataType = DataType.BOOLEAN)
  private boolean rightToLeft;

  /**
   * DATE_LONG stores the date as milliseconds since the epoch in a long column.
   */
  @DatabaseField(columnName = FIELD_PUBLISH_DATE, dataType = DataType.DATE_LONG)
  private Date publishDate;

  /**
   * Boxed types let the column hold null, unlike the primitive fields, which default to 0 or
   * false.
   */
  @DatabaseField(columnName = FIELD_OWNER_ID, dataType = DataType.LONG_OBJ)
  private Long ownerId;

  @DatabaseField(columnName = FIELD_OWNER_AUTH_TYPE, dataType = DataType.INTEGER_OBJ)
  private Integer ownerAuthType;

  @DatabaseField(columnName = FIELD_LAST_OPENED_DATE, dataType = DataType.DATE_LONG)
  private Date lastOpenedDate;

  @DatabaseField(columnName = FIELD_DOWNLOAD_STATUS, dataType = DataType.INTEGER)
  private int downloadStatus;

  @DatabaseField(columnName = FIELD_LAST_READ_POSITION, dataType = DataType.INTEGER_OBJ)
  private Integer lastReadPosition;

  /**
   * Holds ReadMode.getValue() rather than the enum; it is null until setLastReaderMode is called.
   */
  @DatabaseField(columnName = FIELD_LAST_READER_MODE, dataType = DataType.INTEGER_OBJ)
  private Integer lastReaderMode;

  /**
   * With eager set, every query that loads an issue also loads its PdfTable rows, sorted by their
   * "index" column. On an issue built with a constructor this field stays null until ORMLite fills
   * it.
   */
  @ForeignCollectionField(columnName = FIELD_PAGES, eager = true, orderColumnName = "index")
  private ForeignCollection<PdfTable> pages;

  @ForeignCollectionField(columnName = FIELD_STORIES, eager = true, orderColumnName = "index")
  private ForeignCollection<StoriesTable> stories;

  /**
   * ORMLite needs the no-argument constructor to create instances when reading rows.
   */
  public IssuesTable() {
  }

  public IssuesTable(int issueId, int issueLegacyId, PublicationsTable publication, String name,
      String coverImage, boolean hasPDF, boolean hasXML, boolean allowPDF, boolean allowXML,
      String issueDir, boolean rightToLeft, Date publishDate, Long ownerId, Integer ownerAuthType, int downloadStatus) {
    this.issueId = issueId;
    this.issueLegacyId = issueLegacyId;
    this.publication = publication;
    this.name = name;
    this.hasPDF = hasPDF;
    this.hasXML = hasXML;
    this.allowPDF = allowPDF;
    this.allowXML = allowXML;
    this.coverImage = coverImage;
    this.issueDir = issueDir;
    this.rightToLeft = rightToLeft;
    this.publishDate = publishDate;
    this.ownerId = ownerId;
    this.ownerAuthType = ownerAuthType;
    // lastOpenedDate is set to the moment of construction rather than taken as a parameter.
    // lastReadPosition, lastReaderMode, pages and stories are left null.
    this.lastOpenedDate = new Date();
    this.downloadStatus = downloadStatus;
  }

  ////////////////////////////
  // Getters & Setters :: START
  ////////////////////////////

  public void hasXML(boolean hasXML) {
    this.hasXML = hasXML;
  }

  public boolean hasXML() {
    return hasXML;
  }

  public boolean allowPDF() {
    return allowPDF;
  }

  public boolean allowXML() {
    return allowXML;
  }

  public String getCoverImage() {
    return coverImage;
  }

  public int getDownloadStatus() {
    return downloadStatus;
  }

  public String getIssueDir() {
    return issueDir;
  }

  public int getIssueId() {
    return issueId;
  }

  public int getIssueLegacyId() {
    return issueLegacyId;
  }

  public Date getLastOpenedDate() {
    return lastOpenedDate;
  }

  public Integer getLastReadPosition() {
    return lastReadPosition;
  }

  public ReadMode getLastReaderMode() {
    // Null means no mode was ever saved.
    if (lastReaderMode == null) return null;

    // Only the PDF value maps to PDF; any other stored integer, including an unknown one, comes
    // back as TEXT.
    return lastReaderMode == ReadMode.PDF.getValue() ? ReadMode.PDF : ReadMode.TEXT;
  }

  public String getName() {
    return name;
  }

  public Integer getOwnerAuthType() {
    return ownerAuthType;
  }

  public Long getOwnerId() {
    return ownerId;
  }

  public Collection<PdfTable> getPages() {
    // Exposes the eager ForeignCollection as a plain Collection; it is null on an issue that
    // ORMLite has not loaded.
    return pages;
  }

  public PublicationsTable getPublication() {
    return publication;
  }

  public Date getPublishDate() {
    return publishDate;
  }

  public Collection<StoriesTable> getStories() {
    return stories;
  }

  public boolean isHasPDF() {
    return hasPDF;
  }

  public boolean isRightToLeft() {
    return rightToLeft;
  }

  public void setAllowPDF(boolean allowPDF) {
    this.allowPDF = allowPDF;
  }

  public void setAllowXML(boolean allowXML) {
    this.allowXML = allowXML;
  }

  public void setCoverImage(String coverImage) {
    this.coverImage = coverImage;
  }

  public void setDownloadStatus(int downloadStatus) {
    this.downloadStatus = downloadStatus;
  }

  public void setHasPDF(boolean hasPDF) {
    this.hasPDF = hasPDF;
  }

  public void setIssueDir(String issueDir) {
    this.issueDir = issueDir;
  }

  public void setIssueId(int issueId) {
    this.issueId = issueId;
  }

  public void setIssueLegacyId(int issueLegacyId) {
    this.issueLegacyId = issueLegacyId;
  }

  public void setLastOpenedDate(Date lastOpenedDate) {
    this.lastOpenedDate = lastOpenedDate;
  }

  public void setLastReadPosition(Integer lastReadPosition) {
    this.lastReadPosition = lastReadPosition;
  }

  public void setLastReaderMode(ReadMode lastReaderMode) {
    // lastReaderMode must be non-null here, because getValue is called on it; this setter cannot
    // reset the column to null.
    this.lastReaderMode = lastReaderMode.getValue();
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOwnerAuthType(Integer ownerAuthType) {
    this.ownerAuthType = ownerAuthType;
  }

  public void setOwnerId(Long ownerId) {
    this.ownerId = ownerId;
  }

  public void setPages(ForeignCollection<PdfTable> pages) {
    this.pages = pages;
  }

  public void setPublication(PublicationsTable publication) {
    this.publication = publication;
  }

  public void setPublishDate(Date publishDate) {
    this.publishDate = publishDate;
  }

  public void setRightToLeft(boolean rightToLeft) {
    this.rightToLeft = rightToLeft;
  }

  public void setStories(ForeignCollection<StoriesTable> stories) {
    this.stories = stories;
  }
}
