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

class ArticleContentDto_RaldeRixJsonAdapter(moshi: y_2) : l_2<ArticleContentDto.RaldeRix>() {
    /**
     * Here accentColor comes before title, unlike the Article adapter. Branch numbers below must
     * stay in step with this order.
     */
    val options: p_2.a_2 = p_2.a_2.a("id", "media",
            "iconColors", "accentColor", "title", "subtitle", "action")

    /**
     * Shared by id, accentColor, title and subtitle.
     */
    val stringAdapter: l_2<String> = moshi.c(String::class.java, b0_2.a, "id")

    val mediaDtoAdapter: l_2<MediaDto> = moshi.c(MediaDto::class.java,
            b0_2.a, "media")

    val layerColorsDtoAdapter: l_2<LayerColorsDto> =
            moshi.c(LayerColorsDto::class.java, b0_2.a, "iconColors")

    val actionDtoAdapter: l_2<ActionDto> = moshi.c(ActionDto::class.java,
            b0_2.a, "action")

    override fun fromJson(reader: p_2): ArticleContentDto.RaldeRix {
        var id: String? = null
        var media: MediaDto? = null
        var iconColors: LayerColorsDto? = null
        var accentColor: String? = null
        var title: String? = null
        var subtitle: String? = null
        var action: ActionDto? = null
        reader.b()
        while (reader.e()) {
            // If a key repeats, the last value wins.
            when (reader.D(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.M()
                    reader.X()
                }
                // An explicit null for any required field fails at its key, not at the end.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw c.l("id", "id", reader)
                1 -> media = mediaDtoAdapter.fromJson(reader)
                        ?: throw c.l("media", "media", reader)
                2 -> iconColors = layerColorsDtoAdapter.fromJson(reader)
                        ?: throw c.l("iconColors", "iconColors",
                        reader)
                3 -> accentColor = stringAdapter.fromJson(reader)
                        ?: throw c.l("accentColor", "accentColor", reader)
                4 -> title = stringAdapter.fromJson(reader)
                        ?: throw c.l("title", "title", reader)
                5 -> subtitle = stringAdapter.fromJson(reader)
                        ?: throw c.l("subtitle", "subtitle", reader)
                // action is the only optional field. Null or absent leaves it null.
                6 -> action = actionDtoAdapter.fromJson(reader)
            }
        }
        reader.d()
        // Missing required fields fail here. subtitle is required, so content without it is
        // rejected.
        return ArticleContentDto.RaldeRix(
                id = id ?: throw c.g("id", "id", reader),
                media = media ?: throw c.g("media", "media", reader),
                iconColors = iconColors ?: throw c.g("iconColors", "iconColors", reader),
                accentColor = accentColor ?: throw c.g("accentColor", "accentColor", reader),
                title = title ?: throw c.g("title", "title", reader),
                subtitle = subtitle ?: throw c.g("subtitle", "subtitle", reader),
                action = action
        )
    }

    override fun toJson(writer: u_2, value_: ArticleContentDto.RaldeRix?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("id")
        stringAdapter.toJson(writer, value_.id)
        writer.g("media")
        mediaDtoAdapter.toJson(writer, value_.media)
        writer.g("iconColors")
        layerColorsDtoAdapter.toJson(writer, value_.iconColors)
        writer.g("accentColor")
        stringAdapter.toJson(writer, value_.accentColor)
        writer.g("title")
        stringAdapter.toJson(writer, value_.title)
        writer.g("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.g("action")
        actionDtoAdapter.toJson(writer, value_.action)
        writer.e()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.RaldeRix)"
}
