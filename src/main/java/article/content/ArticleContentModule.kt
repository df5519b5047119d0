/*
 * Builds, on first access only, a Moshi adapter factory that picks the ArticleContentDto subtype
 * from each JSON object's "type" field.
 */
package article.content

import serialization.FallbackSubtypeJsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.fensanix.feature_article.data.entity.ArticleContentDto

val articleContentAdapter = lazy {
    // Each label maps to one subtype, so a "video" object decodes as Video; an unlisted label goes
    // to the fallback adapter, which yields NoContent instead of failing the whole article.
    PolymorphicJsonAdapterFactory
        .of(ArticleContentDto::class.java, "type")
        .withSubtype(ArticleContentDto.Perspective::class.java, "perspective")
        .withSubtype(ArticleContentDto.HtmlText::class.java, "htmlText")
        .withSubtype(ArticleContentDto.Header::class.java, "header")
        .withSubtype(ArticleContentDto.MediaContent::class.java, "media")
        .withSubtype(ArticleContentDto.Gallery::class.java, "gallery")
        .withSubtype(ArticleContentDto.Video::class.java, "video")
        .withSubtype(ArticleContentDto.Podcast::class.java, "podcast")
        .withSubtype(ArticleContentDto.Article::class.java, "article")
        .withSubtype(ArticleContentDto.Link::class.java, "link")
        .withSubtype(ArticleContentDto.Quote::class.java, "quote")
        .withSubtype(ArticleContentDto.RaldeRix::class.java, "ralderix")
        .withFallbackJsonAdapter(FallbackSubtypeJsonAdapter(ArticleContentDto.NoContent))
}
