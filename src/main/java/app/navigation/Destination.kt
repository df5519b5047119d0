/*
 * A closed set of navigation targets, where only the auth flow carries data: an optional deep-link
 * Uri that defaults to null.
 */
package app.navigation

import android.net.Uri
import navigation.NavDestination

sealed class Destination : NavDestination {
  data class AuthFlow(val deepLinkData: Uri? = null) : Destination()

  object ExploreTab : Destination()

  object SearchTab : Destination()

  object Main : Destination()

  object CollectionTab : Destination()

  object ProfileTab : Destination()

  object SubscriptionEntry : Destination()

  object AuthModal : Destination()
}
