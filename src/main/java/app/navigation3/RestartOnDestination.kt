/*
 * Restarts the app when navigation reaches the restart destination. It fetches the package's
 * launch intent, adds FLAG_ACTIVITY_CLEAR_TOP, starts that intent and finishes the current
 * activity; every other destination is ignored.
 */
package app.navigation3

import android.content.Intent
import listeners.AdaptiveOrientationActivity
import navigation.NavDestination
import navigation.RootDestination
import navigator.BaseNavigator

class RestartOnDestination(
    activity: AdaptiveOrientationActivity<*>,
) : BaseNavigator(activity) {

    override fun onDestinationChanged(destination: NavDestination) {
        if (destination is RootDestination.RestartApp) {
            val intent = activity.baseContext.packageManager
                .getLaunchIntentForPackage(
                    activity.baseContext.packageName,
                )?.apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            // If the package manager returns no launch intent, nothing is started and the current
            // activity stays open.
            intent?.let {
                activity.startActivity(it)
                activity.finish()
            }
        }
    }
}
