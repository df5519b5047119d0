/*
 * Converts JSON objects to ArticleContentDto.Link and back. fromJson collects five keys in any
 * order through delegate String, LayerColorsDto and ActionDto adapters, skips unknown keys, and
 * builds the Link once the object is closed. id, title, iconColors and accentColor are required,
 * while action may be missing. toJson writes all five names in the order given in options.
 */
package dk.fensanix.feature_article.data.entity

import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleContentDto_LinkJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleContentDto.Link>() {
    /**
     * The index of each name decides which when branch in fromJson handles it; for example,
     * accentColor is index 3.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "iconColors", "accentColor", "action")

    /**
     * title and accentColor reuse this adapter too.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    val layerColorsDtoAdapter: JsonAdapter<LayerColorsDto> =
            moshi.adapter<LayerColorsDto>(LayerColorsDto::class.java, emptySet(), "iconColors")

    val actionDtoAdapter: JsonAdapter<ActionDto> = moshi.adapter<ActionDto>(ActionDto::class.java,
            emptySet(), "action")

    override fun fromJson(reader: JsonReader): ArticleContentDto.Link {
        var id: String? = null
        var title: String? = null
        var iconColors: LayerColorsDto? = null
        var accentColor: String? = null
        var action: ActionDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matched name; on -1 the name is left in place, which is why
            // skipName is called before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> iconColors = layerColorsDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iconColors", "iconColors",
                        reader)
                3 -> accentColor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accentColor", "accentColor", reader)
                // Unlike the other branches, there is no null check, so an explicit null that
                // actionDtoAdapter turns into null, or a missing key, leaves action null.
                4 -> action = actionDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The first required property still null throws: {"id":"l","title":"t"} fails on
        // iconColors, since that check runs before accentColor's.
        return ArticleContentDto.Link(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                iconColors = iconColors ?: throw Util.missingProperty("iconColors", "iconColors", reader),
                accentColor = accentColor ?: throw Util.missingProperty("accentColor", "accentColor", reader),
                action = action
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleContentDto.Link?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("iconColors")
        layerColorsDtoAdapter.toJson(writer, value_.iconColors)
        writer.name("accentColor")
        stringAdapter.toJson(writer, value_.accentColor)
        writer.name("action")
        // The action name is always written, and its value, even when null, is passed to
        // actionDtoAdapter.
        actionDtoAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.Link)"
}
