/*
 * Converts MixedHorizontalListItemDto.VideoSeries to and from JSON using the same ten keys,
 * delegates and checks as the VideoEpisode adapter. Delegate adapters are fetched once from Moshi
 * in the constructor and reused on every call. fromJson accepts the keys in any order, ignores
 * unknown ones, and fails unless media, title and subtitle are present and non-null. toJson always
 * emits the names in the order they are listed in options.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.MediaDto

class MixedHorizontalListItemDto_VideoSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<MixedHorizontalListItemDto.VideoSeries>() {

    /**
     * Each index in this list must match a when branch in fromJson; adding a key here without a
     * branch would leave that key unread.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("media", "accessory", "title", "subtitle", "description", "mediaAction", "textAction", "tag", "icon", "progressPercentage")

    /**
     * Because this type is non-null, a null returned for "media" is treated as an error.
     */
    private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, emptySet(), "media")

    private val nullableAccessoryDtoAdapter: JsonAdapter<AccessoryDto?> = moshi.adapter(AccessoryDto::class.java, emptySet(), "accessory")

    /**
     * This one adapter is reused for both required string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * A single adapter serves both optional action fields.
     */
    private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java, emptySet(), "mediaAction")

    private val nullableTagDtoAdapter: JsonAdapter<TagDto?> = moshi.adapter(TagDto::class.java, emptySet(), "tag")

    private val nullableIconDtoAdapter: JsonAdapter<IconDto?> = moshi.adapter(IconDto::class.java, emptySet(), "icon")

    /**
     * The boxed Float type lets progressPercentage stay null when it is absent.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "progressPercentage")

    /**
     * The capacity of 60 is 21 prefix characters plus the 38-character type name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("MixedHorizontalListItemDto.VideoSeries")
        append(')')
    }

    /**
     * If a key occurs twice, its last value wins, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): MixedHorizontalListItemDto.VideoSeries {
        var media: MediaDto? = null
        var accessory: AccessoryDto? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var mediaAction: ActionDto? = null
        var textAction: ActionDto? = null
        var tag: TagDto? = null
        var icon: IconDto? = null
        var progressPercentage: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipping only the value would leave the reader
                    // positioned on an unread name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    media = mediaDtoAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while an absent key is caught by the
                    // checks after the loop.
                    if (media == null) {
                        throw Util.unexpectedNull("media", "media", reader)
                    }
                }

                1 -> {
                    accessory = nullableAccessoryDtoAdapter.fromJson(reader)
                }

                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                3 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    }
                }

                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    mediaAction = nullableActionDtoAdapter.fromJson(reader)
                }

                6 -> {
                    textAction = nullableActionDtoAdapter.fromJson(reader)
                }

                7 -> {
                    tag = nullableTagDtoAdapter.fromJson(reader)
                }

                8 -> {
                    icon = nullableIconDtoAdapter.fromJson(reader)
                }

                9 -> {
                    progressPercentage = nullableFloatAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The first required field found missing stops parsing, so at most one missing property is
        // reported.
        if (media == null) {
            throw Util.missingProperty("media", "media", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (subtitle == null) {
            throw Util.missingProperty("subtitle", "subtitle", reader)
        }

        return MixedHorizontalListItemDto.VideoSeries(
            media, accessory, title, subtitle, description,
            mediaAction, textAction, tag, icon, progressPercentage
        )
    }

    override fun toJson(writer: JsonWriter, `value`: MixedHorizontalListItemDto.VideoSeries?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order here follows options, independent of the order in which keys were read.
        writer.beginObject()
        writer.name("media")
        mediaDtoAdapter.toJson(writer, `value`.media)
        writer.name("accessory")
        nullableAccessoryDtoAdapter.toJson(writer, `value`.accessory)
        writer.name("title")
        stringAdapter.toJson(writer, `value`.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, `value`.subtitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, `value`.description)
        writer.name("mediaAction")
        nullableActionDtoAdapter.toJson(writer, `value`.mediaAction)
        writer.name("textAction")
        nullableActionDtoAdapter.toJson(writer, `value`.textAction)
        writer.name("tag")
        nullableTagDtoAdapter.toJson(writer, `value`.tag)
        writer.name("icon")
        nullableIconDtoAdapter.toJson(writer, `value`.icon)
        writer.name("progressPercentage")
        nullableFloatAdapter.toJson(writer, `value`.progressPercentage)
        writer.endObject()
    }
}
