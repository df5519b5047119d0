/*
 * Converts JSON objects to and from SearchResultDto.Series.Article with Moshi. fromJson reads keys
 * in any order through the six-entry options table into nullable locals, requires every field
 * except action, and builds the value once the object is closed. toJson writes the six keys in a
 * fixed order. Three delegates fetched at construction do the per-field work.
 */
package dk.fensanix.feature_search.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class SearchResultDto_Series_ArticleJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultDto.Series.Article>() {
    /**
     * Indices 0 to 5 here are the branch numbers in fromJson, so a name added or moved must be
     * matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle", "generalSubtitle", "media", "action")
    /**
     * Shared by id, title, subtitle and generalSubtitle. The "id" only labels the lookup in
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, emptySet(), "media")
    private val actionDtoAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java, emptySet(), "action")
    override fun fromJson(reader: JsonReader): SearchResultDto.Series.Article? {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var `subtitle`: String? = null
        var generalSubtitle: String? = null
        var media: MediaDto? = null
        var action: ActionDto? = null

        while (reader.hasNext()) {
            // For a key not in options, selectName gives -1 without consuming it, which is why
            // that branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // A JSON null on this required string throws here, and a repeated key overwrites
                // the earlier value.
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                3 -> generalSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generalSubtitle", "generalSubtitle", reader)
                4 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
                // Optional: a null or absent action reaches the constructor as null.
                5 -> action = actionDtoAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()

        // A required key never seen throws here. For example, {"id":"a","title":"b"} fails on
        // subtitle, the first absent field in argument order.
        return SearchResultDto.Series.Article(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            generalSubtitle = generalSubtitle ?: throw Util.missingProperty("generalSubtitle", "generalSubtitle", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader),
            action = action
        )
    }

    /**
     * Keys are written in the fixed order below, whatever order was read.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultDto.Series.Article?) {
        // A null value is refused instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("generalSubtitle")
        stringAdapter.toJson(writer, value.generalSubtitle)
        writer.name("media")
        mediaDtoAdapter.toJson(writer, value.media)
        writer.name("action")
        actionDtoAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    /**
     * Capacity 52 is 21 + 30 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SearchResultDto.Series.Article").append(')')
    }
}
