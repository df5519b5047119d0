/*
 * Points the perspective navigator at whichever fragment manager the main navigator reports as
 * visible.
 */
package app.navigation

import androidx.fragment.app.FragmentManager
import dk.fensanix.allerplay.ui.MainActivity
import feature.perspective.PerspectiveNavigator

class ChildFragmentNavigator(
  activity: MainActivity,
  private val mainNavigator: MainNavigator
) : PerspectiveNavigator(activity) {
  /**
   * Looked up on every access, so it follows tab switches; may be null.
   */
  override val fragmentManager: FragmentManager? get() = mainNavigator.findVisibleFragmentManager()
}
