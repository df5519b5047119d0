/*
 * Checks layout, visibility and state rules of the core custom views on Robolectric's plain
 * Application. Each test starts a Koin graph that holds only the application Context and stops it
 * afterwards. That reset is needed because startKoin fails if a global Koin is already running.
 */
package dk.fensanix.core_ui

import android.app.Application
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import app.resources18.ResourceIds
import dk.fensanix.core_ui.base.BaseStateView
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.core_ui.view.ContentItemButton
import dk.fensanix.core_ui.view.PageProgressBarView
import dk.fensanix.core_ui.view.PageProgressView
import dk.fensanix.core_ui.view.control_button.ControlAnimatedButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The core custom views keep the rules their screens rely on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreViewsTest {

    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        startKoin { modules(module { single<Context> { context } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun pageProgressBarsAreBuiltOnceTheViewIsLaidOut() {
        val view = PageProgressView(context)

        // Setting the count on an unlaid view adds no children yet. The bars appear only after the
        // exact 400×10 measure and layout pass below.
        PageProgressView.setBarCount(view, 4)
        assertEquals(0, view.childCount)
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 10)

        assertEquals(4, view.childCount)
        assertTrue((0 until 4).all { view.getChildAt(it) is PageProgressBarView })
    }

    @Test
    fun aReloadSoonAfterReadyKeepsTheLoadingAnimation() {
        // The view is built under the app theme so that its themed attributes resolve.
        val view = BaseStateView(ContextThemeWrapper(context, dk.fensanix.allerplay.R.style.Theme_AllerPlay))

        view.onBindingReady(BaseViewModel.ScreenState.Ready)
        view.onBindingReady(BaseViewModel.ScreenState.Loading)
        // Moving the main looper's clock 1200 ms forward runs any delayed posts from the
        // Ready-then-Loading switch. The loading animation must still be visible after they run.
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS)

        assertEquals(View.VISIBLE, view.loadingState.loadingAnimationView.visibility)
    }

    @Test
    fun aSettingsRowHidesItsSubTextWhenBlank() {
        val row = ContentItemButton(context, Robolectric.buildAttributeSet().build())
        val subText = row.findViewById<TextView>(ResourceIds.subText)

        row.subText = "3 enheder"
        assertEquals(View.VISIBLE, subText.visibility)
        assertEquals("3 enheder", subText.text.toString())

        // A string holding only a space counts as blank, so the sub-text is hidden with GONE, not
        // just left empty.
        row.subText = " "
        assertEquals(View.GONE, subText.visibility)
    }

    @Test
    fun theFavouriteButtonShowsSelectedAndDownloadProgress() {
        val button = ControlAnimatedButton(context, null)

        button.setStateSelected(true)
        assertTrue(button.isSelected)

        // Showing download progress, here 40, drops the selected state set just before.
        button.setStateLoading(40)
        assertFalse(button.isSelected)
    }
}
