package app.navigation

import android.net.Uri
import navigation.NavDestination

/**
 * Sealed, so an exhaustive `when` over destinations must handle every subtype below.
 */
sealed class Destination : NavDestination {
  data class AuthFlow(val deepLinkData: Uri? = null) : Destination()

  object EmptyDestinationB : Destination()

  object EmptyDestinationC : Destination()

  object EmptyDestinationD : Destination()

  object EmptyDestinationE : Destination()

  object EmptyDestinationF : Destination()

  object EmptyDestinationG : Destination()

  object EmptyDestinationH : Destination()
}
