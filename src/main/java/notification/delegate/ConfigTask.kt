/*
 * A Runnable whose kind picks one of two jobs over untyped arguments. Kind 0 treats target as a
 * Context and payload as a TaskCompletion. Any other kind treats target as a View and payload as a
 * nullable Action. If the arguments do not match the kind, the casts throw ClassCastException.
 */
package notification.delegate

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log
import android.view.View
import app.functions.Action
import app.ui2.setInvisibleOrGone
import androidx.appcompat.widget.a_2
import androidx.appcompat.widget.c
import task.continuation.TaskCompletion

class ConfigTask(
    val kind: Int,
    val target: Any,
    val flag: Boolean,
    val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> run0()
            else -> run1()
        }
    }

    // Configures the proxy notification delegate, then completes the pending task
    private fun run0() {
        target as Context
        payload as TaskCompletion
        try {
            // The preference and delegate work run only when the calling uid equals the app's own
            // uid. Any other caller falls through to the error log.
            if (Binder.getCallingUid() == target.applicationInfo.uid) {
                val prefs = (target.applicationContext ?: target)
                    .getSharedPreferences("com.google.firebase.messaging", 0)
                prefs.edit()
                    .putBoolean("proxy_notification_initialized", true)
                    .apply()

                val notificationManager =
                    target.getSystemService(NotificationManager::class.java)

                // With flag false, c.e is called only when the current delegate is exactly
                // "com.google.android.gms".
                if (flag) {
                    a_2.d(notificationManager)
                } else if ("com.google.android.gms" == notificationManager!!.notificationDelegate) {
                    c.e(notificationManager)
                }
                // The finally block still runs after this return, so payload is completed with
                // null on both paths and also when a step throws.
                return
            }

            Log.e("FirebaseMessaging", "error configuring notification delegate for package " + target.packageName)
        } finally {
            payload.setResult(null)
        }
    }

    // Hides the view, then runs the optional callback
    private fun run1() {
        target as View
        // A null payload skips the callback.
        target.setInvisibleOrGone(flag)
        (payload as Action?)?.invoke()
    }

}
