package walls

import navigation.NavDestination

/**
 * The wall destinations: the device-limit wall, and clearing the pending actions of the bus.
 */
sealed class WallDestination : NavDestination {
    object DeviceLimitWall : WallDestination()
    object ClearBus : WallDestination()
}
