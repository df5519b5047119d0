package navigationhost

import navigation.NavDestination

/** A navigator that ActionBus delivers destinations to. */
interface NavigatorHost {
    fun navigateTo(destination: NavDestination)

    fun navigateBack()
}
