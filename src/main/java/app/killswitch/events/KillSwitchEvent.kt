package app.killswitch.events

import navigation.NavDestination

/**
 * What the kill switch asks the screen to do: show the kill message, or hide it again.
 */
sealed class KillSwitchEvent : NavDestination {

    data class Show(val message: Message) : KillSwitchEvent() {
        data class Message(
            val title: String?,
            val message: String?,
            val linkText: String?,
            val linkUrl: String?,
        )
    }

    object Hidden : KillSwitchEvent()
}
