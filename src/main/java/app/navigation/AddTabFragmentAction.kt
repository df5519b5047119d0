/*
 * Adds a tab's root fragment to the container under the tab's tag, as a no-argument callable.
 */
package app.navigation

import app.root.RootFragment
import com.calnovo.sdk.R
import dk.fensanix.shared_entities.domain.AllerTab

class AddTabFragmentAction(
  private val host: MainNavigator,
  private val fragment: RootFragment,
  private val tab: AllerTab
) : () -> Unit {
  override fun invoke() {
    host.fragmentManager
      .beginTransaction()
      .add(R.id.container, fragment, tab.tag)
      .commitNow()
  }
}
