/*
 * Settings screen that binds its layout and connects the two autoplay switches, log-out and brand
 * selection to the view model. It also shows the app version. User toggles reach the settings use
 * case through the listener classes, while the switches' checked states are set from observed view
 * model values. A result listener registered at creation shows a confirmation message when a brand
 * preference result arrives.
 */
package feature.profile.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import app.ui2.setVisibleOrGone
import app.util3.getAppVersion
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.view.showMessage
import dk.fensanix.feature_profile.R
import dk.fensanix.feature_profile.databinding.SettingsFragmentLayoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.io.viewBinding

class SettingsFragment : BaseFragment<SettingsViewModel>(R.layout.settings_fragment_layout) {

    override val viewModel: SettingsViewModel by viewModel()

    /**
     * The binding is built from the fragment's root view, so it is only usable once that view
     * exists, from onViewCreated on.
     */
    override val binding: SettingsFragmentLayoutBinding by viewBinding { fragment: BaseFragment<*> ->
        SettingsFragmentLayoutBinding.bind(fragment.requireRootView())
    }

    private val toolbarEnabled: Boolean = true

    override fun isToolbarEnabled(): Boolean = toolbarEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so it is in place before a result under this key can arrive. The
        // result bundle is ignored, and each result shows the same saved message.
        setFragmentResultListener("brand_preference_updated_toast_request_key") { _, _ ->
            showMessage(
                title = getString(R.string.brand_preferences_saved_toast_title),
                message = getString(R.string.brand_preferences_saved_toast_message)
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the toolbar's top by the status bar inset so its content sits below the status bar.
        Insetter.builder()
            .padding(windowInsetTypesOf(statusBars = true), Side.TOP)
            .applyToView(binding.toolbar)
        // Goes through the back-pressed dispatcher, so any registered back callbacks run just as
        // for a system back.
        binding.toolbar.setNavigationButtonOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Each listener keeps a reference to this fragment and reads its viewModel when toggled,
        // not when attached.
        binding.prefSwitchPlayVideosAutomatically.setOnCheckedChangeListener(AutoPlayVideosListener(this))
        binding.prefSwitchPlayPodcastsAutomatically.setOnCheckedChangeListener(AutoPlayPodcastsListener(this))
        // If the fragment has no context or getAppVersion returns null, the version row is hidden.
        // Otherwise it shows the version number followed by the code in parentheses.
        context
            ?.getAppVersion()
            .also {
                binding.prefTextVersion.setVisibleOrGone(it != null)
                it?.let {
                    binding.prefTextVersion.buttonText = "${it.number} (${it.code})"
                }
            }
        // Log-out and brand selection only notify the view model; any navigation or logout work
        // happens there.
        binding.prefTextLogOut.setOnClickListener { viewModel.onLogOutClicked() }
        binding.brandSelection.setOnClickListener { viewModel.onBrandSelectionClicked() }
        // The video switch follows isPremium and the podcast switch follows isAdFree, each passed
        // to observe with setChecked as the receiver.
        observe(viewModel.isPremium, binding.prefSwitchPlayVideosAutomatically::setChecked)
        observe(viewModel.isAdFree, binding.prefSwitchPlayPodcastsAutomatically::setChecked)
    }

}
