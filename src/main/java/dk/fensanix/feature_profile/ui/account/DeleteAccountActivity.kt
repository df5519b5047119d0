/*
 * Runs the delete-account screen: onCreate wires click listeners to the view model and observes
 * four LiveData streams that drive the UI. A loading flag shows or fades an overlay, and screen
 * states toggle button spinners and show error snackbars. A profile emission fades out the request
 * content, and a purchaser emission fades in completion content through actions attached to the
 * fade-outs. Leaving the screen goes through an ActionBus RootDestination event, chosen by the
 * view model's accountDeleting flag.
 */
package dk.fensanix.feature_profile.ui.account

import app.account2.CancelButtonEnabler
import app.account2.AccountViewModel2 as DeleteAccountViewModel
import app.account2.DeletionCompleteAction
import app.account2.DeletionRequestAction
import app.account2.SubscriptionReminderAction
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.view.doOnLayout
import app.ui3.setFastClickListener
import common.R as CommonR
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.core_ui.view.CeilingSnackBar
import app.io.viewBindingFor
import dk.fensanix.feature_profile.R
import dk.fensanix.feature_profile.databinding.ActivityDeleteAccountBinding
import profile.Profile
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import dk.fensanix.navigation.navigation.NavigatorBinder
import bus.ActionBus
import app.ui2.ResourceUtils
import app.ui2.fadeOut
import app.ui2.setVisible
import listeners.AdaptiveOrientationActivity
import navigation.RootDestination
import navigation.RootNavigator
import network.OfflineException
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

class DeleteAccountActivity : AdaptiveOrientationActivity<DeleteAccountViewModel>() {

    /**
     * Resolved through the view with id content; onCreate calls setContentView before this class
     * first touches the binding.
     */
    private val binding by viewBindingFor(ActivityDeleteAccountBinding::bind, R.id.content)
    private val viewModel by viewModel<DeleteAccountViewModel>()

    /**
     * Built with this activity at construction and bound in onCreate through NavigatorBinder.
     */
    private val navigator = RootNavigator(this)

    override fun finish() {
        super.finish()
        // Runs on every finish, so each exit slides the screen out to the bottom while the screen
        // underneath gets the nothing animation.
        overridePendingTransition(R.anim.nothing, R.anim.out_bottom)
    }

    /**
     * Hands the base class the same delegated binding this class uses.
     */
    override fun createBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account)
        NavigatorBinder(navigator).register(this)

        // Outside touches must not finish the activity, since that would bypass the back callback
        // and send no RootDestination.
        setFinishOnTouchOutside(false)

        // Once the account is deleted, leaving the screen restarts the app rather than only
        // closing this screen, so nothing of the deleted account stays open.
        onBackPressedDispatcher.addCallback(this) {
            // Read when back is pressed, not when the callback is registered, so it reflects the
            // latest deletion progress.
            if (viewModel.accountDeleting) {
                ActionBus.invoke(RootDestination.RestartApp)
            } else {
                ActionBus.invoke(RootDestination.Close)
            }
        }

        // Observers are tied to this activity's lifecycle, so LiveData redelivers its latest
        // values after recreation.
        viewModel.loadingLiveData.observe(this, ::handleLoadingProfile)
        viewModel.state.observe(this, ::handleScreenState)
        viewModel.profileLiveData.observe(this, ::transitionToDeletionProcessing)
        viewModel.purchaserLiveData.observe(this, ::transitionToDeletionComplete)

        // Goes through the dispatcher so the close button and system back share the same callback.
        binding.buttonClose.setFastClickListener { onBackPressedDispatcher.onBackPressed() }
        // Results come back only through the observed LiveData, not from this call.
        binding.buttonDeleteAccount.setFastClickListener { viewModel.deleteAccount() }
        binding.buttonCancelSubscription.setFastClickListener { viewModel.cancelSubscription() }

        Insetter.builder()
            .padding(windowInsetTypesOf(navigationBars = true), Side.BOTTOM)
            .applyToView(binding.root)
    }

    /**
     * True shows the overlay and animation at once; false fades both out.
     */
    private fun handleLoadingProfile(loading: Boolean) {
        if (loading) {
            binding.loadingState.loadingAnimationView.setVisible()
            binding.loadingState.root.setVisible()
        } else {
            binding.loadingState.loadingAnimationView.fadeOut()
            binding.loadingState.root.fadeOut()
        }
    }

    private fun handleScreenState(screenState: BaseViewModel.ScreenState) {
        // Both buttons spin only while the state is Loading; any other state clears the spinners.
        binding.buttonDeleteAccount.setLoading(screenState is BaseViewModel.ScreenState.Loading)
        binding.buttonCancelSubscription.setLoading(screenState is BaseViewModel.ScreenState.Loading)

        if (screenState is BaseViewModel.ScreenState.Error) {
            // Picks the message by exception type: OfflineException gives the offline text,
            // UnknownHostException gives the common network text, and any other cause gives the
            // generic error text.
            val snackDescription = when (screenState.cause) {
                is OfflineException -> ResourceUtils.getString(CommonR.string.network_error_offline)
                is SocketTimeoutException,
                is SocketException,
                is MalformedURLException,
                is ProtocolException,
                is SSLException,
                is ConnectException,
                is UnknownHostException,
                -> ResourceUtils.getString(CommonR.string.network_error_common)
                else -> ResourceUtils.getString(CommonR.string.common_error_state_description)
            }

            // The snackbar needs a laid-out anchor, so wait for layout if necessary.
            binding.frameContainer.doOnLayout {
                // A new snackbar is created for each Error emission.
                CeilingSnackBar.Factory.create(
                    parent = binding.frameContainer,
                    title = getString(R.string.common_error_state_title),
                    message = snackDescription,
                ).show()
            }
        }
    }

    private fun transitionToDeletionProcessing(profile: Profile) {
        // When deletion is already processing, 0 makes the fades finish at once; otherwise they
        // run for one second.
        val duration = if (profile.isAccountDeletionProcessing) {
            0L
        } else {
            1000L
        }

        with(binding) {
            // Disabled before fading, so taps during the animation can't call deleteAccount again.
            buttonDeleteAccount.isEnabled = false

            // Only the title's fade carries DeletionRequestAction, which gets the same duration;
            // the other two fades have no action.
            textTitle.fadeOut(duration = duration, action = DeletionRequestAction(this, this@DeleteAccountActivity, duration))
            textDescription.fadeOut(duration = duration)
            buttonDeleteAccount.fadeOut(duration = duration)
        }
    }

    private fun transitionToDeletionComplete(purchaser: Purchaser) {
        with(binding) {
            buttonDeleteAccount.isEnabled = false

            // Each fade here carries its own action, and all use one second, so they run together.
            textTitle.fadeOut(duration = 1000L, action = DeletionCompleteAction(this, this@DeleteAccountActivity))
            // The purchaser goes to both the reminder and the cancel-button actions.
            textDescription.fadeOut(duration = 1000L, action = SubscriptionReminderAction(purchaser, this, this@DeleteAccountActivity))
            buttonDeleteAccount.fadeOut(duration = 1000L, action = CancelButtonEnabler(purchaser, this))
        }
    }
}
