package app.navigation

import androidx.fragment.app.FragmentManager
import dk.fensanix.allerplay.ui.MainActivity
import searchnav.SearchNavigator

class SecondaryFragmentNavigator(
  activity: MainActivity,
  private val host: MainNavigator
) : SearchNavigator(activity) {
  /**
   * Search navigation shares the host's navigation fragment manager, not the activity's.
   */
  override fun getFragmentManager(): FragmentManager = host.navigationFragmentManager()
}
