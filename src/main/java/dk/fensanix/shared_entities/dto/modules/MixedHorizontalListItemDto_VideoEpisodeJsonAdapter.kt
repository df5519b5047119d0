/*
 * Reads and writes MixedHorizontalListItemDto.VideoEpisode as a JSON object with ten keys. The
 * constructor gets one delegate adapter per distinct field type from the supplied Moshi, and
 * fromJson and toJson pass each field to its delegate. fromJson collects the keys in any order
 * into nullable locals, then requires media, title and subtitle before it builds the object. The
 * other seven fields may be absent or null. toJson writes all ten names in one fixed order.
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

class MixedHorizontalListItemDto_VideoEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<MixedHorizontalListItemDto.VideoEpisode>() {

    /**
     * The position of each name here is the index selectName returns, so this list must stay in
     * step with the when branches 0 to 9 in fromJson: "media" is 0 and "progressPercentage" is 9.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("media", "accessory", "title", "subtitle", "description", "mediaAction", "textAction", "tag", "icon", "progressPercentage")

    /**
     * This adapter has a non-null type, so fromJson treats a null result as an error for the
     * required media field.
     */
    private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, emptySet(), "media")

    private val nullableAccessoryDtoAdapter: JsonAdapter<AccessoryDto?> = moshi.adapter(AccessoryDto::class.java, emptySet(), "accessory")

    /**
     * Title and subtitle, both required, share this adapter; description uses the nullable one
     * below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * MediaAction and textAction share this adapter; both are optional and have the same type.
     */
    private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java, emptySet(), "mediaAction")

    private val nullableTagDtoAdapter: JsonAdapter<TagDto?> = moshi.adapter(TagDto::class.java, emptySet(), "tag")

    private val nullableIconDtoAdapter: JsonAdapter<IconDto?> = moshi.adapter(IconDto::class.java, emptySet(), "icon")

    /**
     * javaObjectType asks for the boxed Float, which matches the nullable field.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "progressPercentage")

    /**
     * The capacity of 61 is the exact length: 21 characters of prefix, 39 of type name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("MixedHorizontalListItemDto.VideoEpisode")
        append(')')
    }

    /**
     * Each local starts as null, so a required field that is still null after the loop means its
     * key never appeared. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): MixedHorizontalListItemDto.VideoEpisode {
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
                    // selectName leaves an unknown name unconsumed, so the name and then its value
                    // are both skipped. This keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    media = mediaDtoAdapter.fromJson(reader)
                    // This branch handles a key that is present with a JSON null value. That
                    // raises an unexpected-null error, which is separate from the missing-property
                    // error raised after the loop.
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
        // These checks run after endObject. They also let the compiler treat media, title and
        // subtitle as non-null in the constructor call below.
        if (media == null) {
            throw Util.missingProperty("media", "media", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (subtitle == null) {
            throw Util.missingProperty("subtitle", "subtitle", reader)
        }

        return MixedHorizontalListItemDto.VideoEpisode(
            media, accessory, title, subtitle, description,
            mediaAction, textAction, tag, icon, progressPercentage
        )
    }

    override fun toJson(writer: JsonWriter, `value`: MixedHorizontalListItemDto.VideoEpisode?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Optional keys are written too. Whether null-valued keys appear in the output depends on
        // the writer's serializeNulls setting.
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
