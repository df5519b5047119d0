package app.permission.ui

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.notifications.PermissionChecker
import org.koin.java.KoinJavaComponent

/**
 * What a fragment needs to ask for the notification permission: the permission's state, the
 * launcher the fragment registered, and the request waiting for its result.
 */
class PermissionFragmentHolder(
    val fragment: Fragment
) {
    // resolved lazily on first access
    val permissionManager: PermissionChecker by KoinJavaComponent.inject(PermissionChecker::class.java)

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var requestNotificationPermissionLauncher: ActivityResultLauncher<String>

    /** Runs when the launcher reports the result; cleared after it ran. */
    var pendingRequest: ((Boolean) -> Unit)? = null

    /**
     * Defaults to a no-op so invoking before assignment does nothing.
     */
    var rationaleCallback: () -> Unit = NoOpCallback

    fun onPermissionResult(isGranted: Boolean) {
        val request = pendingRequest
        pendingRequest = null
        request?.invoke(isGranted)
    }

    object NoOpCallback : () -> Unit {
        override fun invoke() = Unit
    }
}
