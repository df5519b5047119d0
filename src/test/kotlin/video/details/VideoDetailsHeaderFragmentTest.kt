/*
 * Places VideoDetailsHeaderFragment, with episode id "1" in its arguments, in the rule's host
 * activity. It waits on the main looper until the collapsed toolbar title has text, then compares
 * that title and the description with the SampleData episode.
 */
package video.details

import android.app.Application
import android.widget.TextView
import androidx.core.os.bundleOf
import app.mock2.SampleData
import app.resources18.ResourceIds
import dk.fensanix.allerplay.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTestRule
import testing.waitFor

/**
 * The video episode page, opened with an episode id, shows that episode from the app's mock API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoDetailsHeaderFragmentTest {

    @get:Rule val screen = ScreenTestRule()

    @Test
    fun theEpisodePageShowsItsEpisodeFromTheApi() {
        val fragment = VideoDetailsHeaderFragment().apply { arguments = bundleOf("episode_id" to "1") }
        // Reading screen.activity starts HostActivity on first use, and commitNow attaches the
        // fragment at once, so requireView below returns its view.
        screen.activity.supportFragmentManager.beginTransaction().replace(ResourceIds.content, fragment).commitNow()

        val title = fragment.requireView().findViewById<TextView>(R.id.collapsedToolbarTitle)
        val description = fragment.requireView().findViewById<TextView>(R.id.itemDescription)
        val sample = SampleData.episodeDetailsSample.value.video
        // waitFor does not fail when time runs out (20 s by default): a title still empty then
        // fails the first assertEquals.
        waitFor { !title.text.isNullOrEmpty() }

        assertEquals(sample.title, title.text.toString())
        assertEquals(sample.description, description.text.toString())
    }
}
