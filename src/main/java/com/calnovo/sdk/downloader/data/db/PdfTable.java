/*
 * Maps one row of the pages table through ORMLite and ties it to its issue by a foreign key. Pages
 * are created with the four-argument constructor and have no setters, so their values are fixed
 * afterwards. The no-argument constructor lets ORMLite build objects when reading.
 */
package com.calnovo.sdk.downloader.data.db;

import com.calnovo.sdk.base.data.db.BaseEntity;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One PDF page of an issue: its position (index), printed page number (folio_number) and
 * thumbnail URL; deleting the issue deletes its pages.
 */
@DatabaseTable(tableName = PdfTable.TABLE_NAME)
public class PdfTable extends BaseEntity {
  public static final String TABLE_NAME = "pages";
  public static final String FIELD_ID = "id";
  public static final String FIELD_INDEX = "index";
  public static final String FIELD_FOLIO_NUMBER = "folio_number";
  public static final String FIELD_THUMBNAIL = "thumbnail";
  public static final String FIELD_ISSUE_ID = "issue_id";

  @DatabaseField(columnName = FIELD_ID, generatedId = true)
  private int id;

  @DatabaseField(columnName = FIELD_INDEX, dataType = DataType.INTEGER)
  private int index;

  @DatabaseField(columnName = FIELD_FOLIO_NUMBER, dataType = DataType.STRING)
  private String folioNumber;

  @DatabaseField(columnName = FIELD_THUMBNAIL, dataType = DataType.STRING)
  private String thumbnail;

  /**
   * foreign = true stores only the issue's id in issue_id. The columnDefinition replaces the
   * generated column type with a reference to issues(issue_id), so the database itself removes
   * pages when their issue row is deleted. A loaded page's issue object carries just that id
   * unless it is refreshed.
   */
  @DatabaseField(columnName = FIELD_ISSUE_ID,
      columnDefinition = "integer references issues(issue_id) on delete cascade",
      foreign = true)
  private IssuesTable issue;

  public PdfTable() {
  }

  public PdfTable(int index, String folioNumber, String thumbnail, IssuesTable issue) {
    this.index = index;
    this.folioNumber = folioNumber;
    this.thumbnail = thumbnail;
    this.issue = issue;
  }

  public int getId() {
    return id;
  }

  public int getIndex() {
    return index;
  }

  public String getFolioNumber() {
    return folioNumber;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public IssuesTable getIssue() {
    return issue;
  }
}
