/*
 * Sealed set of destinations DestinationNavigator acts on: objects for steps without data, classes
 * whose fields become fragment arguments.
 */
package app.navigation2

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import navigation.NavDestination as Destination

sealed class NavDestination : Destination {

    object Start : NavDestination()

    object Startup : NavDestination()

    object Back : NavDestination()

    /**
     * OriginType is Parcelable so PasswordChanged can put it into a fragment arguments
     * Bundle.
     */
    sealed class OriginType : Parcelable {
        @Parcelize
        object OriginTypeFirst : OriginType()

        @Parcelize
        object OriginTypeSecond : OriginType()
    }

    object Dismiss : NavDestination()

    object OpenAppSettings : NavDestination()

    object Overview : NavDestination()

    object Welcome : NavDestination()

    object SignUp : NavDestination()

    object Exit : NavDestination()

    data class CheckMail(val email: String) : NavDestination()

    data class ForgotPassword(val email: String? = null) : NavDestination()

    /**
     * A plain class, not a data class, so two ModalScreen instances never compare equal; isModal
     * defaults to false, the value Login's redirect uses.
     */
    class ModalScreen(val isModal: Boolean = false) : NavDestination()

    data class NewPassword(val resetUrl: Uri?) : NavDestination()

    data class Notifications(val calledFromOnboarding: Boolean) : NavDestination()

    /**
     * PasswordChanged and Login both carry an OriginType; only PasswordChanged passes it on to its
     * screen.
     */
    data class PasswordChanged(val type: OriginType) : NavDestination()

    data class Login(val type: OriginType) : NavDestination()
}
