package dk.fensanix.feature_article.data.entity

import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import json.adapters.l_2
import json.adapters.p_2
import json.adapters.u_2
import json.adapters.y_2
import n8.c
import sr.b0_2

class ArticleContentDto_ArticleJsonAdapter(moshi: y_2) : l_2<ArticleContentDto.Article>() {
    /**
     * The `when` indices below follow this name order. Reordering names without renumbering the
     * branches would read values into the wrong fields. Key order in the JSON itself does not
     * matter.
     */
    val options: p_2.a_2 = p_2.a_2.a("id", "media",
            "iconColors", "title", "accentColor", "action")

    /**
     * One string adapter serves id, title and accentColor.
     */
    val stringAdapter: l_2<String> = moshi.c(String::class.java, b0_2.a, "id")

    val mediaDtoAdapter: l_2<MediaDto> = moshi.c(MediaDto::class.java,
            b0_2.a, "media")

    val layerColorsDtoAdapter: l_2<LayerColorsDto> =
            moshi.c(LayerColorsDto::class.java, b0_2.a, "iconColors")

    val actionDtoAdapter: l_2<ActionDto> = moshi.c(ActionDto::class.java,
            b0_2.a, "action")

    override fun fromJson(reader: p_2): ArticleContentDto.Article {
        var id: String? = null
        var media: MediaDto? = null
        var iconColors: LayerColorsDto? = null
        var title: String? = null
        var accentColor: String? = null
        var action: ActionDto? = null
        reader.b()
        while (reader.e()) {
            // If a key appears twice, the last value wins, since each branch only reassigns.
            when (reader.D(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.M()
                    reader.X()
                }
                // An explicit null for a required field fails here, at its key, before the rest is
                // read.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw c.l("id", "id", reader)
                1 -> media = mediaDtoAdapter.fromJson(reader)
                        ?: throw c.l("media", "media", reader)
                2 -> iconColors = layerColorsDtoAdapter.fromJson(reader)
                        ?: throw c.l("iconColors", "iconColors", reader)
                3 -> title = stringAdapter.fromJson(reader)
                        ?: throw c.l("title", "title", reader)
                4 -> accentColor = stringAdapter.fromJson(reader)
                        ?: throw c.l("accentColor", "accentColor", reader)
                // action is optional, so a null or absent value passes through as null.
                5 -> action = actionDtoAdapter.fromJson(reader)
            }
        }
        reader.d()
        // A required field that never appeared fails only here, after the whole object has been
        // consumed.
        return ArticleContentDto.Article(
                id = id ?: throw c.g("id", "id", reader),
                media = media ?: throw c.g("media", "media", reader),
                iconColors = iconColors ?: throw c.g("iconColors", "iconColors", reader),
                title = title ?: throw c.g("title", "title", reader),
                accentColor = accentColor ?: throw c.g("accentColor", "accentColor", reader),
                action = action
        )
    }

    override fun toJson(writer: u_2, value_: ArticleContentDto.Article?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in option order, with action last.
        writer.b()
        writer.g("id")
        stringAdapter.toJson(writer, value_.id)
        writer.g("media")
        mediaDtoAdapter.toJson(writer, value_.media)
        writer.g("iconColors")
        layerColorsDtoAdapter.toJson(writer, value_.iconColors)
        writer.g("title")
        stringAdapter.toJson(writer, value_.title)
        writer.g("accentColor")
        stringAdapter.toJson(writer, value_.accentColor)
        writer.g("action")
        actionDtoAdapter.toJson(writer, value_.action)
        writer.e()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.Article)"
}
