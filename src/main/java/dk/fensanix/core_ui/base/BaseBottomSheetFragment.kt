/*
 * Base for bottom sheets that hand their view to a BaseFragmentDelegate. The delegate is built
 * lazily on first use from the layout and createBinding's result. It inflates the view, binds it
 * after creation, and has its binding cleared when the view is destroyed. Screen states reach
 * onBindingReady, which does nothing here and cannot be overridden.
 */
package dk.fensanix.core_ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

public abstract class BaseBottomSheetFragment<T : BaseViewModel> (@LayoutRes private val layoutResId: Int) : BottomSheetDialogFragment(), BindingCallback {

    protected val dismissible: Boolean = true

    private val presenter by lazy {
        BaseFragmentDelegate(this, false, dismissible, layoutResId, createBinding())
    }

    abstract fun createBinding(): T

    fun <T> observeLiveData(data: LiveData<T>, l: (T) -> Unit) {
        // Observes against the view's lifecycle, so it may only be called while the fragment has a
        // view.
        data.observe(viewLifecycleOwner, Observer(l))
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return presenter.onCreateView(inflater, container)
    }

    override fun onDestroyView() {
        // Cleared before super so the delegate holds no binding past the view's life.
        presenter.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(view)
    }

    final override fun onBindingReady(state: BaseViewModel.ScreenState) {
    }
}
