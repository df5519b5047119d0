/*
 * Maps a RaldeRix content entry to and from a JSON object with nine known keys. fromJson accepts
 * keys in any order, routes each value through field adapters built once from the Moshi instance,
 * and skips unknown keys. It checks the required properties only after endObject. toJson writes
 * all nine keys back in options order.
 */
package dk.fensanix.feature_perspective.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

/**
 * Reads and writes a RaldeRix object. id, title, description and media are required; every other
 * field may be absent or null.
 */
class PerspectiveContentDto_RaldeRixJsonAdapter(moshi: Moshi) : JsonAdapter<PerspectiveContentDto.RaldeRix>() {
    /**
     * selectName returns a name's position in this list, so the branch numbers 0 to 8 in fromJson
     * must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "subtitle", "media", "action", "playButtonAction", "favouriteUrl", "isFavourite")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id")
    /**
     * Requests the same String type as stringAdapter, but is used for subtitle and favouriteUrl,
     * where a null result is kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subtitle")
    private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, emptySet(), "media")
    private val actionDtoAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java, emptySet(), "action")
    /**
     * The boxed Boolean type lets isFavourite be null instead of defaulting to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavourite")

    override fun fromJson(reader: JsonReader): PerspectiveContentDto.RaldeRix {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var subtitle: String? = null
        var media: MediaDto? = null
        var action: ActionDto? = null
        var playButtonAction: ActionDto? = null
        var favouriteUrl: String? = null
        var isFavourite: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The result is the name's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // A required key whose value is JSON null throws here. A later duplicate of
                    // any key replaces the earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                // subtitle has no check, so an explicit null and a missing key end the same way.
                3 -> subtitle = nullableStringAdapter.fromJson(reader)
                4 -> media = mediaDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("media", "media", reader)
                5 -> action = actionDtoAdapter.fromJson(reader)
                6 -> playButtonAction = actionDtoAdapter.fromJson(reader)
                7 -> favouriteUrl = nullableStringAdapter.fromJson(reader)
                8 -> isFavourite = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"r1","title":"T","description":"D","media":{...}} is enough, and
        // subtitle, both actions, favouriteUrl and isFavourite stay null. Without "media",
        // missingProperty throws here, after the whole object has been consumed.
        return PerspectiveContentDto.RaldeRix(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            subtitle = subtitle,
            media = media ?: throw Util.missingProperty("media", "media", reader),
            action = action,
            playButtonAction = playButtonAction,
            favouriteUrl = favouriteUrl,
            isFavourite = isFavourite
        )
    }

    /**
     * A null value throws instead of being written as JSON null; nullSafe() is the way to get the
     * latter.
     */
    override fun toJson(writer: JsonWriter, value: PerspectiveContentDto.RaldeRix?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // subtitle is written between description and media, matching options; nullable properties
        // are handed to their adapters unchanged.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("media")
        mediaDtoAdapter.toJson(writer, value.media)
        writer.name("action")
        actionDtoAdapter.toJson(writer, value.action)
        writer.name("playButtonAction")
        actionDtoAdapter.toJson(writer, value.playButtonAction)
        writer.name("favouriteUrl")
        nullableStringAdapter.toJson(writer, value.favouriteUrl)
        writer.name("isFavourite")
        booleanAdapter.toJson(writer, value.isFavourite)
        writer.endObject()
    }

    /**
     * This debugging label does not affect serialization.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PerspectiveContentDto.RaldeRix)"
}
