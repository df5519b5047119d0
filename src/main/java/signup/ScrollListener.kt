/*
 * Reacts to scrolling of the sign-up content. Reaching the bottom clears focus and notifies
 * ColorMath, and reaching the top restores focus.
 */
package signup

import android.view.View
import dk.fensanix.feature_auth.databinding.FragmentSignUpBinding
import app.ui2.ColorMath

class ScrollListener(
    val binding: FragmentSignUpBinding,
    val fragment: SignUpFragment
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        val scroll = binding.content
        // Direction 1 means downward, so false here means the bottom has been reached.
        if (!scroll.canScrollVertically(1)) {
            fragment.saveFocusAndClear()
            ColorMath.onScrolledToBottom(fragment)
        } else if (!scroll.canScrollVertically(-1)) {
            fragment.restoreFocus()
        }
    }
}
