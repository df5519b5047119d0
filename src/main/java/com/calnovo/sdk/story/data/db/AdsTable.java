/*
 * Maps one row of the ads table through ORMLite. Like the other tables, it names its columns with
 * FIELD_ constants and gives ORMLite an empty constructor for reading rows. Each ad belongs to a
 * story through a foreign key that deletes ads along with their story. There are no setters, so an
 * ad's values are fixed once constructed.
 */
package com.calnovo.sdk.story.data.db;

import com.calnovo.sdk.base.data.db.BaseEntity;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * An ad page placed among a story's pages: the server's ad id, its place (index), the image
 * files (landscape, portrait), the click-through URL and the page's folio.
 */
@DatabaseTable(tableName = AdsTable.TABLE_NAME)
public class AdsTable extends BaseEntity {
  public static final String TABLE_NAME = "ads";
  public static final String FIELD_ID = "id";
  public static final String FIELD_INDEX = "index";
  public static final String FIELD_PORTRAIT_FILE = "portrait_file";
  public static final String FIELD_LANDSCAPE_FILE = "landscape_file";
  public static final String FIELD_CLICK_THROUGH_URL = "clickthrough_url";
  public static final String FIELD_STORY_ID = "story_id";
  public static final String FIELD_FOLIO = "folio";

  /**
   * id = true uses the id passed in as the primary key instead of generating one, so inserting the
   * same ad id twice conflicts.
   */
  @DatabaseField(columnName = FIELD_ID, id = true, dataType = DataType.INTEGER)
  private int id;

  @DatabaseField(columnName = FIELD_INDEX, dataType = DataType.INTEGER)
  private int index;

  @DatabaseField(columnName = FIELD_PORTRAIT_FILE, dataType = DataType.STRING)
  private String portraitFile;

  @DatabaseField(columnName = FIELD_LANDSCAPE_FILE, dataType = DataType.STRING)
  private String landscapeFile;

  @DatabaseField(columnName = FIELD_CLICK_THROUGH_URL, dataType = DataType.STRING)
  private String clickThroughUrl;

  /**
   * Only the story's id is stored in story_id. The reference to stories(id) with on delete cascade
   * removes a story's ads when the story row is deleted.
   */
  @DatabaseField(columnName = FIELD_STORY_ID,
      columnDefinition = "integer references stories(id) on delete cascade",
      foreign = true)
  private StoriesTable story;

  @DatabaseField(columnName = FIELD_FOLIO, dataType = DataType.STRING)
  private String folio;

  public AdsTable() {
  }

  /**
   * The parameters take landscapeFile before portraitFile, the reverse of the field order. Each is
   * assigned to its matching field, so callers must pass them in parameter order.
   */
  public AdsTable(int id, int index, String landscapeFile, String portraitFile, String clickThroughUrl,
      StoriesTable story, String folio) {
    this.id = id;
    this.index = index;
    this.portraitFile = portraitFile;
    this.landscapeFile = landscapeFile;
    this.clickThroughUrl = clickThroughUrl;
    this.story = story;
    this.folio = folio;
  }

  public int getId() {
    return id;
  }

  public int getIndex() {
    return index;
  }

  public String getPortraitFile() {
    return portraitFile;
  }

  public String getLandscapeFile() {
    return landscapeFile;
  }

  public String getClickThroughUrl() {
    return clickThroughUrl;
  }

  public StoriesTable getStory() {
    return story;
  }

  public String getFolio() {
    return folio;
  }
}
