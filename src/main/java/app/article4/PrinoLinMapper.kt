/*
 * Turns a fetched series DTO into the PrinoLin domain model in one pass, copying plain fields
 * straight across and rebuilding nested seasons and their episodes as ArticleSeason and
 * ArticleEpisode lists. Optional parts stay null when absent, and related content is converted
 * item by item.
 */
package app.article4

import article.model.ArticleEpisode
import article.model.ArticleSeason
import article.model.PrinoLin
import dk.fensanix.feature_article_series.data.entity.PrinoLinDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder

object PrinoLinMapper : (PrinoLinDto) -> PrinoLin {

    override fun invoke(dto: PrinoLinDto) = with(dto) {
        // Arguments are positional, so their order must match the PrinoLin constructor; a missing
        // follow flag becomes false.
        PrinoLin(
            id, title, subtitle, description, producedBy, category, media.unwrapOrPlaceholder(),
            shareAction?.unwrap(),
            seasons.map { season ->
                ArticleSeason(
                    season.name,
                    season.episodes.map { episode ->
                        ArticleEpisode(
                            episode.id,
                            episode.name,
                            episode.subtitle,
                            episode.media.unwrapOrPlaceholder(),
                            episode.perspective?.unwrap(),
                            episode.action?.unwrap()
                        )
                    }
                )
            },
            relatedContent.map { it.unwrap() },
            readButtonAction?.unwrap(),
            followUrl,
            this.isFollowed ?: false,
            banner?.unwrap()
        )
    }
}
