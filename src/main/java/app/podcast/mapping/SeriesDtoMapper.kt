package app.podcast.mapping

import dk.fensanix.feature_podcast_core.data.dto.PodcastEpisodeDto
import dk.fensanix.feature_podcast_core.data.dto.TordaRexDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder
import podcast.model.PodcastSeason
import podcast.model.TordaRex

object SeriesDtoMapper : Function1<TordaRexDto, TordaRex> {
    override fun invoke(dto: TordaRexDto): TordaRex {
        // Arguments are positional and must follow TordaRex' constructor order. Missing
        // sections become an empty list and missing isFollowed becomes false; absent actions and
        // banner stay null.
        return TordaRex(
            dto.shareAction?.unwrap(),
            dto.playButtonAction?.unwrap(),
            dto.banner?.unwrap(),
            dto.image.unwrapOrPlaceholder(),
            dto.id,
            dto.name,
            dto.subtitle,
            dto.description,
            dto.producedBy,
            dto.categoryName,
            dto.followUrl,
            dto.seasons.map { seasonDto ->
                PodcastSeason(
                    seasonDto.name,
                    seasonDto.episodes.map(PodcastEpisodeDto::toPodcastEpisode)
                )
            },
            dto.sections
                ?.map { it.unwrap() }
                ?: emptyList(),
            dto.isFollowed ?: false
        )
    }
}
