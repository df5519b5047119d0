/*
 * Starts MainActivity with a launcher intent through the screen rule and lets the main looper run.
 * It then posts a podcast details destination on ActionBus and searches the whole fragment tree
 * for the page that opens, checking the episode it was given.
 */
package cart

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.mapper.PodcastDetailsFragment
import bus.ActionBus
import dk.fensanix.allerplay.ui.MainActivity
import feature.podcast.PodcastDestination
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenTestRule
import java.time.Duration

/**
 * The podcast screens MainNavigator opens from the app's start: an episode destination opens that
 * episode's page (the queue screen is walked from the start in app.player.PodcastPlaybackTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PodcastQueueFragmentTest {

    @get:Rule
    val screen = ScreenTestRule()

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        activity = screen.start(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        idle()
    }

    /**
     * idleFor moves the clock forward by 50 ms and runs the tasks due in that time, including
     * delayed ones.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Recurses through child fragment managers, so a page nested inside a container fragment is
     * still found.
     */
    private fun Fragment.allFragments(): List<Fragment> =
        listOf(this) + childFragmentManager.fragments.flatMap { it.allFragments() }

    private fun FragmentManager.allFragments(): List<Fragment> = fragments.flatMap { it.allFragments() }

    @Test
    fun anEpisodeDestinationOpensThatEpisodesPage() {
        ActionBus.navigate(PodcastDestination.PodcastDetails("wake_up_02"))
        idle()

        // single fails if the destination opened no page or opened more than one.
        val page = activity.supportFragmentManager.allFragments().filterIsInstance<PodcastDetailsFragment>().single()
        assertEquals("wake_up_02", page.requireArguments().getString("episode_id"))
    }
}
