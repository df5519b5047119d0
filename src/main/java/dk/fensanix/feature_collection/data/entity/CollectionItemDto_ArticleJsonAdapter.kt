/*
 * Converts CollectionItemDto.Article to and from a JSON object by hand, using Moshi's streaming
 * reader and writer. The constructor fetches one adapter per value type from the given Moshi
 * instance, and both fromJson and toJson route each key through those adapters. fromJson fills
 * nullable local slots while walking the object and checks the required keys only after the object
 * closes. toJson writes all seven keys in a fixed order. id, title, subtitle, generalSubtitle and
 * media must be present and non-null, while action and favouriteUrl may be absent or null.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class CollectionItemDto_ArticleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionItemDto.Article>() {

    /**
     * Each name's position here is the number selectName returns, so the when branches in fromJson
     * depend on this order. Inserting or moving a key means renumbering those branches. Keys match
     * on their exact text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "subtitle",
        "generalSubtitle",
        "media",
        "action",
        "favouriteUrl"
    )

    /**
     * This one String adapter reads all four required string keys, even though it is looked up
     * under the "id" label.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val mediaDtoAdapter: JsonAdapter<MediaDto> =
        moshi.adapter(MediaDto::class.java, emptySet(), "media")

    private val actionDtoAdapter: JsonAdapter<ActionDto?> =
        moshi.adapter(ActionDto::class.java, emptySet(), "action")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "favouriteUrl")

    /**
     * Unknown keys come back as -1 and are discarded together with their value. A repeated key
     * overwrites the earlier value. For example, {"id":"a","title":null} throws unexpectedNull for
     * title inside the loop, while {"id":"a"} gets past the loop and throws missingProperty for
     * title below.
     */
    override fun fromJson(reader: JsonReader): CollectionItemDto.Article? {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var generalSubtitle: String? = null
        var media: MediaDto? = null
        var action: ActionDto? = null
        var favouriteUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    }
                }
                3 -> {
                    generalSubtitle = stringAdapter.fromJson(reader)
                    if (generalSubtitle == null) {
                        throw Util.unexpectedNull("generalSubtitle", "generalSubtitle", reader)
                    }
                }
                4 -> {
                    media = mediaDtoAdapter.fromJson(reader)
                    if (media == null) {
                        throw Util.unexpectedNull("media", "media", reader)
                    }
                }
                // action has no null check, so an absent key and an explicit null both leave it
                // null.
                5 -> action = actionDtoAdapter.fromJson(reader)
                6 -> favouriteUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Required keys are checked in this order, so when several are absent the error names the
        // first one. If title and media are both missing, title is reported.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (subtitle == null) throw Util.missingProperty("subtitle", "subtitle", reader)
        if (generalSubtitle == null) {
            throw Util.missingProperty("generalSubtitle", "generalSubtitle", reader)
        }
        if (media == null) throw Util.missingProperty("media", "media", reader)

        return CollectionItemDto.Article(
            id = id,
            title = title,
            subtitle = subtitle,
            generalSubtitle = generalSubtitle,
            media = media,
            action = action,
            favouriteUrl = favouriteUrl,
        )
    }

    /**
     * A null input throws instead of writing JSON null, so callers that need null must go through
     * nullSafe(). Keys are written in options order, and nullable values are handed straight to
     * their adapters.
     */
    override fun toJson(writer: JsonWriter, value: CollectionItemDto.Article?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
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

        writer.name("favouriteUrl")
        nullableStringAdapter.toJson(writer, value.favouriteUrl)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CollectionItemDto.Article)"
}
