/*
 * Shows a page in a WebView under a toolbar. The title, close button, custom script and url come
 * from the fragment arguments. The view binding is built by hand from the root view, and render
 * passes each screen state to the state view. The WebView is set up in onViewCreated before the
 * url is loaded. Back presses from the system or from the toolbar button first walk back through
 * the WebView history, and only then drop the callback and let the activity handle back.
 */
package webpage

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.WebPageBinding
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.base.BaseStateView
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.core_ui.view.AllerToolbar
import app.io.viewBinding
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources18.LayoutIds
import app.resources7.ViewIds
import app.ui2.fadeIn

internal class WebPageFragment : BaseFragment<WebPageViewModel>(LayoutIds.fragment_web_page) {

    override val binding: WebPageBinding by viewBinding { fragment: BaseFragment<*> ->
        val root = fragment.requireRootView()
        // Tracks the view id being looked up so a missing view can be reported by name.
        var id = ViewIds.baseStatesLayout
        // Each lookup must succeed before the next one runs. A missing view falls through to the
        // throw with id still set to the lookup that failed.
        val stateView = ViewBindings.findChildViewById<BaseStateView>(root, id)
        if (stateView != null) {
            id = ViewIds.toolbar
            val toolbar = ViewBindings.findChildViewById<AllerToolbar>(root, id)
            if (toolbar != null) {
                id = ViewIds.toolbarDivider
                if (ViewBindings.findChildViewById<View>(root, id) != null) {
                    id = ViewIds.webView
                    val webView = ViewBindings.findChildViewById<WebView>(root, id)
                    if (webView != null) {
                        return@viewBinding WebPageBinding(root as ConstraintLayout, stateView, toolbar, webView)
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override val viewModel by viewModel<WebPageViewModel>()

    override fun render(state: BaseViewModel.ScreenState) {
        binding.stateView.onBindingReady(state)

        // The WebView fades in on the Loading state, not on a later state.
        if (state == BaseViewModel.ScreenState.Loading) {
            binding.webView.fadeIn()
        }
    }

    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This fragment is the lifecycle owner, so the callback is active only while the fragment
        // is at least started.
        backPressedCallback = activity?.onBackPressedDispatcher?.addCallback(this) {
            goBackOrClose()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            setTitle(arguments?.getString("title"))
            setNavigationButtonOnClickListener(::goBackOrClose)

            // The close button replaces the default navigation button only when the argument is
            // true; an absent argument leaves the default in place.
            if (arguments?.getBoolean("show_close_button") == true) {
                setNavigationBackButton(AllerToolbar.NavigationButton.CLOSE)
            }
        }

        with (binding.webView) {
            // The client comes from the view model, which also holds customJavaScript and
            // scrollPosition.
            webViewClient = viewModel.webViewClient
            clearCache(true)
            clearHistory()
            // An initial scale of 1, together with loadWithOverviewMode and useWideViewPort,
            // starts the page zoomed out to the width of the screen.
            setInitialScale(1)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // The toolbar is padded below the status bar.
        Insetter.builder()
            .padding(windowInsetTypesOf(statusBars = true), Side.TOP)
            .applyToView(binding.toolbar)

        viewModel.customJavaScript = arguments?.getString("custom_javascript")
        // The default applies only when the key is absent. With no arguments bundle at all, url is
        // null and nothing is loaded.
        val url = arguments?.getString("url", Uri.EMPTY.toString())
        if (url != null) {
            binding.webView.loadUrl(url)
        }
    }

    fun restoreScrollPosition() {
        // Scrolls only when the WebView is not already at the stored position, and always scrolls
        // to x = 0.
        if (binding.webView.scrollY != viewModel.scrollPosition) {
            binding.webView.scrollTo(0, viewModel.scrollPosition)
        }
    }

    private fun goBackOrClose() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            // The callback is removed first so that onBackPressed does not dispatch straight back
            // into this method, and the activity handles back itself.
            backPressedCallback?.remove()
            activity?.onBackPressed()
        }
    }
}
