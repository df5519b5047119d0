/*
 * Adds bottom padding to the change-password screen so the soft keyboard does not cover it,
 * counting only the part of the keyboard that reaches into the container.
 */
package feature.auth.password

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.ui2.screenSize
import bindings.FragmentNewPasswordBinding
import dk.fensanix.feature_auth.ui.change_password.ChangePasswordFragment

class ChangePasswordInsetsListener(
    private val fragment: ChangePasswordFragment,
    private val binding: FragmentNewPasswordBinding
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val screenHeight = fragment.screenSize.heightPx
        val containerHeight = binding.root.height
        val deltaHeight = screenHeight - containerHeight
        // Screen height minus container height is space the keyboard can fill freely; for example,
        // screen 2000, container 1800 and keyboard 800 give padding 600, and a hidden keyboard
        // gives 0.
        val compensation = (bottom - deltaHeight).coerceAtLeast(0)

        with(binding) {
            root.setPadding(
                root.paddingLeft,
                root.paddingTop,
                root.paddingRight,
                compensation
            )
        }
        return insets
    }
}
