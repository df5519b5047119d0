/*
 * Converts JSON objects to and from SearchResultDto.Episode.Video with Moshi. fromJson reads the
 * keys once, in any order, into nullable locals through three delegate adapters fetched at
 * construction, and builds the value only after the closing brace. toJson writes all nine keys in
 * a fixed order through the same delegates.
 */
package dk.fensanix.feature_search.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class SearchResultDto_Episode_VideoJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultDto.Episode.Video>() {
    /**
     * A key's position here is the number the when in fromJson branches on: "id" is 0 and
     * "playButtonAction" is 8. Reordering this list without renumbering the branches would store
     * values in the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle", "description", "generalSubtitle", "generalDescription", "media", "action", "playButtonAction")
    /**
     * One adapter serves all six text fields. The trailing "id" is only the field name Moshi
     * reports if this lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, emptySet(), "media")
    private val actionDtoAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java, emptySet(), "action")
    override fun fromJson(reader: JsonReader): SearchResultDto.Episode.Video? {
        reader.beginObject()
        // Every local starts as null so that, after the loop, a null required field means its key
        // never appeared.
        var id: String? = null
        var title: String? = null
        var `subtitle`: String? = null
        var `description`: String? = null
        var generalSubtitle: String? = null
        var generalDescription: String? = null
        var media: MediaDto? = null
        var action: ActionDto? = null
        var playButtonAction: ActionDto? = null

        // A key seen twice simply reassigns its variable, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null on a required key throws here with both the property and JSON names,
                // before the rest of the object is read; {"id": null} fails at once.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                3 -> `description` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                4 -> generalSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generalSubtitle", "generalSubtitle", reader)
                5 -> generalDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generalDescription", "generalDescription", reader)
                6 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
                // There is no null check here: an explicit null and an absent key both leave
                // action null, and the constructor accepts that.
                7 -> action = actionDtoAdapter.fromJson(reader)
                8 -> playButtonAction = actionDtoAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()

        // A required key that never appeared throws here, after the whole object has been
        // consumed. With both "title" and "media" absent, the error names "title", the first in
        // argument order.
        return SearchResultDto.Episode.Video(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            generalSubtitle = generalSubtitle ?: throw Util.missingProperty("generalSubtitle", "generalSubtitle", reader),
            generalDescription = generalDescription ?: throw Util.missingProperty("generalDescription", "generalDescription", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader),
            action = action,
            playButtonAction = playButtonAction
        )
    }

    /**
     * Keys go out in the order below whatever order was read, and unknown keys skipped by fromJson
     * are not reproduced, so a read-then-write round trip can change the JSON text.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultDto.Episode.Video?) {
        // Null is refused rather than written as JSON null.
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
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("generalSubtitle")
        stringAdapter.toJson(writer, value.generalSubtitle)
        writer.name("generalDescription")
        stringAdapter.toJson(writer, value.generalDescription)
        writer.name("media")
        mediaDtoAdapter.toJson(writer, value.media)
        writer.name("action")
        actionDtoAdapter.toJson(writer, value.action)
        writer.name("playButtonAction")
        actionDtoAdapter.toJson(writer, value.playButtonAction)
        writer.endObject()
    }

    /**
     * Capacity 51 is exact: 21 characters for "GeneratedJsonAdapter(", 29 for the type name and
     * one for ")".
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SearchResultDto.Episode.Video").append(')')
    }
}
