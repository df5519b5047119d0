/*
 * Adds app-level actions on top of BaseNavigator: restarting the app and closing the activity are
 * handled here, and every other destination falls through to BaseNavigator.navigate.
 */
package navigation

import android.content.Intent
import listeners.AdaptiveOrientationActivity
import navigation.NavDestination

class RootNavigator(activity: AdaptiveOrientationActivity<*>) : BaseNavigator(activity) {

    override fun navigate(destination: NavDestination) {
        when (destination) {
            is RootDestination.RestartApp -> {
                activity.run {
                    // Relaunch the app from its launch activity, clearing the current task
                    baseContext.packageManager
                        .getLaunchIntentForPackage(baseContext.packageName)?.run {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(this)
                            finish()
                        }
                }
            }
            is RootDestination.Close -> {
                activity.finish()
            }
            else -> super.navigate(destination)
        }
    }
}
