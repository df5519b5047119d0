/*
 * Turns a video content entry into PerspectiveContentDto.Video and back. Twelve keys are known:
 * id, title, description, media, duration and approxDuration must be present and non-null, while
 * the three actions, seriesTitle, favouriteUrl and isFavourite may be absent or null. fromJson
 * collects values into local nullables during one pass over the object and builds the Video only
 * after endObject. toJson writes the twelve keys in options order using the same field adapters,
 * which are looked up from Moshi once per adapter instance.
 */
package dk.fensanix.feature_perspective.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class PerspectiveContentDto_VideoJsonAdapter(moshi: Moshi) : JsonAdapter<PerspectiveContentDto.Video>() {
    /**
     * The when branches in fromJson are numbered by position in this list, with textAction at
     * index 9, so the list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "media", "duration", "approxDuration", "action", "seriesTitle", "seriesAction", "textAction", "favouriteUrl", "isFavourite")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id")
    private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(
        MediaDto::class.java, emptySet(), "media")
    /**
     * duration is stored as the long it reads, with no unit conversion in this adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "duration")
    private val actionDtoAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java, emptySet(), "action")
    /**
     * Requests the same String type as stringAdapter, but is used for seriesTitle and
     * favouriteUrl, whose nulls are accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "seriesTitle")
    /**
     * The boxed type keeps a missing or null isFavourite as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavourite")

    /**
     * The locals stay null until their key is read, which lets the final step tell a missing
     * required key from a present one.
     */
    override fun fromJson(reader: JsonReader): PerspectiveContentDto.Video {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var media: MediaDto? = null
        var duration: Long? = null
        var approxDuration: String? = null
        var action: ActionDto? = null
        var seriesTitle: String? = null
        var seriesAction: ActionDto? = null
        var textAction: ActionDto? = null
        var favouriteUrl: String? = null
        var isFavourite: Boolean? = null
        reader.beginObject()
        // Each iteration must consume one name and its value, either through an adapter or through
        // skipName and skipValue, or the reader would fall out of step with the object.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // A present but null required value throws at once, with the reader's path,
                // instead of waiting for the missing-property check.
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
                4 -> duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                5 -> approxDuration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approxDuration", "approxDuration", reader)
                // The action fields and seriesTitle are read without checks, so null and absence
                // both yield null.
                6 -> action = actionDtoAdapter.fromJson(reader)
                7 -> seriesTitle = nullableStringAdapter.fromJson(reader)
                8 -> seriesAction = actionDtoAdapter.fromJson(reader)
                9 -> textAction = actionDtoAdapter.fromJson(reader)
                10 -> favouriteUrl = nullableStringAdapter.fromJson(reader)
                11 -> isFavourite = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example:
        // {"id":"v1","title":"T","description":"D","media":{...},"duration":300,"approxDuration":"A","textAction":null}
        // yields a Video with duration 300 and textAction, action, seriesAction, seriesTitle,
        // favouriteUrl and isFavourite all null. Removing "approxDuration" throws missingProperty
        // here.
        return PerspectiveContentDto.Video(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            approxDuration = approxDuration ?: throw Util.missingProperty("approxDuration", "approxDuration", reader),
            action = action,
            seriesTitle = seriesTitle,
            seriesAction = seriesAction,
            textAction = textAction,
            favouriteUrl = favouriteUrl,
            isFavourite = isFavourite
        )
    }

    /**
     * A null Video is rejected; writing JSON null requires wrapping this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PerspectiveContentDto.Video?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow options order, and every property, nullable or not, is handed to its field
        // adapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("media")
        mediaDtoAdapter.toJson(writer, value.media)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.name("approxDuration")
        stringAdapter.toJson(writer, value.approxDuration)
        writer.name("action")
        actionDtoAdapter.toJson(writer, value.action)
        writer.name("seriesTitle")
        nullableStringAdapter.toJson(writer, value.seriesTitle)
        writer.name("seriesAction")
        actionDtoAdapter.toJson(writer, value.seriesAction)
        writer.name("textAction")
        actionDtoAdapter.toJson(writer, value.textAction)
        writer.name("favouriteUrl")
        nullableStringAdapter.toJson(writer, value.favouriteUrl)
        writer.name("isFavourite")
        booleanAdapter.toJson(writer, value.isFavourite)
        writer.endObject()
    }

    /**
     * This label is used only for debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PerspectiveContentDto.Video)"
}
