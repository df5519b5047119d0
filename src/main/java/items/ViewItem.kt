package items

import android.view.View

/** A row of a list: its layout, how it binds to a view of that layout and its recycling. */
interface ViewItem {
    val layoutId: Int

    /** Identifies the row's content for diffing. */
    val itemHashCode: Int

    fun bind(view: View)

    fun onRecycled()
}
