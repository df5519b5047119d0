/*
 * Converts JSON objects to and from SearchResultDto.Perspective with Moshi, using five delegate
 * adapters fetched once at construction. fromJson reads the keys in any order into nullable locals
 * and builds the value after the closing brace, requiring every field except action. toJson writes
 * all ten keys in a fixed order. The count stored in raldeRixCount travels under the JSON key
 * ralderixCount in both directions.
 */
package dk.fensanix.feature_search.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto

class SearchResultDto_PerspectiveJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultDto.Perspective>() {
    /**
     * Index order matters: ralderixCount is index 8 and action is 9 in the when below. The JSON
     * key is "ralderixCount" with a lowercase b.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "generalSubtitle", "media", "colors", "podcastCount", "videoCount", "articleCount", "ralderixCount", "action")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, emptySet(), "media")
    private val layerColorsDtoAdapter: JsonAdapter<LayerColorsDto> = moshi.adapter(LayerColorsDto::class.java, emptySet(), "colors")
    /**
     * This primitive int adapter is shared by the four counts. A value that cannot be exactly an
     * int, such as 3.5 or 3000000000 (above 2147483647), fails while reading, while a quoted
     * number like "5" is accepted.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "podcastCount")
    /**
     * It is nullable because action is optional: a JSON null or a missing key both yield a
     * Perspective whose action is null.
     */
    private val actionDtoAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java, emptySet(), "action")
    /**
     * Returns a Perspective or throws. Nine of the ten keys are required, and any unrecognised key
     * is skipped along with its value, however deeply nested.
     */
    override fun fromJson(reader: JsonReader): SearchResultDto.Perspective? {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var generalSubtitle: String? = null
        var media: MediaDto? = null
        var colors: LayerColorsDto? = null
        // The counts are Int? here even though the constructor takes them non-null, so that null
        // can mean the key was not seen.
        var podcastCount: Int? = null
        var videoCount: Int? = null
        var articleCount: Int? = null
        var ralderixCount: Int? = null
        var action: ActionDto? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> generalSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generalSubtitle", "generalSubtitle", reader)
                3 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
                4 -> colors = layerColorsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors", "colors", reader)
                // A JSON null count fails here rather than defaulting to zero; {"podcastCount":
                // null} throws at once.
                5 -> podcastCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("podcastCount", "podcastCount", reader)
                6 -> videoCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoCount", "videoCount", reader)
                7 -> articleCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleCount", "articleCount", reader)
                // The first name is the Kotlin property raldeRixCount and the second is the JSON
                // key ralderixCount. Both are kept this way so error messages name each
                // correctly.
                8 -> ralderixCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("raldeRixCount", "ralderixCount", reader)
                // This is the only optional field, so it has no null check.
                9 -> action = actionDtoAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        // Closing the object before building the result means any missing-key error is raised with
        // the whole object already consumed.
        reader.endObject()

        // Maps JSON ralderixCount onto the property raldeRixCount. Renaming either side must
        // keep this pairing.
        return SearchResultDto.Perspective(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            generalSubtitle = generalSubtitle ?: throw Util.missingProperty("generalSubtitle", "generalSubtitle", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader),
            colors = colors ?: throw Util.missingProperty("colors", "colors", reader),
            podcastCount = podcastCount ?: throw Util.missingProperty("podcastCount", "podcastCount", reader),
            videoCount = videoCount ?: throw Util.missingProperty("videoCount", "videoCount", reader),
            articleCount = articleCount ?: throw Util.missingProperty("articleCount", "articleCount", reader),
            raldeRixCount = ralderixCount ?: throw Util.missingProperty("raldeRixCount", "ralderixCount", reader),
            action = action
        )
    }

    /**
     * Writes keys in the order below regardless of input order. Unknown keys skipped while reading
     * are not written back.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultDto.Perspective?) {
        // Callers holding a possibly null Perspective must wrap this adapter with nullSafe(),
        // since null is refused here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("generalSubtitle")
        stringAdapter.toJson(writer, value.generalSubtitle)
        writer.name("media")
        mediaDtoAdapter.toJson(writer, value.media)
        writer.name("colors")
        layerColorsDtoAdapter.toJson(writer, value.colors)
        writer.name("podcastCount")
        // Integer.valueOf boxes the Int property for the delegate, and the number written equals
        // the property.
        intAdapter.toJson(writer, Integer.valueOf(value.podcastCount))
        writer.name("videoCount")
        intAdapter.toJson(writer, Integer.valueOf(value.videoCount))
        writer.name("articleCount")
        intAdapter.toJson(writer, Integer.valueOf(value.articleCount))
        // Written under the same key fromJson reads, so a write-then-read round trip keeps the
        // count in raldeRixCount.
        writer.name("ralderixCount")
        intAdapter.toJson(writer, Integer.valueOf(value.raldeRixCount))
        writer.name("action")
        actionDtoAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    /**
     * Capacity 49 is exact: 21 characters of prefix, 27 of type name and one closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SearchResultDto.Perspective").append(')')
    }
}
