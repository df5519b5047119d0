/*
 * Converts JSON objects to ArticleContentDto.Article and back with Moshi's streaming reader and
 * writer. Nested values go to String, MediaDto, LayerColorsDto and ActionDto adapters that the
 * Moshi instance supplies at construction. fromJson gathers each property into a local variable
 * and builds the Article only after the closing brace, so key order in the input does not matter.
 * toJson writes the six keys in one fixed order.
 */
package dk.fensanix.feature_article.data.entity

import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleContentDto_ArticleJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleContentDto.Article>() {
    /**
     * Each name's position here is the index that selectName returns and that the when branches in
     * fromJson match on, so reordering names means renumbering those branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "media",
            "iconColors", "title", "accentColor", "action")

    /**
     * One String adapter serves id, title and accentColor in both directions, even though it was
     * looked up with "id".
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter<MediaDto>(MediaDto::class.java,
            emptySet(), "media")

    val layerColorsDtoAdapter: JsonAdapter<LayerColorsDto> =
            moshi.adapter<LayerColorsDto>(LayerColorsDto::class.java, emptySet(), "iconColors")

    val actionDtoAdapter: JsonAdapter<ActionDto> = moshi.adapter<ActionDto>(ActionDto::class.java,
            emptySet(), "action")

    override fun fromJson(reader: JsonReader): ArticleContentDto.Article {
        var id: String? = null
        var media: MediaDto? = null
        var iconColors: LayerColorsDto? = null
        var title: String? = null
        var accentColor: String? = null
        var action: ActionDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options without consuming it, so the unknown
            // branch must skip the name and then its value; for {"id":"a","extra":[1]}, extra and
            // its array are skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails here at once, while an absent key
                // is caught only after the loop.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> media = mediaDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("media", "media", reader)
                2 -> iconColors = layerColorsDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iconColors", "iconColors", reader)
                3 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> accentColor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accentColor", "accentColor", reader)
                // Whatever actionDtoAdapter returns is kept without a null check, and an absent
                // key leaves action null, so action is the only optional property.
                5 -> action = actionDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ArticleContentDto.Article(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                media = media ?: throw Util.missingProperty("media", "media", reader),
                iconColors = iconColors ?: throw Util.missingProperty("iconColors", "iconColors", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                accentColor = accentColor ?: throw Util.missingProperty("accentColor", "accentColor", reader),
                action = action
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleContentDto.Article?) {
        // The check comes before beginObject, so a null value throws without writing anything to
        // the writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("media")
        mediaDtoAdapter.toJson(writer, value_.media)
        writer.name("iconColors")
        layerColorsDtoAdapter.toJson(writer, value_.iconColors)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("accentColor")
        stringAdapter.toJson(writer, value_.accentColor)
        writer.name("action")
        actionDtoAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.Article)"
}
