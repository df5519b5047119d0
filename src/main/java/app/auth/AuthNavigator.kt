/*
 * Opens the auth screen as a modal activity that slides in from the bottom. It loads the auth
 * dependency module once, when the object is first used.
 */
package app.auth

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import app.di.definitions.authModule
import dk.fensanix.feature_auth.ui.AuthActivity
import androidx.fragment.app.FragmentActivity
import org.koin.core.context.loadKoinModules

object AuthNavigator {
    /**
     * This runs on the first access of the object, so the module is registered before the first
     * openAuth call starts the activity.
     */
    init {
        loadKoinModules(authModule)
    }

    @JvmStatic
    fun openAuth(activity: FragmentActivity, uri: Uri?) {
        val intent = Intent(activity, AuthActivity::class.java)
        intent.putExtra("deep_link_data", uri)
        intent.putExtra("is_modal", true)
        val anim = ActivityOptions.makeCustomAnimation(activity, R.anim.in_bottom, R.anim.nothing)
        activity.startActivity(intent, anim.toBundle())
    }
}
