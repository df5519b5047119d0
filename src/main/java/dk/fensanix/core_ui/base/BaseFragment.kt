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

    protected open fun hasToolbar(): Boolean = false
    protected open fun onEnter(): Unit {
    }

    protected open fun onLeave(): Unit {
    }

    protected open fun onReset(): Unit {
    }

    protected open fun usesSecondaryNavigation(): Boolean = false

    private var lightStatusBars = true

    /**
     * The hook results are read once, on first access in onCreateView; later changes to
     * hasToolbar() or usesSecondaryNavigation() are ignored.
     */
    private val presenter by lazy {
        BaseFragmentDelegate(this, hasToolbar(), usesSecondaryNavigation(), layoutResId, createViewState())
    }

    /**
     * Throws NoSuchElementException if the content layout has no children.
     */
    fun findFirstChildView(): View = presenter.contentLayout.children.first()

    /**
     * Uses viewLifecycleOwner, so observers are removed when the view is destroyed; call only
     * while the view exists.
     */
    fun <T> observeLiveData(data: LiveData<T>, l: (T) -> Unit) {
        data.observe(viewLifecycleOwner, Observer(l))
    }

    protected abstract fun createViewState(): T
    abstract fun createBinding(): ViewBinding

    open fun useLightStatusBars(): Boolean = lightStatusBars

    open fun updateLightStatusBars(light: Boolean) {
        lightStatusBars = light
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return presenter.inflateLayout(inflater, container)
    }

    override fun onDestroyView() {
        // The delegate's binding is cleared before super, so it holds no view after destruction.
        presenter.binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // onLeave runs before the framework's pause handling.
        onLeave()
        super.onPause()
    }

    override fun onBindingReady(state: BaseViewModel.ScreenState) {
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

        // A new binding is created on every onViewCreated, and its root is handed to the delegate.
        presenter.bindView(createBinding().root)
    }
}
