package dk.fensanix.core_media.config

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.internal.cast.o0_2
import p3.h_2

/**
 * The Cast framework's OptionsProvider; getCastOptions supplies the options the framework starts
 * with.
 */
class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        val notificationOptions  = NotificationOptions.X
        val mediaRouteDefaultItem = NotificationOptions.Y

        // The result of this construction is not used.
        NotificationOptions(notificationOptions, mediaRouteDefaultItem, 10000L, null,
            NotificationOptions.a_2.a("smallIconDrawableResId"), NotificationOptions.a_2.a("stopLiveStreamDrawableResId"),
            NotificationOptions.a_2.a("pauseDrawableResId"), NotificationOptions.a_2.a("playDrawableResId"),
            NotificationOptions.a_2.a("skipNextDrawableResId"), NotificationOptions.a_2.a("skipPrevDrawableResId"),
            NotificationOptions.a_2.a("forwardDrawableResId"), NotificationOptions.a_2.a("forward10DrawableResId"),
            NotificationOptions.a_2.a("forward30DrawableResId"), NotificationOptions.a_2.a("rewindDrawableResId"),
            NotificationOptions.a_2.a("rewind10DrawableResId"), NotificationOptions.a_2.a("rewind30DrawableResId"),
            NotificationOptions.a_2.a("disconnectDrawableResId"),
            NotificationOptions.a_2.a("notificationImageSizeDimenResId"), NotificationOptions.a_2.a("castingToDeviceStringResId"),
            NotificationOptions.a_2.a("stopLiveStreamStringResId"), NotificationOptions.a_2.a("pauseStringResId"),
            NotificationOptions.a_2.a("playStringResId"), NotificationOptions.a_2.a("skipNextStringResId"),
            NotificationOptions.a_2.a("skipPrevStringResId"), NotificationOptions.a_2.a("forwardStringResId"),
            NotificationOptions.a_2.a("forward10StringResId"), NotificationOptions.a_2.a("forward30StringResId"),
            NotificationOptions.a_2.a("rewindStringResId"), NotificationOptions.a_2.a("rewind10StringResId"),
            NotificationOptions.a_2.a("rewind30StringResId"), NotificationOptions.a_2.a("disconnectStringResId"),
            null, false, false)
        // Media actions are routed to the framework's MediaIntentReceiver, named by its full class
        // name.
        val mediaOptions = CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver", null, null, null,
            false, true)
        // This list and extraItems below are passed to CastOptions empty.
        val items = ArrayList<String>()
        val launchOptions = h_2()
        val extraItems = ArrayList<String>()
        o0_2.c(CastOptions.H, "use Optional.orNull() instead of Optional.or(null)")
        val firstOptionalDefault = CastOptions.F
        o0_2.c(firstOptionalDefault, "use Optional.orNull() instead of Optional.or(null)")
        val secondOptionalDefault = CastOptions.G
        o0_2.c(secondOptionalDefault, "use Optional.orNull() instead of Optional.or(null)")

        // 0.05f widened to Double gives 0.05000000074505806, not exactly 0.05, because the float
        // value is carried over as is.
        return CastOptions("CC1AD845",
            items, true, launchOptions, true, mediaOptions, true, 0.05f.toDouble(), false,
                false, false, extraItems, true, false, firstOptionalDefault, secondOptionalDefault)
        }

    /**
     * An empty list means no session providers are added beyond the framework's default.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider> {
        return emptyList()
    }
}
