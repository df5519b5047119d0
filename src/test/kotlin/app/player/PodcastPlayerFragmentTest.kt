/*
 * Hosts PodcastPlayerFragment in a small activity whose sheet uses a LockableBottomSheetBehavior.
 * Each test seeds one episode through the Koin DAO and drives PlaybackRepository on the io
 * scheduler. While the io work runs, each wait idles the main looper every 20 ms so that
 * main-thread work can run. The first test plays the episode before the fragment exists and checks
 * the shown names. The second plays, closes and plays again, checking that the card goes GONE and
 * then comes back fully VISIBLE.
 */
package app.player

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import app.bottomsheet.BottomSheetController
import app.podcast.db.PodcastEpisodeDb
import dk.fensanix.allerplay.R
import dk.fensanix.core_ui.view.LockableBottomSheetBehavior
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import podcast.dao.PodcastEpisodeDao
import podcast.repository.PlaybackRepository
import testing.ScreenTestRule
import testing.waitFor

/**
 * The podcast player sheet as the main screen hosts it: with an episode playing, the player shows
 * the episode and its series.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PodcastPlayerFragmentTest {

    /** The part of the main screen the player needs: the bottom sheet it lives in. */
    class SheetHostActivity : FragmentActivity(), BottomSheetController {
        /**
         * A single instance is shared: onCreate attaches it to the sheet, and each
         * BottomSheetController method acts on it.
         */
        private val behavior = LockableBottomSheetBehavior<FrameLayout>()
        /**
         * The fragment transactions target this id as their container.
         */
        val sheetId = View.generateViewId()

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate and before any view exists, so the player's
            // layout resolves attributes from the app's theme.
            setTheme(R.style.Theme_AllerPlay)
            super.onCreate(savedInstanceState)
            val root = CoordinatorLayout(this)
            val sheet = FrameLayout(this).apply { id = sheetId }
            // CoordinatorLayout applies a behavior through the child's LayoutParams, which is how
            // the sheet becomes a bottom sheet.
            root.addView(
                sheet,
                CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .apply { behavior = this@SheetHostActivity.behavior }
            )
            setContentView(root)
        }

        override fun setDraggable(isDraggable: Boolean) {
            // locked is the inverse of draggable.
            behavior.locked = !isDraggable
        }

        override fun collapse() {
            behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
        }

        override fun getBottomSheetBehavior() = behavior
    }

    @get:Rule val screen = ScreenTestRule()

    @Test
    fun thePlayerShowsTheEpisodeThatPlays() {
        val koin = screen.koin
        // The row must be stored before playEpisode looks up ep-1, so the insert blocks until it
        // completes.
        koin.get<PodcastEpisodeDao>().insertEpisodes(
            arrayListOf(
                PodcastEpisodeDb(
                    "ep-1", "Reveal the Magic", "Subtitle", "Morning Show", "News", "About it", "30 min",
                    "2026-12-01T08:00:00", null, 1800, "http://cdn/ep-1.mp3", Media.Image("http://cdn/ep-1.png", null),
                    "Season 1", 3, "series-1", null, null, null, null, "", false, Action.PodcastDetails("ep-1", null), null
                )
            )
        ).subscribeOn(Schedulers.io()).blockingAwait()
        val played = koin.get<PlaybackRepository>().playEpisode("ep-1", null).subscribeOn(Schedulers.io()).test()
        // await returns true once the Completable is done. Each false result idles the main looper
        // and then waits again.
        while (!played.await(20, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()

        val activity = screen.start(SheetHostActivity::class.java)
        val player = PodcastPlayerFragment()
        // commitNow creates the view at once, so binding can be read on the next line.
        activity.supportFragmentManager.beginTransaction().replace(activity.sheetId, player, "javaClass").commitNow()
        // The view model reads the current episode in the background and shows it on the main thread.
        waitFor(seconds = 5) { player.binding.episodeName.text.isNotEmpty() }

        // The episode and series names come from the seeded row's second and fourth fields.
        assertEquals("Reveal the Magic", player.binding.episodeName.text.toString())
        assertEquals("Morning Show", player.binding.seriesName.text.toString())
        assertEquals(View.VISIBLE, player.binding.rootPlayerContainer.visibility)
    }

    @Test
    fun thePlayerShowsAgainWhenAnEpisodePlaysAfterThePlayerWasClosed() {
        val koin = screen.koin
        koin.get<PodcastEpisodeDao>().insertEpisodes(
            arrayListOf(
                PodcastEpisodeDb(
                    "ep-1", "Reveal the Magic", "Subtitle", "Morning Show", "News", "About it", "30 min",
                    "2026-12-01T08:00:00", null, 1800, "http://cdn/ep-1.mp3", Media.Image("http://cdn/ep-1.png", null),
                    "Season 1", 3, "series-1", null, null, null, null, "", false, Action.PodcastDetails("ep-1", null), null
                )
            )
        ).subscribeOn(Schedulers.io()).blockingAwait()
        val repository = koin.get<PlaybackRepository>()
        val activity = screen.start(SheetHostActivity::class.java)
        val player = PodcastPlayerFragment()
        activity.supportFragmentManager.beginTransaction().replace(activity.sheetId, player, "javaClass").commitNow()
        val card = player.binding.rootPlayerContainer
        fun await(step: Completable) {
            val done = step.subscribeOn(Schedulers.io()).test()
            while (!done.await(20, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()
        }
        // Runs the main looper, the fade's frames included, until the card is shown or gone.
        fun waitUntil(visibility: Int) {
            // A five-second limit ends the loop even if the visibility never changes. The
            // assertions that follow then report the failure.
            val deadline = System.currentTimeMillis() + 5_000
            while (card.visibility != visibility && System.currentTimeMillis() < deadline) {
                // idleFor advances the looper's clock by 50 ms and runs the animation frames that
                // fall due. A plain idle would not move time forward.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
        }

        await(repository.playEpisode("ep-1", null))
        waitUntil(View.VISIBLE)
        // Closing the player empties it: the card fades out and is gone.
        await(repository.closePlayer())
        // The card only becomes GONE after the fade-out finishes, so this wait covers the whole
        // animation.
        waitUntil(View.GONE)
        assertEquals(View.GONE, card.visibility)

        await(repository.playEpisode("ep-1", null))
        waitUntil(View.VISIBLE)
        assertEquals(View.VISIBLE, card.visibility)
        // Full alpha shows the card is not left at a value from the fade-out after playing again.
        assertEquals(1f, card.alpha)
    }
}
