/*
 * Holds one tab's title, its raw animation resource id and whether the tab is visible.
 */
package app.root

import androidx.annotation.RawRes

data class Tab(val title: String, @RawRes val animation: Int, val visible: Boolean)
