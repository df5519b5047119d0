package app.resources8

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.history.CollectionMockDispatcher
import app.history.FavouritesMockDispatcher
import app.history.SubPageMockDispatcher
import app.history.HistoryMockDispatcher
import app.history2.HistoryFragment
import app.navigation.showSheet
import app.testing.MockServerSetup

object SheetLauncher {

    /**
     * Reading this field forces the object to load, so the init block below registers the
     * dispatchers exactly once before first use.
     */
    @JvmField
    val setupMarker = 0

    // Registers the mock dispatchers used by this screen.
    init {
        MockServerSetup.responders.add(CollectionMockDispatcher)
        MockServerSetup.responders.add(FavouritesMockDispatcher)
        MockServerSetup.responders.add(SubPageMockDispatcher)
        MockServerSetup.responders.add(HistoryMockDispatcher)
    }

    fun show(manager: FragmentManager, openMinimized: Boolean) {
        // Built through the no-arg constructor with an empty argument bundle.
        val fragment = HistoryFragment::class.java.newInstance().apply {
            arguments = bundleOf()
        }
        // closePrevious is false, so any sheet already shown stays open underneath.
        showSheet(
            fm = manager,
            fragment = fragment,
            fullHeight = true,
            closePrevious = false,
            tag = null,
            openMinimized = openMinimized,
            extras = null
        )
    }
}
