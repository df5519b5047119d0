package dk.fensanix.core_ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

public abstract class BaseFragment<T : BaseViewModel> (@LayoutRes private val layoutResId: Int) : Fragment(), BindingCallback {

    abstract val viewModel: T
    abstract val binding: ViewBinding

    /** Whether the content sits under a toolbar, with the loading, error and retry views. */
    protected open fun hasToolbar(): Boolean =
        isToolbarEnabled() || showsToolbar || shouldShowToolbar || showsNavigationBar

    open fun isToolbarEnabled(): Boolean = false
    open val showsToolbar: Boolean = false
    open val shouldShowToolbar: Boolean = false
    open val showsNavigationBar: Boolean = false
    open val isBackButtonVisible: Boolean = false
    open val isHeaderEnabled: Boolean = false
    open val isBottomNavVisible: Boolean = false
    open val isPullToRefreshEnabled: Boolean = false
    open val isFullWidth: Boolean = false
    protected open fun onEnter(): Unit {
    }

    protected open fun onLeave(): Unit {
    }

    protected open fun onReset(): Unit {
    }

    protected open fun usesSecondaryNavigation(): Boolean = isBackButtonVisible

    private var lightStatusBars = true

    /**
     * The hook results are read once, on first access in onCreateView; later changes to
     * hasToolbar() or usesSecondaryNavigation() are ignored.
     */
    private val presenter by lazy {
        BaseFragmentDelegate(this, hasToolbar(), usesSecondaryNavigation(), layoutResId, viewModel)
    }

    /** The base layout around the content: its topOffset is the top margin of the state views. */
    val layoutConfig: BaseFragmentDelegate<*> get() = presenter

    /**
     * Throws NoSuchElementException if the content layout has no children.
     */
    fun findFirstChildView(): View = presenter.contentLayout.children.first()

    /** The root view of the fragment's own content layout. */
    fun requireContentView(): View = findFirstChildView()

    fun requireRootView(): View = findFirstChildView()

    fun contentView(): View = findFirstChildView()

    /**
     * Uses viewLifecycleOwner, so observers are removed when the view is destroyed; call only
     * while the view exists.
     */
    fun <T> observeLiveData(data: LiveData<T>, l: (T) -> Unit) {
        data.observe(viewLifecycleOwner, Observer(l))
    }

    fun <V> observe(data: LiveData<V>, l: (V) -> Unit) = observeLiveData(data, l)

    /** Renders a screen state that the simple layout leaves to the fragment. */
    open fun render(state: BaseViewModel.ScreenState) {
    }

    open fun renderState(state: BaseViewModel.ScreenState) {
    }

    open fun onScreenStateChanged(state: BaseViewModel.ScreenState) {
    }

    open fun reload() = viewModel.reload()

    open fun onReload() = reload()

    open fun onRefresh() = reload()

    open fun onRetry() = reload()

    open fun reloadProfile() = reload()

    /**
     * Back pressed while this is the top page of its tab (RootFragment forwards it); a screen with
     * its own Back behaviour overrides this.
     */
    open fun onBackPressed() = Unit

    open fun scrollToTop() {
    }

    open fun saveProgress() {
    }

    open fun provideBinding(): ViewBinding = binding

    open fun useLightStatusBars(): Boolean = lightStatusBars

    open fun updateLightStatusBars(light: Boolean) {
        lightStatusBars = light
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return presenter.onCreateView(inflater, container)
    }

    override fun onDestroyView() {
        // The delegate's binding is cleared before super, so it holds no view after destruction.
        presenter.binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        onEnter()
    }

    override fun onPause() {
        // onLeave runs before the framework's pause handling.
        onLeave()
        super.onPause()
    }

    override fun onBindingReady(state: BaseViewModel.ScreenState) {
        render(state)
        renderState(state)
        onScreenStateChanged(state)
    }
    /**
     * lightStatusBars is whether we have a light status bar vs. dark status bar. True = light status bar
     * meaning dark icons and vice versa.
     */
    fun updateStatusBarAppearance(overallOffsetRatio: Float, brightnessOffset: Float) {
        // For example, ratio 0.6 with offset 0.5 gives light status bars (dark icons). Equal
        // values give dark status bars.
        updateLightStatusBars(overallOffsetRatio > brightnessOffset)
        activity?.let { activity ->
            WindowInsetsControllerCompat(activity.window, activity.window.decorView)
                .isAppearanceLightStatusBars = useLightStatusBars()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // lightStatusBars lives on the fragment, so the last appearance is reapplied when the view
        // is recreated.
        activity?.let { activity ->
            WindowInsetsControllerCompat(activity.window, activity.window.decorView)
                .isAppearanceLightStatusBars = useLightStatusBars()
        }

        // The binding of this view's content is handed to the delegate.
        presenter.bindView(binding.root)
    }
}
