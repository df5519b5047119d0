package dk.fensanix.core_ui.base

import androidx.fragment.app.Fragment

/**
 * The first screen of a main tab. MainNavigator tells it when its tab is shown or hidden, and
 * applies the status bar appearance it asks for when its tab is shown.
 */
abstract class BaseTabFragment : Fragment() {

    /** Dark status bar icons over this screen. */
    open fun isLightStatusBar(): Boolean = true

    /** Its tab was shown. */
    open fun onTabSelected() = Unit

    /** Its tab was hidden; the screen stays with its back stack. */
    open fun onTabUnselected() = Unit
}
