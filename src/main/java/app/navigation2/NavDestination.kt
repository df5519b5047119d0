package app.navigation2

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import navigation.Destination

sealed class NavDestination : Destination {

    object Start : NavDestination()

    /**
     * OriginType is Parcelable so PasswordChangedScreen can put it into a fragment arguments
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

    object Exit : NavDestination()

    data class CheckMailScreen(val email: String) : NavDestination()

    /**
     * A null email is passed into the fragment arguments unchanged.
     */
    data class ForgotPasswordScreen(val email: String? = null) : NavDestination()

    /**
     * ModalScreen is not a data class, so two instances compare by identity, not by isModal.
     */
    class ModalScreen(val isModal: Boolean = false) : NavDestination()

    data class NewPasswordScreen(val resetUrl: Uri?) : NavDestination()

    data class NotificationScreen(val calledFromOnboarding: Boolean) : NavDestination()

    data class PasswordChangedScreen(val type: OriginType) : NavDestination()
}
