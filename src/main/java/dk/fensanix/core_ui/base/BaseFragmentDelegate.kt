/*
 * Builds and drives the root view of a fragment backed by a BaseViewModel. onCreateView inflates
 * either a states layout, where a toolbar, divider and state view wrap a content frame, or a plain
 * frame, and then inflates the fragment's own layout into it. bindView must be called after the
 * view exists, and it starts observing the model. Screen states go to the state view when the
 * states layout is used and to the fragment's onBindingReady callback otherwise. Error popups
 * become snack bars inside the content frame.
 */
package dk.fensanix.core_ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import ui.binding.ToolbarStateBinding
import app.ui3.setFastClickListener
import com.google.android.material.button.MaterialButton
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf
import dk.fensanix.core_ui.view.AllerToolbar
import dk.fensanix.core_ui.view.CeilingSnackBar
import logging.Logger
import popup.DefaultErrorPopup
import app.resources18.LayoutIds
import app.resources18.ResourceIds
import app.resources18.StringResources
import utils.InsetsHolder
import app.ui2.ResourceUtils
import app.ui2.setInvisibleOrGone
import app.ui2.setVisible as visible

/**
 * Delegate with the logic shared by the base fragments.
 * It inflates the fragment's content layout, either into a simple frame layout or into
 * a layout with a toolbar and state views, and renders the [BaseViewModel]'s screen state
 * and popup actions.
 */
