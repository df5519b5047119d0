/*
 * Pairs one video episode with its series for an episode row.
 */
package app.actions

import video.VideoEpisode
import video.VideoSeries

data class VideoSeriesEpisodeItem(
    val episode: VideoEpisode,
    val series: VideoSeries,
)
