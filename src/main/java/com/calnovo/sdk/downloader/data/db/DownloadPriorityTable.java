package com.calnovo.sdk.downloader.data.db;

import com.calnovo.sdk.base.data.db.BaseEntity;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * An issue waiting in the download queue; the highest priority_timestamp downloads first.
 */
@DatabaseTable(tableName = DownloadPriorityTable.TABLE_NAME)
public class DownloadPriorityTable extends BaseEntity {
  public static final String TABLE_NAME = "download_priority";
  public static final String FIELD_ID = "id";
  public static final String FIELD_PUBLICATION_ID = "publication_id";
  public static final String FIELD_ISSUE_ID = "issue_id";
  public static final String FIELD_PRIORITY = "priority_timestamp";

  /** One row per issue: the issue id is the key, so a new request for the issue replaces its row. */
  @DatabaseField(columnName = FIELD_ISSUE_ID, id = true, dataType = DataType.INTEGER)
  private int issueId;

  @DatabaseField(columnName = FIELD_PUBLICATION_ID, dataType = DataType.INTEGER)
  private int publicationId;

  @DatabaseField(columnName = FIELD_PRIORITY, dataType = DataType.LONG)
  private long priority;

  public DownloadPriorityTable() {
  }

  public DownloadPriorityTable(int publicationId, int issueId, long priority) {
    this.publicationId = publicationId;
    this.issueId = issueId;
    this.priority = priority;
  }

  public int getPublicationId() {
    return publicationId;
  }

  public int getIssueId() {
    return issueId;
  }

  public long getPriority() {
    return priority;
  }

  public void setPriority(long priority) {
    this.priority = priority;
  }
}
