/*
 * Inflates the promoted-module layout, binds it through PromotedModuleCellViewModel, then checks
 * the texts shown and what a click puts on ActionBus. Koin runs with networkModule. ActionBus is
 * emptied both before and after each test, and the shared click throttle is reset before it, so no
 * test sees another's queued destinations or throttled tap.
 */
package dk.fensanix.feature_modules

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import actions.ActionEvent
import app.di2.networkModule
import bus.ActionBus
import click.ClickClock
import dk.fensanix.feature_modules.databinding.ModulePromotedBinding
import dk.fensanix.feature_modules.ui.modules.promoted.PromotedModuleCellViewModel
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.modules.AllerModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A module page cell as the page's list binds it: the promoted module shows its texts, and a tap
 * sends its action through the app's ActionHandler (networkModule) to the navigation bus.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotedModuleCellTest {
    /**
     * Robolectric's application, used as Koin's Android context and to inflate the layout.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startKoin {
            androidContext(app)
            modules(networkModule)
        }
        // ActionBus is a shared object whose pending destinations outlive a single test.
        ActionBus.clear()
        // Taps are throttled app-wide: a tap of an earlier test must not swallow this test's tap.
        ClickClock.lastClickTime = 0L
    }

    @After
    fun tearDown() {
        ActionBus.clear()
        stopKoin()
    }

    /**
     * Only the action varies between tests; null gives a module with no action to open.
     */
    private fun promoted(action: Action?) = AllerModule.Promoted(
        id = "promoted-1",
        tag = null,
        title = "Ugens podcast",
        subtitle = "Hør det nye afsnit",
        label = "Nyt",
        backgroundMedia = Media.Image("https://images.example.test/p1.jpg", null),
        action = action,
    )

    @Test
    fun aPromotedModuleShowsItsTextsAndATapOpensItsAction() {
        val article = Action.Article(id = "a1", url = "https://example.test/a1", progressPercentage = null)
        // The FrameLayout only supplies layout params: with attachToRoot false the inflated view
        // itself is returned, unattached.
        val view = LayoutInflater.from(app).inflate(R.layout.module_promoted, FrameLayout(app), false)

        PromotedModuleCellViewModel(promoted(article), screenWidth = 1080).bind(view)

        val binding = ModulePromotedBinding.bind(view)
        assertEquals("Ugens podcast", binding.title.text.toString())
        assertEquals("Hør det nye afsnit", binding.subtitle.text.toString())
        view.performClick()
        // One click must give exactly one ActionEvent wrapping an equal Article action.
        assertEquals(listOf(ActionEvent(article)), ActionBus.pendingDestinations)
    }

    @Test
    fun aModuleWithNoKnownActionDoesNothingOnTap() {
        val view = LayoutInflater.from(app).inflate(R.layout.module_promoted, FrameLayout(app), false)

        PromotedModuleCellViewModel(promoted(action = null), screenWidth = 1080).bind(view)
        view.performClick()

        // An empty list shows that the null action never reached the bus.
        assertTrue(ActionBus.pendingDestinations.isEmpty())
    }
}
