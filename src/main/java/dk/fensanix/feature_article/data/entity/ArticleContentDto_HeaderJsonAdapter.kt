/*
 * Converts a JSON object with the keys id and text to ArticleContentDto.Header and back. fromJson
 * accepts the keys in any order, skips unknown ones and requires both as non-null strings. toJson
 * writes id then text with the one shared String adapter.
 */
package dk.fensanix.feature_article.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleContentDto_HeaderJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleContentDto.Header>() {
    val options: JsonReader.Options = JsonReader.Options.of("id", "text")

    /**
     * The same String adapter is used for both id and text.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ArticleContentDto.Header {
        var id: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key outside options returns -1 and is skipped; a repeated id keeps the last value
            // read.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
            }
        }
        reader.endObject()
        // {"id":"h"} ends the loop with text still null, so missingProperty is thrown for text.
        return ArticleContentDto.Header(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleContentDto.Header?) {
        if (value_ == null) {
            // The value is checked before beginObject, so a null value leaves the writer
            // untouched.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.Header)"
}
