/*
 * Describes the one search destination, which carries the views to animate into the search screen
 * as shared elements.
 */
package searchnav

import android.view.View
import navigation.NavDestination

internal sealed class SearchDestination : NavDestination {

    class SharedElements(
        val sharedElements: List<View>,
    ) : SearchDestination() {

        /**
         * Two destinations are equal when their view lists match element by element in the same
         * order; hashCode uses the same list, so equal destinations hash alike.
         */
        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is SharedElements -> return false
            }

            return sharedElements == other.sharedElements
        }

        override fun hashCode(): Int =
            sharedElements.hashCode()

        override fun toString(): String =
            "SearchScreen(" +
                "sharedElements=$sharedElements" +
                ")"
    }
}
