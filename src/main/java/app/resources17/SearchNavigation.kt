package app.resources17

import androidx.fragment.app.FragmentManager
import app.ui2.showFragment
import search.ui2.SearchFragment

/** Opens the search tab's first page. */
object SearchNavigation {
    fun onNavigateToSearch(fragmentManager: FragmentManager) {
        // The tab's first page: no back-stack entry, nothing to go back to.
        fragmentManager.showFragment(SearchFragment(), exclusive = false, addToBackstack = false, animate = false)
    }
}
