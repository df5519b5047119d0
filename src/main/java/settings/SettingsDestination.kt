package settings

import navigation.NavDestination

/**
 * The settings destinations: the system's settings screen of the app, and the device-limit
 * screen (opened when the device limit is reached).
 */
sealed class SettingsDestination : NavDestination {
    object OpenAppSettings : SettingsDestination()
    object DeviceLimitDestination : SettingsDestination()
}
