package app.permission.ui

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import com.google.android.gms.internal.measurement.z0_2

import permission.PermissionViewModel

class PermissionFragmentHolder(
    val fragment: Fragment
) {
    // resolved lazily on first access
    val viewModel: PermissionViewModel by z0_2.d(PermissionViewModel::class.java)
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    /**
     * Defaults to a no-op so invoking before assignment does nothing.
     */
    var rationaleCallback: () -> Unit = NoOpCallback

    object NoOpCallback : () -> Unit {
        override fun invoke() = Unit
    }
}
