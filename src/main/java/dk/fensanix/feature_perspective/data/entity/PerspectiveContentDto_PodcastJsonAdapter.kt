/*
 * Converts a podcast content entry between a JSON object and PerspectiveContentDto.Podcast.
 * fromJson walks the object's keys once, matches each name against options and hands the value to
 * one of the per-type adapters held as fields. Required properties are checked only after the
 * object is closed. toJson writes all thirteen properties back in a fixed order through the same
 * adapters, which are fetched from the Moshi instance once, in the constructor, and reused for
 * every call.
 */
package dk.fensanix.feature_perspective.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class PerspectiveContentDto_PodcastJsonAdapter(moshi: Moshi) : JsonAdapter<PerspectiveContentDto.Podcast>() {
    /**
     * The position of each name here is the index selectName returns, so the numbered when
     * branches in fromJson depend on this order; inserting or reordering a name means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "media", "duration", "approxDuration", "action", "playButtonAction", "videoAction", "seriesTitle", "seriesAction", "favouriteUrl", "isFavourite")
    /**
     * Serves id, title, description and approxDuration; its fromJson can still return null, so
     * each use below is followed by an explicit throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id")
    private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(
        MediaDto::class.java, emptySet(), "media")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "duration")
    private val actionDtoAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java, emptySet(), "action")
    /**
     * Requests the same String type as stringAdapter but is used for seriesTitle and favouriteUrl,
     * whose null results are kept as they are.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "seriesTitle")
    /**
     * The boxed Boolean type lets isFavourite stay null when the key is absent or holds null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavourite")

    /**
     * Every property starts null, so after the loop null means the key never appeared or, for
     * optional fields, was explicitly null.
     */
    override fun fromJson(reader: JsonReader): PerspectiveContentDto.Podcast {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var media: MediaDto? = null
        var duration: Long? = null
        var approxDuration: String? = null
        var action: ActionDto? = null
        var playButtonAction: ActionDto? = null
        var videoAction: ActionDto? = null
        var seriesTitle: String? = null
        var seriesAction: ActionDto? = null
        var favouriteUrl: String? = null
        var isFavourite: Boolean? = null
        reader.beginObject()
        // Each pass consumes exactly one name and its value, either through an adapter or through
        // skipName and skipValue; a repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A required key that is present but null fails here, at the value's position;
                    // a required key that is absent fails only after endObject.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> media = mediaDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("media", "media", reader)
                4 -> duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                5 -> approxDuration = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("approxDuration", "approxDuration", reader)
                // The action fields have no null check, so a JSON null and a missing key both
                // leave them null.
                6 -> action = actionDtoAdapter.fromJson(reader)
                7 -> playButtonAction = actionDtoAdapter.fromJson(reader)
                8 -> videoAction = actionDtoAdapter.fromJson(reader)
                9 -> seriesTitle = nullableStringAdapter.fromJson(reader)
                10 -> seriesAction = actionDtoAdapter.fromJson(reader)
                11 -> favouriteUrl = nullableStringAdapter.fromJson(reader)
                12 -> isFavourite = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example:
        // {"id":"p1","title":"T","description":"D","media":{...},"duration":90,"approxDuration":"A","extra":true}
        // builds a Podcast with all seven optional fields null, because "extra" maps to -1 and is
        // skipped. Dropping "duration" makes missingProperty throw here, while "duration":null
        // fails earlier, inside the loop.
        return PerspectiveContentDto.Podcast(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            approxDuration = approxDuration ?: throw Util.missingProperty("approxDuration", "approxDuration", reader),
            action = action,
            playButtonAction = playButtonAction,
            videoAction = videoAction,
            seriesTitle = seriesTitle,
            seriesAction = seriesAction,
            favouriteUrl = favouriteUrl,
            isFavourite = isFavourite
        )
    }

    /**
     * Only a non-null value is accepted; a caller that may hold null needs the nullSafe() wrapper
     * instead of relying on this method.
     */
    override fun toJson(writer: JsonWriter, value: PerspectiveContentDto.Podcast?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, each followed by its value from the
        // matching field adapter; optional properties are passed through even when null.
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
        writer.name("playButtonAction")
        actionDtoAdapter.toJson(writer, value.playButtonAction)
        writer.name("videoAction")
        actionDtoAdapter.toJson(writer, value.videoAction)
        writer.name("seriesTitle")
        nullableStringAdapter.toJson(writer, value.seriesTitle)
        writer.name("seriesAction")
        actionDtoAdapter.toJson(writer, value.seriesAction)
        writer.name("favouriteUrl")
        nullableStringAdapter.toJson(writer, value.favouriteUrl)
        writer.name("isFavourite")
        booleanAdapter.toJson(writer, value.isFavourite)
        writer.endObject()
    }

    /**
     * This label is used for debugging and logs only and plays no part in reading or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PerspectiveContentDto.Podcast)"
}
