/*
 * Opens the search screen by replacing the content container with a new SearchFragment, animating
 * the destination's views as shared elements and recording the step on the back stack.
 */
package searchnav

import app.resources18.ResourceIds
import listeners.AdaptiveOrientationActivity
import navigation.NavDestination
import navigator.BaseNavigator
import search.ui2.SearchFragment

internal open class SearchNavigator(
    activity: AdaptiveOrientationActivity<*>,
) : BaseNavigator(activity) {

    final override fun navigate(
        destination: NavDestination,
    ) {
        // Any destination other than SearchDestination.SharedElements is ignored, and navigate is
        // final, so subclasses cannot change this.
        when (destination) {
            is SearchDestination.SharedElements -> {
                val newFragment = SearchFragment()
                // With no fragment manager nothing is committed.
                fragmentManager?.run {
                    beginTransaction().apply {
                        setReorderingAllowed(true)
                        destination.sharedElements.forEach {
                            addSharedElement(it, it.transitionName)
                        }
                        replace(ResourceIds.content, newFragment)
                        addToBackStack(SearchFragment::class.java.name)
                        commit()
                    }
                }
            }
        }
    }
}
