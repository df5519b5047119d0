/*
 * Pairs a view with the transition name under which ShowFragmentAction registers it as a shared
 * element.
 */
package app.ui2

import android.view.View

data class SharedElement(
    val view: View,
    val name: String
)
