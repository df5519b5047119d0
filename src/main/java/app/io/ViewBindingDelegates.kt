package app.io

import android.view.View
import androidx.annotation.IdRes
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.viewbinding.ActivityViewBindingProperty
import dk.fensanix.core_ui.viewbinding.BaseFragmentViewBindingProperty

/**
 * `by viewBinding { fragment -> XBinding.bind(fragment.requireView()) }`: the binding is made on
 * first use and dropped with the fragment's view.
 */
fun <F : BaseFragment<*>, T : ViewBinding> F.viewBinding(viewBinder: (F) -> T): BaseFragmentViewBindingProperty<F, T> =
    BaseFragmentViewBindingProperty(viewBinder)

/**
 * `by viewBinding { activity -> ... }`: the binding is made on first use and dropped when the
 * activity is destroyed.
 */
fun <A : ComponentActivity, T : ViewBinding> A.viewBinding(viewBinder: (A) -> T): ActivityViewBindingProperty<A, T> =
    ActivityViewBindingProperty(viewBinder)

/**
 * `by viewBinding(XBinding::bind)`: binds the fragment's own layout, which BaseFragment inflates
 * inside its container (the root of the fragment's view is that container).
 */
fun <F : BaseFragment<*>, T : ViewBinding> F.viewBindingOf(viewBinder: (View) -> T): BaseFragmentViewBindingProperty<F, T> =
    BaseFragmentViewBindingProperty { fragment -> viewBinder(fragment.requireContentView()) }

/** `by viewBindingFor(XBinding::bind, R.id.content)`: binds the activity's view with that id. */
fun <A : ComponentActivity, T : ViewBinding> A.viewBindingFor(
    viewBinder: (View) -> T,
    @IdRes viewId: Int
): ActivityViewBindingProperty<A, T> =
    ActivityViewBindingProperty { activity -> viewBinder(activity.findViewById(viewId)) }
