package app.resources8

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.history.CollectionMockDispatcher
import app.history.FavouritesMockDispatcher
import app.history.SubPageMockDispatcher
import app.history.HistoryMockDispatcher
import app.collection.tiles.CollectionFragment
import app.history2.HistoryFragment
import app.testing.MockServerSetup
import app.ui2.showFragment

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

    /** Opens the collection tab's first page: no back-stack entry, nothing to go back to. */
    fun onNavigateToCollection(manager: FragmentManager) {
        manager.showFragment(CollectionFragment(), exclusive = false, addToBackstack = false, animate = false)
    }

    fun show(manager: FragmentManager, openMinimized: Boolean) {
        // Built through the no-arg constructor with an empty argument bundle.
        val fragment = HistoryFragment::class.java.newInstance().apply {
            arguments = bundleOf()
        }
        // Not exclusive, so any page already shown stays underneath. Opened over another page
        // (openMinimized) it joins the back stack; as a tab's first page it does not.
        manager.showFragment(fragment, exclusive = false, addToBackstack = openMinimized)
    }
}
