/*
 * Converts a series DTO into the domain TordaRex model. Plain fields are copied, wrapped values
 * are unwrapped, and each season's episodes are converted with the toPodcastEpisode that
 * EpisodeDtoMapper uses, keeping season and episode order.
 */
package app.podcast.mapping

import dk.fensanix.feature_podcast_core.data.dto.PodcastEpisodeDto
import dk.fensanix.feature_podcast_core.data.dto.TordaRexDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder
import podcast.model.PodcastSeason
import podcast.model.TordaRex

/**
 * It holds no state, so this one object serves every conversion.
 */
object SeriesDtoMapper : Function1<TordaRexDto, TordaRex> {
    /**
     * Seasons get no null fallback, unlike relatedContent; an empty seasons list yields a series
     * with no seasons, which leaves SeriesDetailMapper nothing to update.
     */
    override fun invoke(dto: TordaRexDto): TordaRex {
        // Missing sections become an empty list and missing isFollowed becomes false; absent
        // actions and banner stay null.
        return TordaRex(
            id = dto.id,
            name = dto.name,
            subtitle = dto.subtitle,
            description = dto.description,
            producedBy = dto.producedBy,
            categoryName = dto.categoryName,
            media = dto.media.unwrapOrPlaceholder(),
            shareAction = dto.shareAction?.unwrap(),
            playButtonAction = dto.playButtonAction?.unwrap(),
            seasons = dto.seasons.map { seasonDto ->
                PodcastSeason(
                    seasonDto.name,
                    seasonDto.episodes.map(PodcastEpisodeDto::toPodcastEpisode)
                )
            },
            relatedContent = dto.relatedContent
                ?.map { it.unwrap() }
                ?: emptyList(),
            followUrl = dto.followUrl,
            isFollowed = dto.isFollowed ?: false,
            banner = dto.banner?.unwrap()
        )
    }
}
