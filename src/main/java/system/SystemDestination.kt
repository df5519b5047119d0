package system

import navigation.NavDestination

/**
 * What the system screen (the kill switch message) asks for: open its link outside the app.
 */
sealed class SystemDestination : NavDestination {
    data class Link(val link: String) : SystemDestination()
}
