package app.sources

import android.content.Context
import app.services.ServiceSource

/**
 * Keeps the notification permission request in the app's shared preferences, so it survives a
 * restart.
 */
class ContextServiceSource(context: Context) : ServiceSource {

    private val preferences = context.getSharedPreferences("notification_permission", Context.MODE_PRIVATE)

    override fun markRequested() {
        preferences.edit().putBoolean("requested", true).apply()
    }

    override fun wasRequested(): Boolean = preferences.getBoolean("requested", false)
}
