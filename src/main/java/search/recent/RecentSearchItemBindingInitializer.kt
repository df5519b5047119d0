/*
 * Builds the row binding by hand. It finds the remove icon and the title under the given view,
 * then wraps them with that view as root, which must be a ConstraintLayout.
 */
package search.recent

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import dk.fensanix.feature_search.R
import dk.fensanix.feature_search.databinding.ItemRecentSearchBinding

object RecentSearchItemBindingInitializer : (View) -> ViewBinding {
    override fun invoke(view: View): ItemRecentSearchBinding {
        // id is reassigned before each lookup, so the thrown message names whichever view was
        // missing, checking the remove icon first and then the title.
        var id = R.id.removeIcon
        val removeIcon = ViewBindings.findChildViewById<ImageView>(view, id)
        if (removeIcon != null) {
            id = R.id.title
            val title = ViewBindings.findChildViewById<TextView>(view, id)
            if (title != null) {
                return ItemRecentSearchBinding(view as ConstraintLayout, removeIcon, title)
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

}
