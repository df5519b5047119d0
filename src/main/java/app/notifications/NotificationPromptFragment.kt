/*
 * Hosts the notification prompt as a Compose screen and owns the view model that the helper
 * callables reach through this fragment. onCreate has to snapshot the permission status before any
 * request, because the result handler compares the new status against that snapshot. Back presses
 * are routed by the view model's onboarding flag. The view is a ComposeView whose Scaffold renders
 * NotificationPromptContent built from this fragment.
 */
package app.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import bus.ActionBus
import androidx.compose.material.Scaffold
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
internal class NotificationPromptFragment : Fragment() {
    // Resolved for this fragment, with the onboarding flag (default true) as its parameter.
    internal val viewModel: NotificationPromptViewModel by viewModel {
        // A missing arguments bundle counts as onboarding.
        parametersOf(arguments?.getBoolean("called_from_onboarding") ?: true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every creation, including recreation, so the stored snapshot is the status
        // as the screen appears.
        viewModel.permissionState = viewModel.permissions.currentStatus(requireActivity())
        activity?.onBackPressedDispatcher?.addCallback(
            owner = this,
        ) {
            // Outside onboarding the callback steps aside for this press, so the default back
            // handling runs.
            viewModel.takeIf { it.fromOnboarding }?.let {
                it.navigator.navigateBack()
                ActionBus.notifyClosed()
            }
            if (!viewModel.fromOnboarding) {
                // Disabling the callback first stops the re-dispatch below from reaching this same
                // callback again and recursing. Re-enabling it afterwards keeps it active for
                // later presses.
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(context = requireContext()).apply {
        setContent {
            Scaffold {
                NotificationPromptContent(this@NotificationPromptFragment).Content()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // This asks for dark status-bar icons to suit a light background. It is skipped when
            // no activity is attached.
            WindowInsetsControllerCompat(it.window, it.window.decorView).isAppearanceLightStatusBars = true
        }
    }
}
