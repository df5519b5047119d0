/*
 * Supplies the Cast framework's options. Sessions target the receiver application ID set below,
 * and media actions go to the framework's own intent receiver. No extra session providers are
 * added.
 */
package dk.fensanix.core_media.config

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        // Media actions are routed to the framework's MediaIntentReceiver, named by its full class
        // name. No Cast notification is shown.
        val mediaOptions = CastMediaOptions.Builder()
            .setMediaIntentReceiverClassName("com.google.android.gms.cast.framework.media.MediaIntentReceiver")
            .setNotificationOptions(null)
            .build()

        // The receiver ID is passed as given and selects which receiver app a Cast device loads
        // for a session.
        return CastOptions.Builder()
            .setReceiverApplicationId("CC1AD845")
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider> {
        return emptyList()
    }
}
