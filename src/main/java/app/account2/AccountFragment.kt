/*
 * Shows the account screen. On each resume, and on reloadProfile, the profile is fetched through
 * the view model's repository. The result handlers write the state and the profile into the view
 * model, and the LiveData observer set up in onViewCreated then fills the views and wires the
 * buttons. renderState fades the loading overlay in for Loading and out for every other state.
 * Each subscription is added to the view model's compositeDisposable, so its lifetime follows that
 * container rather than this fragment's view.
 */
package app.account2

import timber.log.Timber
import android.os.Bundle
import android.view.View
import dev.chrisbanes.insetter.applyInsetter
import app.ui2.ResourceUtils
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import dk.fensanix.feature_profile.R
import dk.fensanix.feature_profile.databinding.AccountFragmentLayoutBinding
import bus.ActionBus
import navigation.Destination
import io.reactivex.rxkotlin.subscribeBy
import app.ui3.SlowClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import rx.applySchedulers
import app.io.viewBinding
import app.ui2.fadeIn
import app.ui2.fadeOut
import app.ui2.setVisibleOrGone

class AccountFragment : BaseFragment<AccountViewModel>(R.layout.account_fragment_layout) {

    override val binding: AccountFragmentLayoutBinding by viewBinding { fragment ->
        AccountFragmentLayoutBinding.bind(fragment.requireRootView())
    }
    override val viewModel: AccountViewModel by viewModel()

    /**
     * The profile is fetched again on every resume, so changes made on another screen show when
     * the user comes back.
     */
    override fun onResume() {
        super.onResume()
        val model = viewModel
        model.compositeDisposable.add(
            model.profileRepository.getProfile().applySchedulers()
                .subscribeBy(onError = ProfileLoadErrorHandler(model), onSuccess = ProfileLoadedHandler(model))
        )
    }

    override fun renderState(state: ScreenState) {
        val progressBinding = binding.loadingState

        // Only Loading shows the overlay; Ready and Error both hide it.
        if(state is ScreenState.Loading) {
            fadeIn(progressBinding.loadingAnimationView)
            fadeIn(progressBinding.root)
        } else {
            fadeOut(progressBinding.loadingAnimationView)
            fadeOut(progressBinding.root)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pad the toolbar for the window insets
        binding.toolbar.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
        binding.toolbar.setNavigationButtonOnClickListener { activity?.onBackPressed() }

        observe(viewModel.profileLiveData) { profile ->
            if(profile == null) {
                Timber.d("Object profile was null on AccountFragment.")
                ActionBus.handleMissingProfile()
                return@observe
            }

            binding.prefTextSubscription.text = profile.subscriptionName
            binding.prefAccountEmail.subText = profile.email
            // The profile carries no cancel-subscription link of its own: the click only logs.
            binding.buttonCancelSubscription.setOnClickListener { viewModel.onAction(null, null) }

            // Both a null and an empty subscription name hide the subscription group.
            binding.groupSubscription.setVisibleOrGone(!profile.subscriptionName.isNullOrEmpty())
            binding.prefAccountPassword.setOnClickListener { ActionBus.post(Destination.ChangePassword) }
            binding.buttonPolicy.setOnClickListener {
                // Only the privacy policy link passes a title; terms and device management pass
                // null.
                viewModel.openLink(ResourceUtils.getString(R.string.account_privacy_policy), profile.actionLinks.privacyPolicy)
            }
            binding.buttonTerms.setOnClickListener { viewModel.openLink(null, profile.actionLinks.termsAndConditions) }
            binding.buttonManageDevices.setOnClickListener { viewModel.openLink(null, profile.actionLinks.manageDevices) }
            // The purchaser decides where deletion leads (store subscription page or the
            // delete-account screen); PurchaserHandler posts that destination.
            binding.buttonDeleteAccount.setOnClickListener(SlowClickListener {
                // doOnSubscribe sets Loading before the request runs, so the overlay shows while
                // the purchaser loads; on failure ErrorStateHandler logs and sets Error, which
                // hides it again.
                viewModel.compositeDisposable.add(
                    viewModel.purchaserRepository.getPurchaser().applySchedulers()
                        .doOnSubscribe(LoadingStateHandler(viewModel))
                        .subscribeBy(onError = ErrorStateHandler(viewModel), onSuccess = PurchaserHandler(viewModel))
                )
            })

            val deviceLimitation = profile.deviceLimitation
            binding.groupDevice.setVisibleOrGone(deviceLimitation != null)

            // With a count of 2 and a limit of 3, the format receives 2 then 3. A null limitation
            // both hides the device group and clears the subtext.
            binding.buttonManageDevices.subText = (
                if (deviceLimitation != null) {
                    String.format(getString(R.string.device_limitation), deviceLimitation.count, deviceLimitation.limit)
                } else {
                    null
                }
            )

            // The main layout is revealed only after a non-null profile has been bound.
            fadeIn(binding.mainLayout)
        }
    }

    /**
     * This is the same chain as onResume. Each call adds a new subscription, so calls that overlap
     * each write their result.
     */
    override fun reloadProfile() {
        val model = viewModel
        model.compositeDisposable.add(
            model.profileRepository.getProfile().applySchedulers()
                .subscribeBy(onError = ProfileLoadErrorHandler(model), onSuccess = ProfileLoadedHandler(model))
        )
    }
}
