/*
 * Forwards each VideoSeriesRepository request to VideoSeriesRemote and returns the series and
 * episode-detail streams unchanged.
 */
package episode.data2

import app.podcast.episode.EpisodeLookup
import domain.EpisodeSource
import domain.VideoSeriesRemote
import domain.VideoSeriesRepository
import io.reactivex.v_2
import video.VideoEpisodeDetails
import video.VideoSeries

internal class VideoSeriesRepositoryImpl(
    private val remote: VideoSeriesRemote,
    val repository: EpisodeSource
) : VideoSeriesRepository {

    /**
     * The remote result goes through g with an EpisodeLookup that holds this repository, the
     * requested id and 1.
     */
    override fun getEpisode(id: String) = remote.getEpisode(id)
        .g(EpisodeLookup(this, id, 1))

    override fun getVideoSeries(url: String): v_2<VideoSeries> {
        return remote.getVideoSeries(url)
    }

    override fun getEpisodeDetails(pageUrl: String): v_2<VideoEpisodeDetails> {
        return remote.getEpisodeDetails(pageUrl)
    }

}