class BaseFragmentDelegate<T>(
    val fragment: T,
    private val useStatesLayout: Boolean,
    private val showNavigation: Boolean,
    private val contentLayoutId: Int,
    val viewModel: BaseViewModel
) where T : Fragment, T : BindingCallback {

    /**
     * Set only when onCreateView builds the states layout and finds every required child; it stays
     * null for the plain frame layout.
     */
    var binding: ToolbarStateBinding? = null
    /**
     * Looked up through requireView on each read, so it throws before the view exists, and the !!
     * throws if the chosen layout lacks that id.
     */
    val contentLayout: FrameLayout
        get() = if (useStatesLayout) {
            fragment.requireView().findViewById<FrameLayout>(ResourceIds.contentState)!!
        } else {
            fragment.requireView().findViewById<FrameLayout>(ResourceIds.baseFragmentContainer)!!
        }
    private val snackBarDuration: Int = 0
    private val observeBottomInset: Boolean = false

    // top margin applied to the state views
    var topOffset: Int = 0

    /**
     * @param inflater from [T]
     * @param container container from [T]
     *
     * @return the inflated root view with the content layout attached to it.
     */
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewGroup {
        if (useStatesLayout) {
            val rootView = inflater.inflate(LayoutIds.base_fragment_states_layout, container, false)
            // id of the view that is checked, reported when it is missing
            var missingId = ResourceIds.baseStatesLayout
            // missingId is reassigned before each lookup, so when a child is absent it still holds
            // that child's id; for example, with the state view found but the toolbar missing, the
            // exception names baseToolbar.
            val stateView = ViewBindings.findChildViewById<BaseStateView>(rootView, missingId)
            if (stateView != null) {
                missingId = ResourceIds.baseToolbar
                val baseToolbar = ViewBindings.findChildViewById<AllerToolbar>(rootView, missingId)
                if (baseToolbar != null) {
                    missingId = ResourceIds.contentState
                    val contentState = ViewBindings.findChildViewById<FrameLayout>(rootView, missingId)
                    if (contentState != null) {
                        missingId = ResourceIds.statesContainer
                        // The states container is only checked for presence; it is not passed to
                        // the binding.
                        if (ViewBindings.findChildViewById<FrameLayout>(rootView, missingId) != null) {
                            missingId = ResourceIds.toolbarDivider
                            val toolbarDivider = ViewBindings.findChildViewById<View>(rootView, missingId)
                            if (toolbarDivider != null) {
                                // The root of base_fragment_states_layout is cast to LinearLayout,
                                // so a layout with a different root type fails here with
                                // ClassCastException.
                                val root = rootView as LinearLayout
                                val statesBinding = ToolbarStateBinding(root, stateView, baseToolbar, contentState, toolbarDivider)
                                // attachToRoot is true, so the fragment's content becomes a child
                                // of contentState instead of being returned.
                                inflater.inflate(contentLayoutId, contentState, true)
                                val retryButton: MaterialButton = stateView.errorState.retryButton
                                // Retry asks the view model to reload, which goes through its
                                // reload bus.
                                setFastClickListener({ viewModel.reload() }, retryButton)
                                if (showNavigation) {
                                    baseToolbar.setNavigationButtonOnClickListener {
                                        // Back presses go through the activity's dispatcher, so
                                        // registered back callbacks run before the default
                                        // handling.
                                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                                    }
                                    // applies the window insets to the toolbar
                                    Insetter.builder()
                                        .padding(windowInsetTypesOf(statusBars = true), Side.TOP)
                                        .applyToView(baseToolbar)
                                } else {
                                    baseToolbar.setInvisibleOrGone(false)
                                    toolbarDivider.setInvisibleOrGone(false)
                                }
                                // Assigned only after every lookup has succeeded, so a failed
                                // inflation leaves binding unchanged.
                                binding = statesBinding
                                return root
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested lookups returned null.
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }
        // simple frame-layout
        val rootView = inflater.inflate(LayoutIds.base_fragment_layout, container, false)
            ?: throw NullPointerException("rootView")
        val root = rootView as FrameLayout
        // The content is attached directly to the plain frame, which contentLayout later finds by
        // baseFragmentContainer.
        inflater.inflate(contentLayoutId, root, true)
        return root
    }

    /**
     * Observes the view model's state and actions. Call it once the fragment's view is created.
     */
    fun bindView(view: View) {
        // Observers use viewLifecycleOwner, which exists only once the view is created, so calling
        // this earlier throws; the observers are removed when the view is destroyed.
        viewModel.state.observe(fragment.viewLifecycleOwner, Observer {
            if (useStatesLayout) {
                binding?.run {
                    // topOffset is read on each emission, so a change to it takes effect with the
                    // next state.
                    stateView.topMarginForStateViews = topOffset
                    stateView.onBindingReady(it)
                    if (showNavigation) {
                        val toolbar = fragment.view?.findViewById<View>(ResourceIds.baseToolbar)
                        val divider = fragment.view?.findViewById<View>(ResourceIds.toolbarDivider)
                        val manager = fragment.parentFragment?.childFragmentManager
                        // The toolbar and divider are only made visible here, when the parent's
                        // child back stack has entries; this block never hides them.
                        if (manager != null && manager.backStackEntryCount > 0) {
                            toolbar?.visible()
                            divider?.visible()
                        }
                    }
                }
            } else {
                // Without the states layout, the fragment renders the state itself.
                fragment.onBindingReady(it)
            }
        })
        viewModel.actionLiveData.observe(fragment.viewLifecycleOwner, Observer {
            when (it) {
                is DefaultErrorPopup -> {
                    // The snack bar is attached to contentLayout, uses the generic error title,
                    // and carries the popup's message and dismiss action.
                    CeilingSnackBar.Factory.create(
                        contentLayout,
                        ResourceUtils.getString(StringResources.common_error_state_title),
                        it.message,
                        snackBarDuration,
                        it.actionOnDismissed
                    ).show()
                }
                else -> {
                    // Any other PopupEvent subtype is only logged, not shown.
                    Logger.error(IllegalArgumentException("Unexpected screen ui action received"))
                }
            }
        })
        if (observeBottomInset) {
            InsetsHolder.bottomInset.observe(fragment.viewLifecycleOwner, Observer { inset: Int ->
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, inset)
            })
        }
    }
}
