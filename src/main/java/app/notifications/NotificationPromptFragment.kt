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
import theme.ScaffoldKt2
import kotlin.LazyThreadSafetyMode

internal class NotificationPromptFragment : Fragment() {
    // Resolved for this fragment, with the onboarding flag (default true) as its parameter.
    internal val viewModel: NotificationPromptViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy delegate is unsynchronized, so viewModel must only be read from the main
        // thread.
        uv.a_2.a(
            NotificationPromptViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            null,
            es.a_2.u(this),
        ) {
            // A missing arguments bundle and a missing key both count as onboarding.
            oq.d_2.m(arguments?.getBoolean("called_from_onboarding") ?: true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status is recorded before any request so the result handler can compare against it.
        viewModel.permissionState = viewModel.permissions.currentStatus(requireActivity())
        // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            owner = this,
        ) {
            // Outside onboarding the callback stays enabled, so the back press is consumed and
            // nothing happens.
            viewModel.takeIf { it.fromOnboarding }?.let {
                it.navigator.navigateBack()
                ActionBus.notifyClosed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(context = requireContext()).apply {
        setContent {
            ScaffoldKt2.AppScaffold {
                NotificationPromptContent(this@NotificationPromptFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Status bar appearance is set only while the fragment is attached to an activity.
            WindowInsetsControllerCompat(it.window, it.window.decorView).isAppearanceLightStatusBars = true
        }
    }
}
