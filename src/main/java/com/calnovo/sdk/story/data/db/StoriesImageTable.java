/*
 * Maps one row of the stories_image table through ORMLite: a database-generated id, an image URL
 * and the story the image belongs to. The story is stored as a foreign column, declared as a
 * reference to stories(id) with on delete cascade.
 */
package com.calnovo.sdk.story.data.db;

import com.calnovo.sdk.base.data.db.BaseEntity;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** An image of a story (gallery), by URL. */
@DatabaseTable(tableName = StoriesImageTable.TABLE_NAME)
public class StoriesImageTable extends BaseEntity {
  public static final String TABLE_NAME = "stories_image";
  public static final String FIELD_ID = "id";
  public static final String FIELD_IMAGE_URL = "imageUrl";
  public static final String FIELD_STORY_ID = "story_id";

  @DatabaseField(columnName = FIELD_ID, generatedId = true)
  private int id;

  @DatabaseField(columnName = FIELD_IMAGE_URL, dataType = DataType.STRING)
  private String imageUrl;

  /**
   * Without foreign auto-refresh, a loaded image's story carries only its id until that story is
   * refreshed.
   */
  @DatabaseField(columnName = FIELD_STORY_ID,
      columnDefinition = "integer references stories(id) on delete cascade",
      foreign = true)
  private StoriesTable story;

  public StoriesImageTable() {
  }

  public int getId() {
    return id;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public StoriesTable getStory() {
    return story;
  }

  public void setStory(StoriesTable story) {
    this.story = story;
  }
}
