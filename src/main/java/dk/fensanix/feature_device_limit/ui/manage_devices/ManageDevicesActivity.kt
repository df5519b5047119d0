/*
 * Shows the manage-devices screen as a modal activity. onCreate sets the layout, registers the
 * navigator, stops taps outside from finishing the activity and, only on a fresh start, puts in a
 * ManageDevicesFragment whose arguments mark it as modal. The binding lambda finds views with
 * findViewById, so it can only succeed once setContentView has run.
 */
package dk.fensanix.feature_device_limit.ui.manage_devices

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.managedevices.ManageDevicesFragment
import app.managedevices.ManageDevicesViewModel
import app.navigation3.RestartOnDestination
import app.res.R
import app.ui.replaceFragment
import app.io.viewBinding as activityViewBinding
import databinding.ActivityManageDevicesBinding
import dk.fensanix.navigation.navigation.NavigatorBinder
import listeners.AdaptiveOrientationActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManageDevicesActivity : AdaptiveOrientationActivity<ManageDevicesViewModel>() {

    private val viewModel: ManageDevicesViewModel by viewModel()

    private val binding: ViewBinding by activityViewBinding { activity ->
        val view = activity.findViewById<View>(R.id.activityRoot)
        // The cast throws ClassCastException if activityRoot is any other view type.
        val layout = view as ConstraintLayout
        // The root must contain the fragment container
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.content) == null) {
            // getResourceName gives the full package:type/entry name, so the error message names
            // the exact missing ID.
            val resourceName = view.resources.getResourceName(R.id.content)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        ActivityManageDevicesBinding(layout)
    }

    override fun createBinding(): ViewBinding = binding

    private val navigator = RestartOnDestination(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_devices)
        NavigatorBinder(navigator).register(this)
        // Keeps the activity open when the user taps outside it, which applies when it is shown as
        // a floating, dialog-style window.
        setFinishOnTouchOutside(false)
        // After recreation the fragment manager restores the earlier fragment from saved state, so
        // a new one is added only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager?.apply {
                val fragment =
                    ManageDevicesFragment().apply {
                        // Passes the modal flag as a Boolean under the IS_MODAL_ARG key.
                        arguments =
                            bundleOf(
                                "IS_MODAL_ARG" to true
                            )
                    }
                replaceFragment(fragment)
            }
        }
    }
}
