/*
 * Hosts the change-password screen in an edge-to-edge window. On creation it binds a
 * DestinationNavigator and stops touches outside the window from closing it. Every finish plays
 * the slide-down exit animation, unlike AuthActivity, which plays it only for modal launches. The
 * view model is ChangePasswordPresenter under a local alias.
 */
package dk.fensanix.feature_auth.ui.change_password

import android.os.Bundle

import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding

import app.io.viewBinding
import dk.fensanix.feature_auth.R
import dk.fensanix.feature_auth.databinding.ActivityChangePasswordBinding
import dk.fensanix.navigation.navigation.NavigatorBinder
import listeners.AdaptiveOrientationActivity
import app.navigation2.DestinationNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import feature.auth.password.ChangePasswordPresenter as ChangePasswordViewModel

class ChangePasswordActivity : AdaptiveOrientationActivity<ChangePasswordViewModel>() {
    private val viewModel by viewModel<ChangePasswordViewModel>()

    private val binding by viewBinding { activity ->
        ActivityChangePasswordBinding.bind(activity.findViewById(R.id.content))
    }
    private val navigator = DestinationNavigator(this)

    override fun createBinding(): ViewBinding = binding
    override fun finish() = super.finish().also {
        overridePendingTransition(R.anim.nothing, R.anim.out_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigatorBinder(navigator).bind(this)
        // Lets content draw behind the system bars, which is why the fragment applies status bar
        // insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_change_password)
        // Keeps the screen open when the user taps outside it, so a dialog-styled window cannot be
        // dismissed by accident.
        setFinishOnTouchOutside(false)
    }
}
