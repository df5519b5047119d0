/*
 * Shared validation and error reporting for new-password screens. Subclasses implement
 * submitPasswords and can call isValidPassword and passwordsMatch. Each failed check posts an
 * error popup and sets the Error screen state, which the fragment shows on both inputs.
 */
package app.auth3

import androidx.lifecycle.MutableLiveData
import app.auth.R
import auth3.AuthError
import io.reactivex.disposables.Disposable
import app.ui2.ResourceUtils
import app.util3.Outcome
import dk.fensanix.core_ui.base.BaseViewModel
import disposables.Disposables
import popup.DefaultErrorPopup
import java.util.regex.Pattern

abstract class PasswordViewModel : BaseViewModel() {
    /**
     * Set by the fragment to its text-change subscription and disposed in onCleared.
     */
    var disposable: Disposable? = null
    /**
     * Starts false, so the submit button stays disabled until both fields have text.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    abstract fun submitPasswords(password: String, confirmPassword: String)

    protected fun isValidPassword(password: String): Boolean {
        // At least 8 letters, digits, punctuation marks or symbols, with at least one lowercase letter,
        // one uppercase letter and one digit, punctuation mark or symbol
        val pattern = Pattern.compile("^(?=.*\\p{Ll})(?=.*\\p{Lu})(?=.*[\\p{N}\\p{P}\\p{S}])(?:[\\p{Ll}\\p{Lu}]|[\\p{N}\\p{P}\\p{S}]){8,}\$")
        // Because of the ^ and $ anchors, find succeeds only when the whole password fits the
        // pattern. For example, "abcdefg1" fails because it has no uppercase letter.
        return if (pattern.matcher(password).find()) true else {
            postAction(DefaultErrorPopup(
                ResourceUtils.getString(R.string.common_error_signup_password)
            ))
            setState(BaseViewModel.ScreenState.Error(null))
            false
        }
    }

    protected fun passwordsMatch(password: String, confirmPassword: String): Boolean {
        return if (password == confirmPassword) true else {
            postAction(DefaultErrorPopup(
                ResourceUtils.getString(R.string.new_password_passwords_do_not_match_message)
            ))
            setState(BaseViewModel.ScreenState.Error(null))
            false
        }
    }

    /**
     * Enters the Error state before reporting anything. An Expected outcome with no message shows
     * a popup with an empty string.
     */
    fun <T : AuthError> handleError(error: Outcome<T>) {
        setState(BaseViewModel.ScreenState.Error(null))
        when(error) {
            is Outcome.Expected -> postAction(
                DefaultErrorPopup(error.data.errorMessage ?: "")
            )
            is Outcome.Unexpected -> handleError(error.data)
        }
    }

    override fun onCleared() {
        disposable?.let { Disposables.dispose(it) }
        super.onCleared()
    }
}
