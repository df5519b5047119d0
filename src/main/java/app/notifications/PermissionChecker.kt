package app.notifications

import androidx.fragment.app.FragmentActivity
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus

/**
 * The notification permission as the prompt sees it: granted or not, its status for an activity,
 * and whether it was asked for before.
 */
interface PermissionChecker {
    fun markRequested()

    fun wasRequested(): Boolean

    @OptIn(ExperimentalPermissionsApi::class)
    fun currentStatus(activity: FragmentActivity): PermissionStatus

    fun isGranted(): Boolean

    fun shouldRequest(activity: FragmentActivity): Boolean
}
