package app.resources13

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.ui2.showFragment
import video.details.VideoDetailsHeaderFragment
import video.series.VideoSeriesHeaderFragment

/**
 * Opens the video screens in a tab: the video episode page and the video series page.
 */
object VideoNavigation {

    /**
     * Open a video episode page, by its page URL when one is given, otherwise by its id.
     *
     * @param fragmentManager Fragment manager to use for navigation
     * @param episodeId The episode ID to display; a missing one is read as an empty id
     * @param pageUrl Optional page URL of the episode
     */
    fun openVideoPage(
        fragmentManager: FragmentManager,
        episodeId: String?,
        pageUrl: String?
    ) {
        // These keys must match what VideoDetailsHeaderFragment reads.
        val fragment = VideoDetailsHeaderFragment().apply {
            arguments = bundleOf(
                "episode_id" to episodeId,
                "page_url" to pageUrl
            )
        }

        // The episode page has a back button: Back returns to the screen it was opened from.
        fragmentManager.showFragment(
            fragment = fragment,
            exclusive = true,
            addToBackstack = true,
            animate = false,
        )
    }

    /**
     * Open a video series page.
     *
     * @param fragmentManager Fragment manager to use for navigation
     * @param seriesUrl Page URL of the series; a missing one is read as an empty URL
     */
    fun openVideoSeries(
        fragmentManager: FragmentManager,
        seriesUrl: String?
    ) {
        // The key must match what VideoSeriesHeaderFragment reads.
        val fragment = VideoSeriesHeaderFragment().apply {
            arguments = bundleOf("series_url" to seriesUrl)
        }

        // The series page has a back button: Back returns to the screen it was opened from.
        fragmentManager.showFragment(
            fragment = fragment,
            exclusive = false,
            addToBackstack = true,
            animate = false,
        )
    }
}
