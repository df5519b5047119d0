/*
 * Submits a new password once it matches its confirmation and passes validation, then maps the
 * asynchronous result onto screen state, navigation and error handling.
 */
package feature.auth.password

import app.account.LoginApi
import app.auth3.PasswordViewModel
import bus.ActionBus
import app.navigation2.NavDestination
import rx.applySchedulers as safeSchedule
import app.util3.Result
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState

import app.util3.Outcome
import auth3.AuthError

class ChangePasswordPresenter(
    private val passwordRepository: LoginApi
) : PasswordViewModel() {
    override fun submitPasswords(password: String, confirmPassword: String) {
        // If either check fails, nothing is sent and the state is left unchanged.
        if (passwordsMatch(password, confirmPassword) && isValidPassword(password)) {
            // The subscription is held in compositeDisposable, and Loading is set as soon as it
            // subscribes.
            compositeDisposable.add(passwordRepository.login(password)
                .safeSchedule()
                .doOnSubscribe { setState(ScreenState.Loading) }
                .subscribe(
                    {
                        when (it) {
                            is Result.Success -> {
                                setState(ScreenState.Ready)
                                // PasswordChanged carries OriginTypeFirst, which
                                // PasswordChangedFragment treats as its done mode when it arrives
                                // as origin_type.
                                ActionBus.post(NavDestination.PasswordChanged(NavDestination.OriginType.OriginTypeFirst))
                            }
                            is Result.Error -> {
                                handleError(it.cause as Outcome<AuthError>)
                            }
                        }
                    },
                    {
                        // A failed stream, unlike a Result.Error, also moves the screen to Error
                        // before the throwable is handled.
                        setState(ScreenState.Error(null))
                        handleError(it)
                    }
                )
            )
        }
    }
}
