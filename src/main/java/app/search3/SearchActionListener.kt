/*
 * Calls action when a TextView reports the Done editor action and returns true to consume it; any
 * other action id returns false.
 */
package app.search3

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class SearchActionListener(val action: () -> Unit) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (EditorInfo.IME_ACTION_DONE == actionId) {
            action.invoke()
            true
        } else {
            false
        }
    }

}
