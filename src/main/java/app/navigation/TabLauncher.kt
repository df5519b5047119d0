/*
 * Opens a tab's starting screen in the given root fragment's child fragment manager, choosing the
 * screen by tab, and runs as a no-argument callable.
 */
package app.navigation

import app.resources8.SheetLauncher
import app.resources4.ModuleOpener
import app.profile.ProfileNavigation
import app.root.RootFragment
import app.resources17.SearchNavigation
import dk.fensanix.shared_entities.domain.AllerTab

class TabLauncher(private val tab: AllerTab, private val fragment: RootFragment) : () -> Unit {
  override fun invoke() {
    when (tab) {
      AllerTab.EXPLORE -> {
        // Explore opens the module page at "pages/explore" with no extra argument, the tab itself,
        // and the flags false, false, true.
        ModuleOpener.openModulePage(
          fragment.childFragmentManager,
          "pages/explore",
          null,
          tab,
          false,
          false,
          true
        )
      }
      AllerTab.SEARCH -> {
        // Search, collection and profile each pass only the child fragment manager to their own
        // navigation helper.
        SearchNavigation.onNavigateToSearch(fragment.childFragmentManager)
      }
      AllerTab.COLLECTION -> {
        SheetLauncher.onNavigateToCollection(fragment.childFragmentManager)
      }
      AllerTab.PROFILE -> {
        ProfileNavigation.onNavigateProfile(fragment.childFragmentManager)
      }
    }
  }
}
