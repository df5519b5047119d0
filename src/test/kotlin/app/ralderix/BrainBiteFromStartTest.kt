package app.ralderix

import androidx.recyclerview.widget.RecyclerView
import dk.fensanix.allerplay.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import ralderix.details.RaldeRixDetailsFragment
import testing.AppStartRule
import testing.openExploreBanner
import testing.screenTexts
import testing.shown
import testing.view

/** From the start, the brain bite the explore banner opens shows its perspective box and related rows below its header. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class BrainBiteFromStartTest {

    @get:Rule val app = AppStartRule()

    @Test
    fun theBrainBitePageShowsItsPerspectiveAndRelatedRows() {
        app.openExploreBanner("Det er en ralderix")
        assertTrue(app.waitFor { app.shown<RaldeRixDetailsFragment>()?.viewModel?.contentLiveData?.value != null })
        val page = app.shown<RaldeRixDetailsFragment>()!!.requireView()
        val texts = { app.screenTexts(page) }
        assertTrue(texts().toString(), app.waitFor { "Sudoku #423" in texts() && "Et liv med naturen" in texts() })
        // Below it the related rows, the first under its title.
        val related = app.view<RecyclerView>(R.id.modules, page)!!
        assertEquals(3, related.adapter!!.itemCount)
        assertTrue(texts().toString(), app.waitFor { "Video om livsstil" in texts() })
    }
}
