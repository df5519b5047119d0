/*
 * Turns each Destination into an Android action for the activity handed to Navigator. Some cases
 * show a fragment through Navigator's findFragmentManager, clearBackStack and showFragment
 * helpers, and others start a separate activity or an ACTION_VIEW intent. navigate is open, so a
 * subclass such as RootNavigator can match its own destinations first and pass the rest here. Any
 * destination without a branch here, for example Home or SignOut, is only logged as an
 * IllegalStateException.
 */
package navigation

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import app.account2.AccountFragment
import dk.fensanix.allerplay.R.anim as AnimIds
import app.auth.AuthNavigator
import brandselection.PreferenceBrandSelectionFragment
import dk.fensanix.feature_profile.ui.account.DeleteAccountActivity
import dk.fensanix.feature_subscription_ui.ui.SubscriptionActivity
import listeners.AdaptiveOrientationActivity
import logging.Logger
import navigation.NavDestination
import navigator.Navigator
import profile2.ProfileRootFragment

abstract class BaseNavigator(
    activity: AdaptiveOrientationActivity<*>
) : Navigator(activity) {

    override fun navigate(destination: NavDestination) {
        when (destination) {
            is Destination.BrandSelection -> {
                // When findFragmentManager yields null, this branch does nothing; the tag passed
                // to show names the fragment in that manager.
                findFragmentManager()?.let {
                    PreferenceBrandSelectionFragment().show(it, "PreferenceBrandSelectionFragment")
                }
            }
            is Destination.SignIn -> {
                // The back stack is cleared before ProfileRootFragment is shown, so the sign-in
                // screen does not sit above earlier entries.
                clearBackStack()
                showFragment(
                    fragment = ProfileRootFragment(), isChild = false
                )
            }
            is Destination.AccountScreen -> {
                showFragment(fragment = AccountFragment(), isChild = true)
            }
            is Destination.Paywall -> {
                // The paywall runs in its own activity and slides in from the bottom.
                activity.startActivity(
                    Intent(activity, SubscriptionActivity::class.java),
                    ActivityOptions.makeCustomAnimation(activity, AnimIds.in_bottom, AnimIds.nothing).toBundle()
                )
            }
            is Destination.DeleteAccount -> {
                // Opens the delete-account flow in its own activity, with the same bottom slide-in
                // as the paywall.
                activity.startActivity(
                    Intent(
                        activity,
                        DeleteAccountActivity::class.java,
                    ),
                    ActivityOptions.makeCustomAnimation(
                        activity,
                        AnimIds.in_bottom,
                        AnimIds.nothing
                    ).toBundle()
                )
            }
            is Destination.Dismiss -> {
                AuthNavigator.openAuth(activity, null)
            }
            is Destination.PlayStoreLink -> {
                // The first try pins the view intent to the store app's package. If startActivity
                // throws, the error is logged and the URL is opened again without a package, so
                // any handler can take it.
                runCatching {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(destination.url)
                        setPackage("com.android.vending")
                    }
                    activity.startActivity(intent)
                }.onFailure {
                    Logger.instance.log(throwable = it)
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(destination.url)
                    }
                    activity.startActivity(intent)
                }
            }
            is Destination.ExternalLink -> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(destination.url)
                }
                activity.startActivity(intent)
            }
            else -> Logger.instance.log(
                IllegalStateException(
                    "Unexpected destination for navigator: $destination"
                )
            )
        }
    }

}
