/*
 * Reads and writes PerspectiveContentDto.Article as a JSON object with Moshi. fromJson walks the
 * object's names once, matches each against the options table by index, and reads the value
 * through one of the delegate adapters built in the constructor; names not in the table are
 * skipped. Required fields are checked only after the object closes. A missing id, title,
 * description, media, duration or approxDuration fails with missingProperty, while an explicit
 * null for one of them fails earlier with unexpectedNull. toJson emits all eleven names in the
 * table's order.
 */
package dk.fensanix.feature_perspective.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.feature_perspective.data.entity.PerspectiveContentDto.Article
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

/**
 * The Moshi instance is used only during construction, to look up the delegate adapters; it is not
 * stored.
 */
class PerspectiveContentDto_ArticleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Article>() {
    /**
     * Positions in this list are the indexes selectName returns, so 0 is id and 10 is isFavourite.
     * Reordering the list means renumbering the branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "description", "media", "duration", "approxDuration", "action", "seriesTitle",
            "seriesAction", "favouriteUrl", "isFavourite")

    /**
     * This one adapter serves id, title, description and approxDuration.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
            emptySet(), "media")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "duration")

    private val actionDtoAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java,
            emptySet(), "action")

    /**
     * Shared by seriesTitle and favouriteUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "seriesTitle")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be held, which the primitive
     * type cannot do.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavourite")

    override fun toString(): String = "GeneratedJsonAdapter(PerspectiveContentDto.Article)"

    override fun fromJson(reader: JsonReader): Article {
        // Each local starts as null, so after the loop a null means the name never appeared or was
        // read as null.
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var media: MediaDto? = null
        var duration: Long? = null
        var approxDuration: String? = null
        var action: ActionDto? = null
        var seriesTitle: String? = null
        var seriesAction: ActionDto? = null
        var favouriteUrl: String? = null
        var isFavourite: Boolean? = null
        reader.beginObject()
        // If a name appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws at once, instead of waiting for the
                // missing-property check after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                3 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media",
                        "media", reader)
                4 -> duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                        "duration", reader)
                5 -> approxDuration = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("approxDuration", "approxDuration", reader)
                // Optional fields take whatever the delegate returns, null included, with no
                // check.
                6 -> action = actionDtoAdapter.fromJson(reader)
                7 -> seriesTitle = nullableStringAdapter.fromJson(reader)
                8 -> seriesAction = actionDtoAdapter.fromJson(reader)
                9 -> favouriteUrl = nullableStringAdapter.fromJson(reader)
                10 -> isFavourite = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread, so skipValue consumes it,
                    // however deeply nested, before the next name is read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Article(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description",
                        reader),
                media = media ?: throw Util.missingProperty("media", "media", reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                approxDuration = approxDuration ?: throw Util.missingProperty("approxDuration",
                        "approxDuration", reader),
                action = action,
                seriesTitle = seriesTitle,
                seriesAction = seriesAction,
                favouriteUrl = favouriteUrl,
                isFavourite = isFavourite,
            )
    }

    /**
     * Rejects a null Article; the message points to nullSafe() for nullable use.
     */
    override fun toJson(writer: JsonWriter, value_: Article?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in a fixed order that matches the options table, and the optional
        // fields are handed to their adapters even when null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("media")
        mediaDtoAdapter.toJson(writer, value_.media)
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.name("approxDuration")
        stringAdapter.toJson(writer, value_.approxDuration)
        writer.name("action")
        actionDtoAdapter.toJson(writer, value_.action)
        writer.name("seriesTitle")
        nullableStringAdapter.toJson(writer, value_.seriesTitle)
        writer.name("seriesAction")
        actionDtoAdapter.toJson(writer, value_.seriesAction)
        writer.name("favouriteUrl")
        nullableStringAdapter.toJson(writer, value_.favouriteUrl)
        writer.name("isFavourite")
        nullableBooleanAdapter.toJson(writer, value_.isFavourite)
        writer.endObject()
    }
}
