/*
 * Maps a row of the story_pdf table through ORMLite, pairing one PDF page with one story, so a
 * story printed on three pages takes three rows. Both links are declared as cascading references,
 * to pages(id) and stories(id). Both also auto-refresh, so a row read back carries fully loaded
 * page and story objects.
 */
package com.calnovo.sdk.story.data.db;

import com.calnovo.sdk.base.data.db.BaseEntity;
import com.calnovo.sdk.downloader.data.db.PdfTable;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** Links a story to one of the PDF pages it is printed on. */
@DatabaseTable(tableName = StoryPdfTable.TABLE_NAME)
public class StoryPdfTable extends BaseEntity {
  public static final String TABLE_NAME = "story_pdf";
  public static final String FIELD_ID = "id";
  public static final String FIELD_PAGE_ID = "page_id";
  public static final String FIELD_STORY_ID = "story_id";

  @DatabaseField(columnName = FIELD_ID, generatedId = true)
  private int id;

  @DatabaseField(columnName = FIELD_PAGE_ID,
      columnDefinition = "integer references pages(id) on delete cascade",
      foreign = true, foreignAutoRefresh = true)
  private PdfTable page;

  @DatabaseField(columnName = FIELD_STORY_ID,
      columnDefinition = "integer references stories(id) on delete cascade",
      foreign = true, foreignAutoRefresh = true)
  private StoriesTable story;

  public StoryPdfTable() {
  }

  /**
   * Leaves id unset until the database creates the row.
   */
  public StoryPdfTable(PdfTable page, StoriesTable story) {
    this.page = page;
    this.story = story;
  }

  public int getId() {
    return id;
  }

  public PdfTable getPage() {
    return page;
  }

  public StoriesTable getStory() {
    return story;
  }
}
