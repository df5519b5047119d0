/*
 * Converts the Quote variant of ArticleContentDto to and from a JSON object with the keys "id",
 * "text", "note" and "colors". fromJson matches keys by index and skips unknown ones. It requires
 * every field except "note", which may be absent or null. toJson writes the four keys back in the
 * same order.
 */
package dk.fensanix.feature_article.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.LayerColorsDto

class ArticleContentDto_QuoteJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleContentDto.Quote>() {
    /**
     * Indices 0 to 3 of this list are the numbers the when branches in fromJson match on.
     */
    private val jsonOptions = JsonReader.Options.of("id", "text", "note", "colors")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Obtained by the same call as stringAdapter; the difference is that its result for note is
     * stored without a null check.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "note")
    private val colorsAdapter = moshi.adapter<LayerColorsDto>(LayerColorsDto::class.java, emptySet(), "colors")

    override fun fromJson(reader: JsonReader): ArticleContentDto.Quote {
        var id: String? = null
        var text: String? = null
        var note: String? = null
        var colors: LayerColorsDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonOptions)) {
                // A JSON null for id, text or colors throws unexpectedNull at that key.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                // Left unchecked, so "note": null and a missing "note" both produce a Quote whose
                // note is null.
                2 -> note = nullableStringAdapter.fromJson(reader)
                3 -> colors = colorsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("colors", "colors", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the three required fields are checked here. Given just {"id":"a","text":"b"}, the
        // missing "colors" throws missingProperty.
        return ArticleContentDto.Quote(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            note = note,
            colors = colors ?: throw Util.missingProperty("colors", "colors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleContentDto.Quote?) {
        // Refuses null input; the message points callers to nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("colors")
        colorsAdapter.toJson(writer, value_.colors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.Quote)"
}
