/*
 * Converts JSON objects to ArticleContentDto.RaldeRix and back. fromJson reads up to seven keys in
 * any order into local variables, using delegate adapters for String, MediaDto, LayerColorsDto and
 * ActionDto that come from the Moshi instance. It skips keys it does not know, rejects explicit
 * nulls for the six required keys, and after the closing brace rejects any required key that never
 * appeared. action is the one property that may end up null. toJson writes the keys in the order
 * of options.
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

class ArticleContentDto_RaldeRixJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleContentDto.RaldeRix>() {
    /**
     * The when branches in fromJson depend on this order: id is 0 and action is 6, so adding or
     * moving a name means renumbering those branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "media",
            "iconColors", "accentColor", "title", "subtitle", "action")

    /**
     * Shared by id, accentColor, title and subtitle in both directions.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter<MediaDto>(MediaDto::class.java,
            emptySet(), "media")

    val layerColorsDtoAdapter: JsonAdapter<LayerColorsDto> =
            moshi.adapter<LayerColorsDto>(LayerColorsDto::class.java, emptySet(), "iconColors")

    val actionDtoAdapter: JsonAdapter<ActionDto> = moshi.adapter<ActionDto>(ActionDto::class.java,
            emptySet(), "action")

    override fun fromJson(reader: JsonReader): ArticleContentDto.RaldeRix {
        var id: String? = null
        var media: MediaDto? = null
        var iconColors: LayerColorsDto? = null
        var accentColor: String? = null
        var title: String? = null
        var subtitle: String? = null
        var action: ActionDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"id":"r","layout":"x","title":"t"}, id matches 0, layout gives -1 and is
            // skipped with its value, and title matches 4. A key that appears twice keeps the
            // later value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> media = mediaDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("media", "media", reader)
                2 -> iconColors = layerColorsDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iconColors", "iconColors",
                        reader)
                3 -> accentColor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accentColor", "accentColor", reader)
                4 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                // An explicit null subtitle fails here at once, during reading.
                5 -> subtitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                // The value is kept without a null check, so action stays null when its key is
                // absent or when the adapter yields null.
                6 -> action = actionDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Checks run in argument order, so the first missing required key named in the exception
        // is the earliest in this list, not the first in the JSON.
        return ArticleContentDto.RaldeRix(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                media = media ?: throw Util.missingProperty("media", "media", reader),
                iconColors = iconColors ?: throw Util.missingProperty("iconColors", "iconColors", reader),
                accentColor = accentColor ?: throw Util.missingProperty("accentColor", "accentColor", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                action = action
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleContentDto.RaldeRix?) {
        // The null check comes before beginObject, so a failure writes nothing.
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
        writer.name("accentColor")
        stringAdapter.toJson(writer, value_.accentColor)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("action")
        // The action name is written even when the value is null, and the value is left to
        // actionDtoAdapter to encode.
        actionDtoAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.RaldeRix)"
}
