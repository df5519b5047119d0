/*
 * Implements EpisodeRepository over EpisodeDao. Reads come back as database rows and pass through
 * DbItemMapper or DbItemListMapper, while writes turn each VideoEpisode into a VideoEpisodeDb row.
 * Only the bulk read uses onErrorReturn, with an ErrorMapper built on an empty list; the single
 * read passes its error on unchanged.
 */
package episode.data

import app.data.local.EpisodeDao
import app.db.VideoEpisodeDb
import download.ErrorMapper
import episode.domain.EpisodeRepository
import video.VideoEpisode

class EpisodeRepositoryImpl(private val dataSource: EpisodeDao) : EpisodeRepository {

    /**
     * Passes straight to the DAO, which decides which rows count as not in downloads.
     */
    override fun deleteNotInDownloads() =
        dataSource.deleteNotInDownloads()

    /**
     * The mapper object itself is the map function, turning one row into one episode.
     */
    override fun getEpisodeById(id: String) =
        dataSource.getEpisodeById(id).map(DbItemMapper)

    /**
     * onErrorReturn makes the stream emit ErrorMapper's result instead of ending in an error.
     */
    override fun getEpisodesByIds(ids: List<String>) =
        dataSource.getEpisodesByIds(ids).map(DbItemListMapper).onErrorReturn(ErrorMapper(emptyList()))

    /**
     * Every field of the episode except its action and download item is stored; a new field must
     * be added here, or it is not stored.
     */
    override fun insertEpisodes(episodes: List<VideoEpisode>) =
        dataSource.insertEpisodes(ArrayList(episodes.map { episode ->
            VideoEpisodeDb(
                id = episode.id,
                title = episode.title,
                subtitle = episode.subtitle,
                description = episode.description,
                seriesName = episode.seriesName,
                category = episode.category,
                seasonName = episode.seasonName,
                episodeNumber = episode.episodeNumber,
                videoUrl = episode.videoUrl,
                posterMedia = episode.posterMedia,
                duration = episode.duration,
                approxDuration = episode.approxDuration,
                publishingDate = episode.publishingDate,
                producedBy = episode.producedBy,
                perspective = episode.perspective,
                shareAction = episode.shareAction,
                favouriteUrl = episode.favouriteUrl,
                isFavourite = episode.isFavourite
            )
        }))

}
