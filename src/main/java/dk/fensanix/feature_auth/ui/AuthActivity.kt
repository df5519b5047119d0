/*
 * Hosts the authentication flow. Intent extras feed a Koin view model, then the activity binds a
 * DestinationNavigator and posts one starting destination to ActionBus. A deep link to
 * /auth/new-password opens the new-password screen. Any other deep link opens the modal screen.
 * With no deep link, the start screen opens when the view model's favourite is true, and the modal
 * screen otherwise. The is_modal extra is stored in handled, which controls the exit animation in
 * finish.
 */
package dk.fensanix.feature_auth.ui

import android.net.Uri
import android.os.Bundle

import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding

import bus.ActionBus
import deeplink.DeepLinkDestination
import app.io.viewBinding
import dk.fensanix.feature_auth.R
import dk.fensanix.feature_auth.databinding.AuthActivityLayoutBinding
import dk.fensanix.navigation.navigation.NavigatorBinder
import listeners.AdaptiveOrientationActivity
import app.navigation2.DestinationNavigator
import app.navigation2.NavDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui2.getParcelableExtraCompat

class AuthActivity : AdaptiveOrientationActivity<DeepLinkDestination>() {

    /**
     * A missing deep_link_data extra becomes Uri.EMPTY. show_onboarding is null only when the
     * intent has no extras at all; with extras but no such key, getBoolean gives false.
     */
    private val viewModel by viewModel<DeepLinkDestination> {
        parametersOf(
            intent?.getParcelableExtraCompat("deep_link_data", Uri::class.java) ?: Uri.EMPTY,
            intent?.extras?.getBoolean("show_onboarding")
        )
    }

    private val binding by viewBinding { activity ->
        AuthActivityLayoutBinding.bind(activity.findViewById(R.id.content))
    }
    private val navigator = DestinationNavigator(this)

    override fun createBinding(): ViewBinding = binding
    /**
     * The slide-down exit animation plays only when handled is true, that is, when the activity
     * was launched as a modal.
     */
    override fun finish() =
        super.finish().also {
            if (viewModel.handled) {
                overridePendingTransition(R.anim.nothing, R.anim.out_bottom)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.auth_activity_layout)

        NavigatorBinder(navigator).bind(this)

        setFinishOnTouchOutside(false)

        viewModel.apply {
            // Defaults to false when the intent or the is_modal extra is missing.
            handled = intent?.getBooleanExtra("is_modal", false) ?: false
        }

        // Skipped when restoring saved state, so the starting destination is posted only on a
        // fresh launch and not again after recreation.
        if (savedInstanceState == null) {
            with(viewModel) {
                if (deepLinkData != Uri.EMPTY) {
                    // For example, a link whose path is /auth/new-password passes the whole Uri to
                    // NewPassword. Any other path, such as /auth/login, opens the modal screen
                    // with the current handled flag.
                    when (deepLinkData.path) {
                        "/auth/new-password" -> {
                            ActionBus.act(NavDestination.NewPassword(deepLinkData))
                        }

                        else -> {
                            ActionBus.act(NavDestination.ModalScreen(handled))
                        }
                    }
                } else if (favourite == true) {
                    ActionBus.act(NavDestination.Start)
                } else {
                    ActionBus.act(NavDestination.ModalScreen(handled))
                }
            }
        }
        // Dark status bar icons, for a light background behind the status bar.
        WindowInsetsControllerCompat(window, binding.root).isAppearanceLightStatusBars = true
    }
}
