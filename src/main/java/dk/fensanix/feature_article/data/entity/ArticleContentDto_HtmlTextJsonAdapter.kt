package dk.fensanix.feature_article.data.entity

import json.adapters.l_2
import json.adapters.p_2
import json.adapters.u_2
import json.adapters.y_2
import n8.c
import sr.b0_2

class ArticleContentDto_HtmlTextJsonAdapter(moshi: y_2) : l_2<ArticleContentDto.HtmlText>() {
    /**
     * Only id and html are read. Other keys are skipped.
     */
    val options: p_2.a_2 = p_2.a_2.a("id", "html")

    /**
     * Serves both id and html.
     */
    val stringAdapter: l_2<String> = moshi.c(String::class.java, b0_2.a, "id")

    override fun fromJson(reader: p_2): ArticleContentDto.HtmlText {
        var id: String? = null
        var html: String? = null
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
                // The html string is stored as read. No parsing or escaping happens in this
                // adapter.
                1 -> html = stringAdapter.fromJson(reader)
                        ?: throw c.l("html", "html", reader)
            }
        }
        reader.d()
        // An object lacking id or html fails here.
        return ArticleContentDto.HtmlText(
                id = id ?: throw c.g("id", "id", reader),
                html = html ?: throw c.g("html", "html", reader)
        )
    }

    override fun toJson(writer: u_2, value_: ArticleContentDto.HtmlText?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("id")
        stringAdapter.toJson(writer, value_.id)
        writer.g("html")
        stringAdapter.toJson(writer, value_.html)
        writer.e()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.HtmlText)"
}
