/*
 * Maps one row of the publications table through ORMLite, with the publication id as a
 * caller-supplied key. The publication's issues are reached through a foreign collection rather
 * than a column of this table. The name and the two format flags have no setters, so they are
 * fixed at construction, while the issues collection can be replaced with setIssues.
 */
package com.calnovo.sdk.downloader.data.db;

import com.calnovo.sdk.base.data.db.BaseEntity;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A publication of the newsstand and what its issues may be read as (PDF, text); deleting it
 * deletes its issues (on delete cascade in issues).
 */
@DatabaseTable(tableName = PublicationsTable.TABLE_NAME)
public class PublicationsTable extends BaseEntity {
  public static final String TABLE_NAME = "publications";
  public static final String FIELD_PUBLICATION_ID = "publication_id";
  public static final String FIELD_NAME = "name";
  public static final String FIELD_ALLOW_PDF = "allow_pdf";
  public static final String FIELD_ALLOW_XML = "allow_xml";
  public static final String FIELD_ISSUES = "issues";

  /**
   * id = true makes the publication id the primary key. It is supplied by the caller rather than
   * generated, so a second row with the same id conflicts with the first.
   */
  @DatabaseField(columnName = FIELD_PUBLICATION_ID, id = true, dataType = DataType.INTEGER)
  private int publicationId;

  @DatabaseField(columnName = FIELD_NAME, dataType = DataType.STRING)
  private String name;

  /**
   * allowPDF and allowXML are plain booleans. A publication built with the no-argument constructor
   * reads false for both until ORMLite fills them.
   */
  @DatabaseField(columnName = FIELD_ALLOW_PDF, dataType = DataType.BOOLEAN)
  private boolean allowPDF;

  @DatabaseField(columnName = FIELD_ALLOW_XML, dataType = DataType.BOOLEAN)
  private boolean allowXML;

  /**
   * ORMLite fills this from issues rows whose foreign field points back to this publication. The
   * four-argument constructor leaves it null, so a new object has no collection until it is read
   * from the database or setIssues is called.
   */
  @ForeignCollectionField(columnName = FIELD_ISSUES)
  private ForeignCollection<IssuesTable> issues;

  public PublicationsTable() {
  }

  public PublicationsTable(int publicationId, String name, boolean allowPDF, boolean allowXML) {
    this.publicationId = publicationId;
    this.name = name;
    this.allowPDF = allowPDF;
    this.allowXML = allowXML;
  }

  public int getPublicationId() {
    return publicationId;
  }

  public String getName() {
    return name;
  }

  public boolean isAllowPDF() {
    return allowPDF;
  }

  public boolean isAllowXML() {
    return allowXML;
  }

  public ForeignCollection<IssuesTable> getIssues() {
    return issues;
  }

  public void setIssues(ForeignCollection<IssuesTable> issues) {
    this.issues = issues;
  }
}
