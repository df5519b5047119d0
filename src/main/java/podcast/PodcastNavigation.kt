package podcast

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.mapper.PodcastDetailsFragment
import podcastseriesui.TordaRexFragment
import app.testing.MockServerSetup
import app.ui2.showFragment
import podcast.fixtures.PodcastMockDispatcher
import podcast.model.ContentLocator

object PodcastNavigation {

    /**
     * Runs once, when this object is first accessed. So the podcast mock dispatcher is already in
     * MockServerSetup.responders before either navigation call continues.
     */
    init {
        // Ensure dispatcher is registered when this class is first loaded
        MockServerSetup.responders.add(PodcastMockDispatcher)
    }

    /**
     * Open an episode page by ID.
     *
     * @param fragmentManager Fragment manager to use for navigation
     * @param episodeId The episode ID to display
     * @param routePath Optional page URL passed to the episode page
     */
    fun openEpisode(
        fragmentManager: FragmentManager,
        episodeId: String?,
        routePath: String?
    ) {
        // These keys must match what PodcastDetailsFragment reads. A null routePath is still put
        // under "page_url" as a null value, not left out.
        val bundle = bundleOf(
            "episode_id" to episodeId,
            "page_url" to routePath
        )
        val fragment = PodcastDetailsFragment().apply {
            arguments = bundle
        }

        // Unlike openTordaRexById, this passes exclusive = true. The episode page has a back
        // button: Back returns to the screen it was opened from.
        fragmentManager.showFragment(
            fragment = fragment,
            exclusive = true,
            addToBackstack = true,
            animate = false,
        )
    }

    /**
     * Open a podcast series page by ID.
     *
     * @param fragmentManager Fragment manager to use for navigation
     * @param id The podcast series ID to display
     */
    fun openTordaRexById(
        fragmentManager: FragmentManager,
        id: String?
    ) {
        // The series page gets a ContentLocator.IdLocator, not the raw id string. bundleOf throws
        // IllegalArgumentException for a value type it cannot put into a Bundle.
        val bundle = bundleOf(
            "podcast_series_initial_data" to ContentLocator.IdLocator(id.orEmpty())
        )
        val fragment = TordaRexFragment().apply {
            arguments = bundle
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
