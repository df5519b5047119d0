/*
 * Converts a JSON object holding id and an html string to ArticleContentDto.HtmlText and back. The
 * reader takes the keys in any order, skips unrecognised ones and requires both values to be
 * present and non-null. toJson writes id then html through one String adapter.
 */
package dk.fensanix.feature_article.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleContentDto_HtmlTextJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleContentDto.HtmlText>() {
    val options: JsonReader.Options = JsonReader.Options.of("id", "html")

    /**
     * The one String adapter handles both id and html, although it was looked up with "id".
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ArticleContentDto.HtmlText {
        var id: String? = null
        var html: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit null fails inside the loop, while a key that never appears fails only
            // after it ends.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> html = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("html", "html", reader)
            }
        }
        reader.endObject()
        // For {"html":"<p>x</p>"} the loop ends with id still null, so missingProperty is thrown
        // for id.
        return ArticleContentDto.HtmlText(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                html = html ?: throw Util.missingProperty("html", "html", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleContentDto.HtmlText?) {
        // The throw happens before beginObject, so the writer gets no partial object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("html")
        stringAdapter.toJson(writer, value_.html)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.HtmlText)"
}
