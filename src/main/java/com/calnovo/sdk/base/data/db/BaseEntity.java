package com.calnovo.sdk.base.data.db;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

/**
 * Base of every reader table: the time the row was last written, in the column modified (epoch
 * milliseconds). Bookmark sync compares it with the server's updated_at.
 */
public abstract class BaseEntity {
  public static final String FIELD_MODIFIED = "modified";

  @DatabaseField(columnName = FIELD_MODIFIED, dataType = DataType.DATE_LONG)
  private Date modificationDate = new Date();

  public Date getModificationDate() {
    return modificationDate;
  }

  public void setModificationDate(Date modificationDate) {
    this.modificationDate = modificationDate;
  }
}
