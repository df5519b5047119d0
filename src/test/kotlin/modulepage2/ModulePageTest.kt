/*
 * Loads the "pages/explore" page from the mock server in two ways. The first test opens it through
 * ModuleOpener into the activity's content container and checks the order of cells in its module
 * list. The second resolves the page view model from Koin with the same path and checks the loaded
 * section, its sticky banner and its loading flag.
 */
package modulepage2

import android.app.Application
import app.resources18.ResourceIds
import app.resources4.ModuleOpener
import dk.brarono.shpmodulekit_ui.ModuleView
import dk.fensanix.feature_module_page.R
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.banner.BannerCarouselModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.end_of_page.EndOfPageModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.selection.SelectionModuleCellViewModel
import dk.fensanix.shared_entities.domain.AllerTab
import dk.fensanix.shared_entities.domain.Banner
import dk.fensanix.shared_entities.domain.modules.AllerModule
import modulekit.ModuleKitViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.ScreenTestRule
import testing.waitFor

/** The explore page from the app's own mock server, through the module page the app's Koin module builds and the screen that shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModulePageTest {

    /**
     * Supplies the activity and the Koin container used by both tests.
     */
    @get:Rule val screen = ScreenTestRule()

    @Test
    fun theExploreTabOpensTheModulePageWithItsModulesInOrder() {
        val activity = screen.activity

        // Runs the main looper so the fragment transaction is committed before findFragmentById
        // looks up the content container.
        ModuleOpener.openModulePage(activity.supportFragmentManager, "pages/explore", null, AllerTab.EXPLORE, false, false, true)
        ShadowLooper.idleMainLooper()
        // The cast throws if the content container holds any other fragment.
        val fragment = activity.supportFragmentManager.findFragmentById(ResourceIds.content) as ModulePageFragment
        val list = fragment.requireView().findViewById<ModuleView>(R.id.moduleView).recyclerView
        // Waits until the module list has laid out at least one cell.
        waitFor { list.childCount > 0 }

        @Suppress("UNCHECKED_CAST")
        val cells = (list.adapter as ModuleKitViewController.CellAdapter<ModuleCellViewModel<*>>).currentList
        assertTrue(cells.first() is BannerCarouselModuleCellViewModel)
        // The page must open with the banner carousel and close with the end-of-page cell, with a
        // selection cell somewhere in between.
        assertTrue(cells.last() is EndOfPageModuleCellViewModel)
        assertTrue(cells.any { it is SelectionModuleCellViewModel })
    }

    @Test
    fun theExplorePageShowsItsModulesAndStickyBanner() {
        val viewModel = screen.koin.get<ModulePageViewModel> { parametersOf("pages/explore") }
        // The section is read only after it has been published.
        waitFor { viewModel.sectionLiveData.value != null }

        val section = viewModel.sectionLiveData.value ?: error("the page did not load")
        // Exactly one section, with id "1".
        assertEquals(listOf("1"), section.sections.map { it.id })
        val modules = section.sections[0].modules
        assertTrue(modules.first() is AllerModule.BannerCarousel)
        assertTrue(modules.any { it is AllerModule.EndOfPage })
        // The cast throws if the banner is null or is not sticky.
        assertEquals("Start gratis prøveperiode", (section.banner as Banner.Sticky).title)
        // Once the section is present, loading is expected to be false.
        assertEquals(false, viewModel.loadingLiveData.value)
        // The explore page has no further page.
        assertEquals(null, viewModel.nextPageUrl)
    }
}
