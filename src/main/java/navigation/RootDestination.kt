package navigation

/**
 * Destinations that act on the whole app rather than a screen: restart it from its launcher
 * activity (after the device limit is resolved), or close the current activity.
 */
sealed class RootDestination : NavDestination {
    object RestartApp : RootDestination()
    object Close : RootDestination()
}
