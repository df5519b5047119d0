/*
 * Maps one row of searchable story text to ORMLite: the issue id, a foreign reference to a story,
 * and the story's title and body text. The story column's SQL definition adds on delete cascade,
 * so these rows are removed when their stories row is deleted.
 */
package com.calnovo.sdk.story.data.db

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.calnovo.sdk.base.data.db.BaseEntity

@DatabaseTable(tableName = StorySearchableContentsTable.TABLE_NAME)
data class StorySearchableContentsTable(
    @DatabaseField(columnName = FIELD_ID, generatedId = true)
    var id: Int? = null,

    @DatabaseField(columnName = FIELD_ISSUE_ID, dataType = DataType.INTEGER)
    var issueId: Int = 0,

    @DatabaseField(
        columnName = FIELD_STORY_ID,
        columnDefinition = "integer references stories(id) on delete cascade",
        foreign = true
    )
    var story: StoriesTable? = null,

    @DatabaseField(columnName = FIELD_TITLE, dataType = DataType.STRING)
    var title: String = "",

    @DatabaseField(columnName = FIELD_CONTENT, dataType = DataType.STRING)
    var content: String = ""
) : BaseEntity() {

    /**
     * story_id holds only the id of the referenced StoriesTable, because ORMLite stores a foreign
     * field by its id column.
     */
    companion object {
        const val TABLE_NAME = "stories_searchable_content"
        const val FIELD_ID = "id"
        const val FIELD_ISSUE_ID = "issue_id"
        const val FIELD_STORY_ID = "story_id"
        const val FIELD_TITLE = "title"
        const val FIELD_CONTENT = "content"
    }
}
