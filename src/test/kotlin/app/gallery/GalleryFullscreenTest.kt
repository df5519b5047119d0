/*
 * Opens GalleryFullscreenActivity with Robolectric, taking its GalleryViewModel from a Koin
 * module. That module builds the view model over a fixed two-picture gallery and a selection
 * subject the test keeps. After each step the main looper is idled, so posted view updates run
 * before the texts are read. The test checks the title and counter on opening, after moving to the
 * second page, and that the close button finishes the activity.
 */
package app.gallery

import android.app.Application
import android.content.Intent
import app.article2.ContentItem2
import dk.fensanix.feature_article.ui.contents.gallery.GalleryFullscreenActivity
import dk.fensanix.shared_entities.domain.LayerColors
import dk.fensanix.shared_entities.domain.Media
import events.LiveEvent
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import reload.ReloadBus

/** The fullscreen gallery of an article, opened at a picture. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryFullscreenTest {

    private val gallery = ContentItem2.Gallery(
        id = "g1",
        items = listOf(
            ContentItem2.Gallery.GalleryItem(Media.Image("https://cdn.example/1.jpg", null), "Skoven"),
            ContentItem2.Gallery.GalleryItem(Media.Image("https://cdn.example/2.jpg", null), "Søen"),
        ),
        accentColors = LayerColors(null, null),
    )

    /**
     * createDefault(0) gives the subject a value before any page change, so the later check can
     * see it move to 1.
     */
    private val selection = BehaviorSubject.createDefault(0)

    @Before
    fun setUp() {
        // The view model as the article's gallery holder defines it while its fullscreen gallery
        // is open: the holder's selection and finish events, the page it opened at.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single { ReloadBus() }
                // The opening position arrives as a Koin parameter when the activity asks for the
                // view model; the trailing lambda does nothing.
                viewModel { (position: Int) -> GalleryViewModel(gallery, selection, LiveEvent(), position) {} }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun swipingToTheNextPictureShowsItsTitleAndNumberAndCloseFinishes() {
        // setup() drives the activity through create, start and resume, and makes it visible.
        val activity = Robolectric.buildActivity(GalleryFullscreenActivity::class.java, Intent()).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("Skoven", activity.binding.titleView.text.toString())
        assertEquals("1 / 2", activity.binding.counterView.text.toString())

        // Passing false skips the page animation, so one idle of the looper is enough to settle on
        // the page.
        activity.binding.viewPager.setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()

        assertEquals("Søen", activity.binding.titleView.text.toString())
        // The counter is one-based: page index 1 of the two pictures reads "2 / 2".
        assertEquals("2 / 2", activity.binding.counterView.text.toString())
        // The article's thumbnails follow the selection.
        assertEquals(1, selection.value)

        activity.binding.closeButton.performClick()
        ShadowLooper.idleMainLooper()
        // isFinishing becomes true once finish has been called, before the activity is destroyed.
        assertTrue(activity.isFinishing)
    }
}
