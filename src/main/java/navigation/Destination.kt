/*
 * Closed set of destinations that BaseNavigator and its subclasses match in navigate.
 * AccountScreen carries a Profile and the two link cases carry the URL to open, while the rest are
 * singletons.
 */
package navigation

import navigation.NavDestination
import profile.Profile

sealed class Destination : NavDestination {
    object Home : Destination()
    object BrandSelection : Destination()
    object SignIn : Destination()
    data class AccountScreen(val profile: Profile) : Destination()
    object SignOut : Destination()
    object DeleteAccount : Destination()
    class ExternalLink(val url: String) : Destination()
    class PlayStoreLink(val url: String) : Destination()
    object Paywall : Destination()
    object Dismiss : Destination()
    object ChangePassword : Destination()
    object BrowseNextLinks : Destination()
}
