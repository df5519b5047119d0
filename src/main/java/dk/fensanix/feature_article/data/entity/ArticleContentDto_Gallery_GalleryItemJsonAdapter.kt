package dk.fensanix.feature_article.data.entity

import dk.fensanix.shared_entities.dto.MediaDto
import json.adapters.l_2
import json.adapters.p_2
import json.adapters.u_2
import json.adapters.y_2
import n8.c
import sr.b0_2

class ArticleContentDto_Gallery_GalleryItemJsonAdapter(moshi: y_2) : l_2<ArticleContentDto.Gallery.GalleryItem>() {
    /**
     * Both fields are required, so every branch fails on null.
     */
    val options: p_2.a_2 = p_2.a_2.a("media", "title")

    val mediaDtoAdapter: l_2<MediaDto> = moshi.c(MediaDto::class.java,
            b0_2.a, "media")

    /**
     * Used only for title.
     */
    val stringAdapter: l_2<String> = moshi.c(String::class.java, b0_2.a, "title")

    override fun fromJson(reader: p_2): ArticleContentDto.Gallery.GalleryItem {
        var media: MediaDto? = null
        var title: String? = null
        reader.b()
        while (reader.e()) {
            when (reader.D(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.M()
                    reader.X()
                }
                // A null media fails at the key. A missing one fails only after the loop.
                0 -> media = mediaDtoAdapter.fromJson(reader)
                        ?: throw c.l("media", "media", reader)
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw c.l("title", "title", reader)
            }
        }
        reader.d()
        // Reaching here with either field unset throws, even if the other was read.
        return ArticleContentDto.Gallery.GalleryItem(
                media = media ?: throw c.g("media", "media", reader),
                title = title ?: throw c.g("title", "title", reader)
        )
    }

    override fun toJson(writer: u_2, value_: ArticleContentDto.Gallery.GalleryItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("media")
        mediaDtoAdapter.toJson(writer, value_.media)
        writer.g("title")
        stringAdapter.toJson(writer, value_.title)
        writer.e()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.Gallery.GalleryItem)"
}
