package dk.fensanix.feature_article.data.entity

import dk.fensanix.shared_entities.dto.LayerColorsDto
import json.adapters.l_2
import json.adapters.p_2
import json.adapters.u_2
import json.adapters.y_2
import n8.c
import sr.b0_2

class ArticleContentDto_GalleryJsonAdapter(moshi: y_2) : l_2<ArticleContentDto.Gallery>() {
    /**
     * The key is accentColors, plural, not the iconColors/accentColor pair used by other content
     * types.
     */
    val options: p_2.a_2 = p_2.a_2.a("id", "items",
            "accentColors")

    val stringAdapter: l_2<String> = moshi.c(String::class.java, b0_2.a, "id")

    /**
     * The list type carries GalleryItem as its element type.
     */
    val itemsAdapter: l_2<List<ArticleContentDto.Gallery.GalleryItem>> =
            moshi.c(l8.b0_2.d(List::class.java,
            ArticleContentDto.Gallery.GalleryItem::class.java), b0_2.a, "items")

    val layerColorsDtoAdapter: l_2<LayerColorsDto> =
            moshi.c(LayerColorsDto::class.java, b0_2.a, "accentColors")

    override fun fromJson(reader: p_2): ArticleContentDto.Gallery {
        var id: String? = null
        var items: List<ArticleContentDto.Gallery.GalleryItem>? = null
        var accentColors: LayerColorsDto? = null
        reader.b()
        while (reader.e()) {
            when (reader.D(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.M()
                    reader.X()
                }
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw c.l("id", "id", reader)
                // An empty list is accepted. Only a null or absent items fails.
                1 -> items = itemsAdapter.fromJson(reader)
                        ?: throw c.l("items", "items", reader)
                2 -> accentColors = layerColorsDtoAdapter.fromJson(reader)
                        ?: throw c.l("accentColors", "accentColors",
                        reader)
            }
        }
        reader.d()
        // All three fields are required, so there is no optional fallback.
        return ArticleContentDto.Gallery(
                id = id ?: throw c.g("id", "id", reader),
                items = items ?: throw c.g("items", "items", reader),
                accentColors = accentColors ?: throw c.g("accentColors", "accentColors", reader)
        )
    }

    override fun toJson(writer: u_2, value_: ArticleContentDto.Gallery?) {
        // Null is rejected outright. Nullable values need the wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("id")
        stringAdapter.toJson(writer, value_.id)
        writer.g("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.g("accentColors")
        layerColorsDtoAdapter.toJson(writer, value_.accentColors)
        writer.e()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.Gallery)"
}
