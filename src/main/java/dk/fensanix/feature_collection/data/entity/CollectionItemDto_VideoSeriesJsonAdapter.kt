/*
 * Converts one JSON object to and from CollectionItemDto.VideoSeries, using delegate adapters that
 * are fetched from Moshi once at construction. fromJson collects recognised keys into local
 * variables during a single pass, skips every other key, and builds the series only once the
 * object has closed, checking that required fields are present. toJson writes the seven keys in a
 * fixed order.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

public class CollectionItemDto_VideoSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionItemDto.VideoSeries>() {
    /**
     * These names map by position to the branch numbers in fromJson, from "id" as 0 to
     * "favouriteUrl" as 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle", "generalSubtitle",
            "media", "action", "favouriteUrl")

    /**
     * Serves the four required string fields, not just "id"; nulls are caught at each call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")
    private val mediaAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, setOf(), "media")
    private val actionAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java, setOf(), "action")
    private val favouriteUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
            "favouriteUrl")

    /**
     * Later duplicates of a key overwrite earlier ones, since each branch reassigns its local
     * variable.
     */
    public override fun fromJson(reader: JsonReader): CollectionItemDto.VideoSeries {
        var result: CollectionItemDto.VideoSeries? = null
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var generalSubtitle: String? = null
        var media: MediaDto? = null
        var action: ActionDto? = null
        var favouriteUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys missing from options are skipped together with their values; for
                    // example, a "description" key, which the episode adapter reads, is ignored
                    // here.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a required key throws immediately, while a key that never
                // appears is only reported at construction.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
                        reader)
                3 -> generalSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generalSubtitle",
                        "generalSubtitle", reader)
                4 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
                // action accepts null and defaults to null when absent, as does favouriteUrl.
                5 -> action = actionAdapter.fromJson(reader)
                6 -> favouriteUrl = favouriteUrlAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so with "id" and "media" both absent the
        // error reports "id".
        result = CollectionItemDto.VideoSeries(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                generalSubtitle = generalSubtitle ?: throw Util.missingProperty("generalSubtitle",
                        "generalSubtitle", reader),
                media = media ?: throw Util.missingProperty("media", "media", reader),
                action = action,
                favouriteUrl = favouriteUrl
        )
        return result
    }

    /**
     * A null series throws; wrapping with nullSafe() is the way to write an optional value.
     */
    public override fun toJson(writer: JsonWriter, value_: CollectionItemDto.VideoSeries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("generalSubtitle")
        stringAdapter.toJson(writer, value_.generalSubtitle)
        writer.name("media")
        mediaAdapter.toJson(writer, value_.media)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("favouriteUrl")
        favouriteUrlAdapter.toJson(writer, value_.favouriteUrl)
        writer.endObject()
    }

    /**
     * 51 equals 21 for "GeneratedJsonAdapter(", plus 29 for the type name, plus 1 for ")".
     */
    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("CollectionItemDto.VideoSeries").append(')')
        }
}
