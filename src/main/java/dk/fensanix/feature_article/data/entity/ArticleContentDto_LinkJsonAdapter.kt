package dk.fensanix.feature_article.data.entity

import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import json.adapters.l_2
import json.adapters.p_2
import json.adapters.u_2
import json.adapters.y_2
import n8.c
import sr.b0_2

class ArticleContentDto_LinkJsonAdapter(moshi: y_2) : l_2<ArticleContentDto.Link>() {
    /**
     * Unlike Article, there is no media key, and title sits second. Branch numbers follow this
     * order.
     */
    val options: p_2.a_2 = p_2.a_2.a("id", "title",
            "iconColors", "accentColor", "action")

    /**
     * Shared by id, title and accentColor.
     */
    val stringAdapter: l_2<String> = moshi.c(String::class.java, b0_2.a, "id")

    val layerColorsDtoAdapter: l_2<LayerColorsDto> =
            moshi.c(LayerColorsDto::class.java, b0_2.a, "iconColors")

    val actionDtoAdapter: l_2<ActionDto> = moshi.c(ActionDto::class.java,
            b0_2.a, "action")

    override fun fromJson(reader: p_2): ArticleContentDto.Link {
        var id: String? = null
        var title: String? = null
        var iconColors: LayerColorsDto? = null
        var accentColor: String? = null
        var action: ActionDto? = null
        reader.b()
        while (reader.e()) {
            // A repeated key keeps its last value.
            when (reader.D(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.M()
                    reader.X()
                }
                // An explicit null for a required field fails at its key.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw c.l("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw c.l("title", "title", reader)
                2 -> iconColors = layerColorsDtoAdapter.fromJson(reader)
                        ?: throw c.l("iconColors", "iconColors",
                        reader)
                3 -> accentColor = stringAdapter.fromJson(reader)
                        ?: throw c.l("accentColor", "accentColor", reader)
                // action alone may be null or absent.
                4 -> action = actionDtoAdapter.fromJson(reader)
            }
        }
        reader.d()
        // id, title, iconColors and accentColor must all have appeared, or reading fails here.
        return ArticleContentDto.Link(
                id = id ?: throw c.g("id", "id", reader),
                title = title ?: throw c.g("title", "title", reader),
                iconColors = iconColors ?: throw c.g("iconColors", "iconColors", reader),
                accentColor = accentColor ?: throw c.g("accentColor", "accentColor", reader),
                action = action
        )
    }

    override fun toJson(writer: u_2, value_: ArticleContentDto.Link?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in option order.
        writer.b()
        writer.g("id")
        stringAdapter.toJson(writer, value_.id)
        writer.g("title")
        stringAdapter.toJson(writer, value_.title)
        writer.g("iconColors")
        layerColorsDtoAdapter.toJson(writer, value_.iconColors)
        writer.g("accentColor")
        stringAdapter.toJson(writer, value_.accentColor)
        writer.g("action")
        actionDtoAdapter.toJson(writer, value_.action)
        writer.e()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.Link)"
}
