/*
 * Shows the confirmation after a password change, with one action button whose label and target
 * depend on the origin_type argument. Back presses and the toolbar's navigation button both post
 * Exit on ActionBus. The toolbar is pushed below the status bar by a top margin.
 */
package feature.auth.password

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.BundleCompat
import androidx.viewbinding.ViewBinding
import app.io.viewBindingOf as viewBinding
import bus.ActionBus
import app.navigation2.NavDestination
import app.ui2.setVisibleOrGone
import app.ui3.setFastClickListener
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.feature_auth.R
import dk.fensanix.feature_auth.databinding.FragmentPasswordChangedBinding
import androidx.fragment.app.viewModels

class PasswordChangedFragment : BaseFragment<PasswordChangedViewModel>(R.layout.fragment_password_changed) {
    override val viewModel by viewModels<PasswordChangedViewModel>()
    override val binding by viewBinding(FragmentPasswordChangedBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this fragment ties the callback to its lifecycle, so it intercepts back presses
        // only while this fragment is active.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            ActionBus.post(NavDestination.Exit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationButtonOnClickListener {
            ActionBus.post(NavDestination.Exit)
        }

        // A missing arguments bundle or missing key yields null, which matches neither mode below.
        val originMode = arguments?.let {
            BundleCompat.getParcelable(it, "origin_type", NavDestination.OriginType::class.java)
        }
        val isLoginMode = originMode == NavDestination.OriginType.OriginTypeSecond
        val isDoneMode = originMode == NavDestination.OriginType.OriginTypeFirst
        val btn = binding.actionButton
        when {
            // OriginTypeSecond offers a login button that navigates to Login with OriginTypeFirst.
            isLoginMode -> {
                btn.text = getString(R.string.new_password_login_button_title)
                setFastClickListener({
                    ActionBus.post(NavDestination.Login(NavDestination.OriginType.OriginTypeFirst))
                }, btn)
            }
            // OriginTypeFirst offers a done button that exits, the same as a back press.
            isDoneMode -> {
                btn.text = getString(R.string.new_password_done_button_title)
                setFastClickListener({
                    ActionBus.post(NavDestination.Exit)
                }, btn)
            }
            else -> {
                // Any other origin, including null, hides the button entirely.
                btn.setVisibleOrGone(false)
            }
        }

        // Only the toolbar's top margin follows the status bar inset.
        Insetter.builder()
            .margin(windowInsetTypesOf(statusBars = true), Side.TOP)
            .applyToView(binding.toolbar)
    }
}
