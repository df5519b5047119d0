package app.killswitch.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import navigation.NavDestination

/**
 * What the kill switch asks the screen to do: show the kill message, or hide it again.
 */
sealed class KillSwitchEvent : NavDestination {

    data class Show(val message: Message) : KillSwitchEvent() {
        /** Parcelable, so the system screen gets it in its arguments. */
        @Parcelize
        data class Message(
            val title: String?,
            val message: String?,
            val linkText: String?,
            val linkUrl: String?,
        ) : Parcelable
    }

    object Hidden : KillSwitchEvent()
}
