/*
 * Layers error and loading views in a FrameLayout and switches them as screen states arrive
 * through onBindingReady. The constructor inflates the state layout and binds both child views,
 * failing at once if either is absent. Loading fades the loading view in and hides the error view.
 * Error fills the error text from the cause and fades the error view in. Ready shows the loading
 * view and hides its animation after a delay, which a main-thread handler holds until it runs or
 * is cancelled.
 */
package dk.fensanix.core_ui.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings
import ui.binding.ContainerBinding
import ui.binding.ErrorStateBinding
import ui.binding.LoadingBinding
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import network.OfflineException
import app.resources18.LayoutIds
import app.resources18.ResourceIds
import app.resources18.StringResources
import app.ui2.ResourceUtils
import app.ui2.fadeIn
import app.ui2.fadeOut
import app.ui2.setInvisibleOrGone
import app.ui2.setVisible

class BaseStateView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr), BindingCallback {

    private val binding: ContainerBinding
    private val errorStateBinding: ErrorStateBinding
    private val loadingStateBinding: LoadingBinding

    init {
        LayoutInflater.from(context).inflate(LayoutIds.base_states_layout, this)

        val errorStateView = ViewBindings.findChildViewById<View>(this, ResourceIds.errorState)
        val boundErrorState = errorStateView?.let { ErrorStateBinding.bind(it) }
        // The loading view is looked up only once the error view is found, so a missing error view
        // leaves both null and the message names the error state ID.
        val loadingStateView: View? =
            errorStateView?.let { ViewBindings.findChildViewById<View>(this, ResourceIds.loadingState) }

        if (boundErrorState == null || loadingStateView == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(
                        if (errorStateView == null) {
                            ResourceIds.errorState
                        } else ResourceIds.loadingState
                    )
                )
            )
        }
        errorStateBinding = boundErrorState
        loadingStateBinding = LoadingBinding.bind(loadingStateView)

        binding = ContainerBinding(this, errorStateBinding, loadingStateBinding)
    }

    /**
     * Top margin given to both state views on every state change; changing it alone relayouts
     * nothing until the next state arrives.
     */
    var topMarginForStateViews: Int = 0

    override fun onBindingReady(state: BaseViewModel.ScreenState) {
        binding.body.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = topMarginForStateViews
        }

        binding.header.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = topMarginForStateViews
        }

        val isLoading = state == BaseViewModel.ScreenState.Loading
        // The header root is the error view; the body root is the loading view.
        val errorStateRoot = binding.header.root
        val loadingStateRoot = binding.body.root

        when {
            isLoading -> {
                // Cancels a pending delayed hide from an earlier Ready so it cannot hide the
                // animation of this new load.
                scheduledLoadingHandler.removeCallbacksAndMessages(null)
                binding.body.loadingAnimationView.setVisible()
                loadingStateRoot.fadeIn()
                errorStateRoot.setInvisibleOrGone(false)
            }
            state is BaseViewModel.ScreenState.Error -> {

                // Offline maps to its own message, and the listed socket, URL, protocol, SSL and
                // host failures map to a common network message. Any other cause gets the generic
                // error text.
                val errorBody = when (state.cause) {
                    is OfflineException -> ResourceUtils.getString2(StringResources.network_error_offline)
                    is SocketTimeoutException, is SocketException, is MalformedURLException, is ProtocolException,
                    is SSLException, is ConnectException, is UnknownHostException -> {
                        ResourceUtils.getString2(StringResources.network_error_common)
                    }
                    else -> ResourceUtils.getString2(StringResources.common_error_state_description)
                }

                binding.header.subtitle.text = errorBody
                // The loading view and its animation are hidden only in the fade-in callback,
                // after the error view has faded in.
                errorStateRoot.fadeIn(callback = {
                    loadingStateRoot.setInvisibleOrGone(false)
                    hideLoadingAnimation()
                })
            }
            state == BaseViewModel.ScreenState.Ready -> {
                when {
                    // If the error view is showing, the loading view is shown at once while the
                    // error view fades out; otherwise the loading view fades in only when it is
                    // hidden.
                    errorStateRoot.isVisible -> {
                        loadingStateRoot.setVisible()
                        errorStateRoot.fadeOut()
                    }
                    !loadingStateRoot.isVisible -> {
                        loadingStateRoot.fadeIn()
                    }
                }

                // Hides the animation after 1200 ms unless a later Loading, hideLoadingAnimation
                // or detach cancels it first; repeated Ready states each post their own hide.
                scheduledLoadingHandler.postDelayed({
                    hideLoadingAnimation()
                }, 1200L)
            }
        }
    }

    /**
     * Cancels any pending delayed hide, then hides the animation view; it also runs from the error
     * fade-in callback and on detach.
     */
    fun hideLoadingAnimation() {
        scheduledLoadingHandler.removeCallbacksAndMessages(null)
        binding.body.loadingAnimationView.setInvisibleOrGone(false)
    }

    val loadingState: LoadingBinding get() = loadingStateBinding

    val errorState: ErrorStateBinding get() = errorStateBinding

    /**
     * The main-looper handler is created only on first use, so the delayed hides run on the UI
     * thread.
     */
    private val handlerLazy = lazy {
        Handler(Looper.getMainLooper())
    }

    private val scheduledLoadingHandler get() = handlerLazy.value

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending hide so no callback runs against a detached view.
        hideLoadingAnimation()
    }
}
