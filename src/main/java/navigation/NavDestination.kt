package navigation

/**
 * Marker of every navigation destination: what ActionBus carries to the navigators.
 */
interface NavDestination
