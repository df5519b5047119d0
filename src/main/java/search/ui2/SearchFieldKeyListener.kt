/*
 * Intercepts the delete key on the search field so that deleting while it is empty clears the
 * whole search instead of editing text.
 */
package search.ui2

import android.view.KeyEvent
import android.view.View

class SearchFieldKeyListener(val fragment: SearchFragment): View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            // Deleting in an empty search field clears the search
            if (fragment.binding.searchField.text.isEmpty()) {
                fragment.viewModel.clearSearch()
                // Returning true consumes the key press, so the field does not process it further.
                return true
            }
        }
        // Any other key, or a delete with text present, is left for the field to handle.
        return false
    }
}
