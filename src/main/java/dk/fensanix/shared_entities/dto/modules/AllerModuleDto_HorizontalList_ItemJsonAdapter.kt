/*
 * Converts one HorizontalList.Item, the element of HorizontalList.items, between JSON and Kotlin
 * with Moshi. Six delegate adapters, obtained from Moshi when this adapter is built, cover eight
 * keys, because the String delegate and the nullable ActionDto delegate are each shared by two
 * fields. fromJson collects values by key, then requires that media, title and subtitle were
 * present and non-null; accessory, description, mediaAction, textAction and tag are optional.
 * toJson writes all eight keys in options order.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class AllerModuleDto_HorizontalList_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllerModuleDto.HorizontalList.Item>() {

    /**
     * selectName returns the position in this list, so the when branch numbers 0 to 7 in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "media",
        "accessory",
        "title",
        "subtitle",
        "description",
        "mediaAction",
        "textAction",
        "tag"
    )

    private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(
        MediaDto::class.java,
        emptySet(),
        "media",
    )

    private val nullableAccessoryDtoAdapter: JsonAdapter<AccessoryDto?> = moshi.adapter(
        AccessoryDto::class.java,
        emptySet(),
        "accessory",
    )

    /**
     * Non-null String delegate shared by title and subtitle, where null is rejected; description
     * uses the separate nullable delegate below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description",
    )

    /**
     * Serves both mediaAction and textAction, which share the ActionDto type and are both
     * optional.
     */
    private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> = moshi.adapter(
        ActionDto::class.java,
        emptySet(),
        "mediaAction",
    )

    private val nullableTagDtoAdapter: JsonAdapter<TagDto?> = moshi.adapter(
        TagDto::class.java,
        emptySet(),
        "tag",
    )

    override fun toString(): String = "GeneratedJsonAdapter(${
        "AllerModuleDto.HorizontalList.Item"
    })"

    /**
     * Each key is read on its own, so mediaAction and textAction never affect each other even
     * though they share one delegate. An object holding only media, title and subtitle builds an
     * item whose five optional fields are all null, while "subtitle":null stops parsing at that
     * key with unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): AllerModuleDto.HorizontalList.Item {
        var media: MediaDto? = null
        var accessory: AccessoryDto? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var mediaAction: ActionDto? = null
        var textAction: ActionDto? = null
        var tag: TagDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "media", "media", reader
                )

                1 -> accessory = nullableAccessoryDtoAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )

                3 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subtitle", "subtitle", reader
                )

                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> mediaAction = nullableActionDtoAdapter.fromJson(reader)
                6 -> textAction = nullableActionDtoAdapter.fromJson(reader)
                7 -> tag = nullableTagDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value too means an unknown key holding an object or array is
                    // skipped whole, and the loop continues at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked in the order media, title, subtitle, so the first
        // absent one of those names the error.
        return AllerModuleDto.HorizontalList.Item(
            media = media ?: throw Util.missingProperty(
                "media",
                "media",
                reader
            ),
            accessory = accessory,
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader
            ),
            subtitle = subtitle ?: throw Util.missingProperty(
                "subtitle",
                "subtitle",
                reader
            ),
            description = description,
            mediaAction = mediaAction,
            textAction = textAction,
            tag = tag,
        )
    }

    /**
     * Null input throws, so nullable positions need nullSafe(). Optional fields pass through
     * nullable delegates, so a null description or action is written as JSON null unless the
     * writer drops nulls through serializeNulls.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: AllerModuleDto.HorizontalList.Item?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media")
        mediaDtoAdapter.toJson(writer, value_.media)
        writer.name("accessory")
        nullableAccessoryDtoAdapter.toJson(writer, value_.accessory)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("mediaAction")
        nullableActionDtoAdapter.toJson(writer, value_.mediaAction)
        writer.name("textAction")
        nullableActionDtoAdapter.toJson(writer, value_.textAction)
        writer.name("tag")
        nullableTagDtoAdapter.toJson(writer, value_.tag)
        writer.endObject()
    }
}
