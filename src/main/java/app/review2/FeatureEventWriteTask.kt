package app.review2

import java.util.concurrent.Callable
import playback.PlaybackState
import sr.x_2
import video.series.VideoSeriesViewModel

// kind 0 stores the feature event, any other kind finds where playback of a video URL starts
class FeatureEventWriteTask(
    private val target: Any?,
    private val value: String,
    private val kind: Int
) : Callable<Any> {

    override fun call(): Any {
        return when (kind) {
            0 -> {
                val preferences = target as ReviewPreferences
                preferences.putString("feature_event", value)
                Unit
            }
            else -> {
                val viewModel = target as VideoSeriesViewModel
                val series = viewModel.seriesState.value
                val seasons = viewModel.seasons
                // First season holding an episode with this URL wins
                for (season in seasons) {
                    // indexOfFirst gives -1 when absent; the index counts within this season's
                    // list.
                    val index = season.episodes.indexOfFirst { it.videoUrl == value }
                    if (index > -1) {
                        // The index still fits because the mapped list is built from the same
                        // season.
                        return PlaybackState.PlayFrom(VideoSeriesViewModel.mapEpisodes(series, season.episodes), index)
                    }
                }
                // If no season holds the URL, playback starts at index 0 of the season x_2.q0
                // returns.
                PlaybackState.PlayFrom(VideoSeriesViewModel.mapEpisodes(series, x_2.q0(seasons).episodes), 0)
            }
        }
    }
}
