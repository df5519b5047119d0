/*
 * Reads and writes a single HighlightedListItem, the element type of HighlightedList.items, as a
 * JSON object. Delegate adapters fetched once from Moshi at construction handle title, tag, media
 * and action. fromJson fills local slots while scanning keys and builds the item at the end, and
 * toJson emits the four keys in declaration order. Title, tag and media must be present and
 * non-null, while action may be null or absent.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class AllerModuleDto_HighlightedList_HighlightedListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllerModuleDto.HighlightedList.HighlightedListItem>() {

    /**
     * Positions 0 to 3 must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "tag",
        "media",
        "action"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    private val tagDtoAdapter: JsonAdapter<TagDto> = moshi.adapter(
        TagDto::class.java,
        emptySet(),
        "tag",
    )

    private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(
        MediaDto::class.java,
        emptySet(),
        "media",
    )

    /**
     * Declared with a nullable type so fromJson can store a JSON null for action without throwing.
     */
    private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> = moshi.adapter(
        ActionDto::class.java,
        emptySet(),
        "action",
    )

    override fun toString(): String = "GeneratedJsonAdapter(${
        "AllerModuleDto.HighlightedList.HighlightedListItem"
    })"

    /**
     * Unlike the other three keys, action has neither an unexpectedNull nor a missingProperty
     * check. Both {"action":null} and an object without an action key therefore produce an item
     * whose action is null. A duplicate key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): AllerModuleDto.HighlightedList.HighlightedListItem {
        var title: String? = null
        var tag: TagDto? = null
        var media: MediaDto? = null
        var action: ActionDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )

                1 -> tag = tagDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tag", "tag", reader
                )

                2 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "media", "media", reader
                )

                3 -> action = nullableActionDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value as well as the name keeps the reader aligned on the next
                    // key even when the unknown value is an array or object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AllerModuleDto.HighlightedList.HighlightedListItem(
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader
            ),
            tag = tag ?: throw Util.missingProperty(
                "tag",
                "tag",
                reader
            ),
            media = media ?: throw Util.missingProperty(
                "media",
                "media",
                reader
            ),
            action = action,
        )
    }

    /**
     * Throws for a null item, so nullable positions need nullSafe(). A null action is handed to
     * the nullable delegate; whether the action key then appears with null depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: AllerModuleDto.HighlightedList.HighlightedListItem?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("tag")
        tagDtoAdapter.toJson(writer, value_.tag)
        writer.name("media")
        mediaDtoAdapter.toJson(writer, value_.media)
        writer.name("action")
        nullableActionDtoAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
