/*
 * Routes the search navigator through the fragment manager that the main navigator currently
 * reports as visible.
 */
package app.navigation

import androidx.fragment.app.FragmentManager
import dk.fensanix.allerplay.ui.MainActivity
import searchnav.SearchNavigator

internal class SecondaryFragmentNavigator(
  activity: MainActivity,
  private val mainNavigator: MainNavigator
) : SearchNavigator(activity) {
  /**
   * Looked up on each access rather than cached, and may be null.
   */
  override val fragmentManager: FragmentManager? get() = mainNavigator.findVisibleFragmentManager()
}
