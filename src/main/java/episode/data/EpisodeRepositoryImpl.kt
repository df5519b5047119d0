package episode.data

import app.data.local.EpisodeDao
import app.db.VideoEpisodeDb
import download.ErrorMapper
import episode.domain.EpisodeRepository
import video.VideoEpisode

class EpisodeRepositoryImpl(private val dataSource: EpisodeDao) : EpisodeRepository {

    override fun deleteNotInDownloads() =
        dataSource.deleteNotInDownloads()

    override fun getEpisodeById(id: String) =
        dataSource.getEpisodeById(id).map(DbItemMapper)

    /**
     * ErrorMapper is applied only here; getEpisodeById passes errors through unmapped.
     */
    override fun getEpisodesByIds(ids: List<String>) =
        dataSource.getEpisodesByIds(ids).map(DbItemListMapper).g(ErrorMapper)

    /**
     * Field names differ between layers: episodeId becomes id, seasonName becomes season, videoUrl
     * becomes productionUrl, posterMedia becomes landscapeUri, and duration becomes videoLength.
     * Any new field must be added here, or it is not stored.
     */
    override fun insertEpisodes(episodes: List<VideoEpisode>) =
        dataSource.insertEpisodes(episodes.map { episode ->
            VideoEpisodeDb(
                id = episode.episodeId,
                title = episode.episodeTitle,
                subtitle = episode.episodeSubtitle,
                description = episode.episodeDescription,
                seriesName = episode.seriesName,
                category = episode.category,
                season = episode.seasonName,
                episode = episode.episodeNumber,
                productionUrl = episode.videoUrl,
                landscapeUri = episode.posterMedia,
                videoLength = episode.duration,
                approxDuration = episode.approxDuration,
                date = episode.publishingDate,
                producedBy = episode.producedBy,
                perspective = episode.perspective,
                shareAction = episode.shareAction,
                favouriteUrl = episode.favouriteUrl,
                isFavourite = episode.isFavourite
            )
        })

}
