/*
 * Converts an article page DTO into the ArticlePage domain model, field by field.
 * ArticleRepository uses it as a plain function through Single.map. Optional parts such as audio
 * and the share and series actions stay null when they are absent. The content and related lists
 * are copied into new ArrayLists.
 */
package app.article

import app.article2.ArticlePage
import dk.fensanix.feature_article.data.entity.ArticlePageDto
import dk.fensanix.feature_podcast_core.data.dto.AudioTrackDto
import dk.fensanix.shared_entities.dto.unwrapOrThrow
import podcast.model.AudioTrack
import timber.log.Timber

internal object ArticlePageMapper : (ArticlePageDto) -> ArticlePage {
    override fun invoke(dto: ArticlePageDto): ArticlePage {
        val id = dto.id
        val audioDto: AudioTrackDto? = dto.audioTrack
        val audioTrack = if (audioDto != null) {
            AudioTrack(
                audioUrl = audioDto.audioUrl,
                approxDuration = audioDto.approxDuration,
                duration = audioDto.duration,
            )
        } else {
            null
        }
        val shareAction = dto.shareAction?.unwrap()
        val seriesAction = dto.seriesAction?.unwrap()
        val colors = dto.colors.unwrap()
        // Media goes through unwrapOrThrow, unlike colors, and anything it raises is not caught
        // here, so it fails the whole page.
        val media = dto.media.unwrapOrThrow()
        val contents = dto.contents
            .mapNotNull {
                // Each block converts on its own, so if the third of five blocks throws, it is
                // logged and skipped and the page keeps the other four.
                try {
                    it.toDomain()
                } catch (err: Throwable) {
                    Timber.e(err)
                    null
                }
            }
        val related = dto.related.map { it.unwrap() }
        return ArticlePage(
            id = id,
            name = dto.title,
            category = dto.category,
            colors = colors,
            media = media,
            summary = dto.summary,
            publishingDate = dto.publishedAt,
            credit = dto.credit,
            contents = ArrayList(contents),
            related = ArrayList(related),
            shareAction = shareAction,
            seriesName = dto.seriesName,
            seriesAction = seriesAction,
            favouriteUrl = dto.favouriteUrl,
            isFavourite = dto.isFavourite,
            audioTrack = audioTrack,
            seriesId = dto.seriesId,
        )
    }

}
