package cart

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.mapper.PodcastDetailsFragment
import app.player.PodcastPlayerFragment
import bus.ActionBus
import dk.fensanix.allerplay.R
import dk.fensanix.allerplay.ui.MainActivity
import feature.podcast.PodcastDestination
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import podcast.domain.EpisodeRepository
import podcast.fixtures.PodcastFixtures
import podcast.local.PodcastLocalSource
import testing.ScreenTestRule
import java.time.Duration

/**
 * The podcast screens MainNavigator opens from the app's start: the player's queue button opens the
 * queue, where a row dragged by its handle takes its new place; an episode destination opens that
 * episode's page.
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
    }

    private fun Fragment.allFragments(): List<Fragment> =
        listOf(this) + childFragmentManager.fragments.flatMap { it.allFragments() }

    private fun FragmentManager.allFragments(): List<Fragment> = fragments.flatMap { it.allFragments() }

    @Test
    fun aQueueRowDraggedByItsHandleTakesItsNewPlace() {
        val episodes = screen.koin.get<EpisodeRepository>()
        val ids = PodcastFixtures.episodes.take(3).map { it.id }
        screen.koin.get<PodcastLocalSource>().saveEpisodes(PodcastFixtures.episodes.take(3).map { it.toPodcastEpisode() })
            .andThen(Completable.concat(ids.map(episodes::addToQueue)))
            .subscribeOn(Schedulers.io()).blockingAwait()
        fun queued() = episodes.observeQueue().subscribeOn(Schedulers.io()).blockingFirst().map { it.episode.id }

        val fragments = activity.supportFragmentManager
        (fragments.findFragmentByTag("javaClass") as PodcastPlayerFragment).requireView().findViewById<View>(R.id.queue).performClick()
        idle()
        val queue = fragments.findFragmentByTag(PodcastQueueFragment::class.simpleName) as PodcastQueueFragment
        val list = queue.requireView().findViewById<RecyclerView>(R.id.episodeList)
        waitFor { list.childCount == 3 }

        // Down on the first row's handle, down the list by one row and a third, up.
        val row = list.getChildAt(0)
        val handle = row.findViewById<View>(R.id.dragAndDropIcon)
        val x = row.left + handle.left + handle.width / 2f
        val y = row.top + handle.top + handle.height / 2f
        val downTime = SystemClock.uptimeMillis()
        fun touch(action: Int, dy: Float) {
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y + dy, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
            idle()
        }
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (step in 1..13) touch(MotionEvent.ACTION_MOVE, row.height * step / 10f)
        touch(MotionEvent.ACTION_UP, row.height * 1.3f)
        waitFor { queued() == listOf(ids[1], ids[0], ids[2]) }

        assertEquals(listOf(ids[1], ids[0], ids[2]), queued())
    }

    @Test
    fun anEpisodeDestinationOpensThatEpisodesPage() {
        ActionBus.navigate(PodcastDestination.PodcastDetails("wake_up_02"))
        idle()

        val page = activity.supportFragmentManager.allFragments().filterIsInstance<PodcastDetailsFragment>().single()
        assertEquals("wake_up_02", page.requireArguments().getString("episode_id"))
    }
}
