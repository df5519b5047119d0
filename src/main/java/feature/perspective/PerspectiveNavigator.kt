/*
 * Turns a PerspectiveDestination.OpenFilteredPerspective into a PerspectiveFilteredFragment whose
 * arguments carry the items, content type and two colours, then hands it to showFragment.
 * Destinations of any other type fall through the when with nothing done.
 */
package feature.perspective

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.perspective5.PerspectiveFilteredFragment
import app.ui2.showFragment
import navigation.NavDestination
import navigator.BaseNavigator

/**
 * Opens the perspective screens in [fragmentManager], over the screen shown there; back returns
 * to it.
 */
open class PerspectiveNavigator(activity: FragmentActivity) : BaseNavigator(activity) {

    override fun navigate(destination: NavDestination) {
        when (destination) {
            is PerspectiveDestination.OpenFilteredPerspective -> {
                val fragment = PerspectiveFilteredFragment().apply {
                    // The argument keys must match the ones the fragment reads. Copying items into
                    // an ArrayList gives bundleOf a Serializable list, and contentType goes in as
                    // its name string.
                    arguments = bundleOf(
                        "ARG_FILTERED_ITEM_VIEWS" to ArrayList(destination.items),
                        "ARG_CONTENT_TYPE" to destination.contentType.name,
                        "ARG_PRIMARY_COLOR" to destination.primaryColor,
                        "ARG_SECONDARY_COLOR" to destination.secondaryColor
                    )
                }
                // If fragmentManager is null, the fragment is built but never shown.
                fragmentManager?.showFragment(fragment)
            }
        }
    }
}
