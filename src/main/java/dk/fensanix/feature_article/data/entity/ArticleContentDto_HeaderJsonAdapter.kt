package dk.fensanix.feature_article.data.entity

import json.adapters.l_2
import json.adapters.p_2
import json.adapters.u_2
import json.adapters.y_2
import n8.c
import sr.b0_2

class ArticleContentDto_HeaderJsonAdapter(moshi: y_2) : l_2<ArticleContentDto.Header>() {
    /**
     * Only id and text are read. Any other key is skipped by the -1 branch.
     */
    val options: p_2.a_2 = p_2.a_2.a("id", "text")

    /**
     * Serves both id and text.
     */
    val stringAdapter: l_2<String> = moshi.c(String::class.java, b0_2.a, "id")

    override fun fromJson(reader: p_2): ArticleContentDto.Header {
        var id: String? = null
        var text: String? = null
        reader.b()
        while (reader.e()) {
            when (reader.D(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.M()
                    reader.X()
                }
                // An explicit null fails at once rather than leaving the field unset.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw c.l("id", "id", reader)
                1 -> text = stringAdapter.fromJson(reader)
                        ?: throw c.l("text", "text", reader)
            }
        }
        reader.d()
        // An object lacking id or text fails here.
        return ArticleContentDto.Header(
                id = id ?: throw c.g("id", "id", reader),
                text = text ?: throw c.g("text", "text", reader)
        )
    }

    override fun toJson(writer: u_2, value_: ArticleContentDto.Header?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("id")
        stringAdapter.toJson(writer, value_.id)
        writer.g("text")
        stringAdapter.toJson(writer, value_.text)
        writer.e()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.Header)"
}
