/*
 * Turns each destination into one screen change for its activity: web actions open a page in the
 * app or an outside viewer, auth and onboarding destinations show fragments with their arguments
 * in a Bundle, and exit-like ones finish the activity. navigate is a chain of type checks, each
 * ending in return, so only the first match acts. A destination no branch matches is reported to
 * Logger2, not thrown.
 */
package app.navigation2

import actions.ActionEvent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import bus.ActionBus
import settings.SettingsDestination
import androidx.core.os.bundleOf
import app.account.BrandsView
import app.compose.effects.WelcomeFragment
import app.notifications.NotificationPromptFragment
import app.resources7.showWebPage
import app.startup.LoginFragment
import app.ui2.AnimationSpec
import app.ui2.showFragment
import org.koin.java.KoinJavaComponent
import systemui.SystemFragment
import dk.fensanix.shared_entities.domain.Action
import app.killswitch.events.KillSwitchEvent
import system.SystemDestination
import feature.auth.password.PasswordChangedFragment
import listeners.AdaptiveOrientationActivity
import logging.Logger2
import navigation.NavDestination as Destination
import navigator.BaseNavigator
import onboarding.brands.OnboardingBrandSelectionFragment
import onboarding2.CompleteFragment
import signup.SignUpFragment
import app.auth3.CheckMailFragment
import app.auth3.ForgotPasswordFragment
import app.auth3.ResetPasswordFragment

open class DestinationNavigator(
    activity: AdaptiveOrientationActivity<*>
) : BaseNavigator(activity) {

    /**
     * Redirects never loop: Login ends at ModalScreen, Back and KillSwitchEvent.Hidden at Exit,
     * and Start and Notifications at Welcome, the prompt or Exit, none of which redirects again.
     */
    override fun navigate(destination: Destination) {

        // handle events
        if (destination is ActionEvent) {
            val action = destination.action
            // Only Action.WebView does anything; every other action is ignored, yet still returns
            // here rather than reaching the error report at the end.
            when (action) {
                is Action.WebView -> fragmentManager?.apply {
                    when(action.openInApp) {
                        true -> showWebPage(
                            action.url,
                            action.title,
                            action.customJavascript
                        )
                        false -> {
                            val url = action.url
                            // ACTION_VIEW with the parsed URL lets the system pick an app for the
                            // link; this activity stays open.
                            val i = Intent(Intent.ACTION_VIEW)
                            i.data = Uri.parse(url)
                            activity.startActivity(i)
                        }
                    }
                }
                else -> { }
            }
            return
        }

        if (destination is NavDestination.ModalScreen) {
            clearBackStack()
            val fragment = LoginFragment::class.java.newInstance().apply {
                arguments = bundleOf("is_modal" to destination.isModal)
            }
            showFragment(fragment, true)
            return
        }

        // Login's OriginType is not used: it always becomes a non-modal ModalScreen, which clears
        // the back stack before showing login.
        if (destination is NavDestination.Login) {
            // The login after a new password is the login screen ModalScreen shows.
            navigate(NavDestination.ModalScreen())
            return
        }

        if (destination is NavDestination.SignUp) {
            showFragment(SignUpFragment(), true)
            return
        }

        if (destination is NavDestination.ForgotPassword) {
            // The email may be null, for example ForgotPassword() with its default, and then null
            // is put under "email".
            val fragment = ForgotPasswordFragment::class.java.newInstance().apply {
                arguments = bundleOf("email" to destination.email)
            }
            showFragment(fragment, true)
            return
        }

        if (destination is NavDestination.CheckMail) {
            val fragment = CheckMailFragment::class.java.newInstance().apply {
                arguments = bundleOf("email" to destination.email)
            }
            showFragment(fragment, true)
            return
        }

        if (destination is NavDestination.NewPassword) {
            dismissKeyboard()
            val fragment = ResetPasswordFragment::class.java.newInstance().apply {
                // resetUrl is nullable; Kotlin's toString on a null Uri yields the text "null",
                // which is what the fragment then receives.
                arguments = bundleOf("password_reset_url" to destination.resetUrl.toString())
            }
            showFragment(fragment, true)
            return
        }

        if (destination is NavDestination.Start) {
            // inject gives a Lazy, so BrandsView is fetched from Koin on the first brands.value.
            // The checks run in order: with brands the welcome screen replaces the back stack;
            // otherwise a selected brand leads to Notifications(false), which ends at the prompt
            // or at Exit; with neither the activity finishes.
            val brands = KoinJavaComponent.inject<BrandsView>(BrandsView::class.java)
            when {
                brands.value.hasBrands() -> {
                    clearBackStack()
                    val fragment = WelcomeFragment()
                    showFragment(fragment, true, AnimationSpec.SlideAnimation2.INSTANCE)
                }
                brands.value.isBrandSelected(activity) -> navigate(NavDestination.Notifications(false))
                else -> navigate(NavDestination.Exit)
            }
            return
        }

        if (destination is NavDestination.Notifications) {
            // Below API 33 notifications need no permission: the flow goes on as an answered prompt
            // does.
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and up the prompt is shown and told, under "called_from_onboarding",
                // whether onboarding called it.
                val fragment = NotificationPromptFragment::class.java.newInstance().apply {
                    arguments = bundleOf("called_from_onboarding" to destination.calledFromOnboarding)
                }
                showFragment(fragment, true, AnimationSpec.SlideAnimation2.INSTANCE)
            } else {
                navigate(if (destination.calledFromOnboarding) NavDestination.Welcome else NavDestination.Exit)
            }
            return
        }

        if (destination is NavDestination.PasswordChanged) {
            // The back stack is cleared first; the Parcelable OriginType goes into the arguments
            // under "origin_type".
            clearBackStack()
            val fragment = PasswordChangedFragment::class.java.newInstance().apply {
                arguments = bundleOf("origin_type" to destination.type)
            }
            showFragment(fragment, true)
            return
        }

        if (destination is NavDestination.Back) {
            // Back from the new-password screen (its Back, its arrow, the expired link's message):
            // the reset link opened it as the auth activity's only screen, so Back ends the activity.
            navigate(NavDestination.Exit)
            return
        }

        if (destination is NavDestination.Exit) {
            activity.finish()
            return
        }

        if (destination is NavDestination.Dismiss) {
            activity.finish()
            return
        }

        if (destination is SettingsDestination.DeviceLimitDestination) {
            // The device limit is met at login, while these screens are open: the wall opens over
            // the main screen, whose navigator takes the waiting destination once it resumes.
            ActionBus.pendingDestinations.add(destination)
            return
        }

        if (destination is NavDestination.OpenAppSettings) {
            // Opens this app's own details page in system settings, addressed by a package URI,
            // then finishes this activity so it is gone when the user returns.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
            activity.finish()
            return
        }

        if (destination is KillSwitchEvent.Show) {
            // The back stack is cleared even without a fragment manager; the message fragment is
            // shown only if one exists, and without the true flag the other screens pass.
            clearBackStack()
            fragmentManager?.apply {
                val fragment = SystemFragment::class.java.newInstance().apply {
                    arguments = bundleOf("data" to destination.message)
                }
                showFragment(fragment)
            }
            return
        }

        if (destination is KillSwitchEvent.Hidden) {
            // The kill message is gone: the activity ends, the same as Exit.
            navigate(NavDestination.Exit)
            return
        }

        if (destination is SystemDestination.Link) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(destination.link))
            activity.startActivity(intent)
            return
        }

        if (destination is NavDestination.Overview) {
            showFragment(OnboardingBrandSelectionFragment(), true, AnimationSpec.SlideAnimation2.INSTANCE)
            return
        }

        if (destination is NavDestination.Welcome) {
            showFragment(CompleteFragment(), true, AnimationSpec.SlideAnimation2.INSTANCE)
            return
        }

        // Reached only when no branch above matched: the error is reported, nothing is shown and
        // the app keeps running.
        Logger2.report(IllegalStateException("Unexpected destination for navigator: ${destination}"))
    }
}
