/*
 * Handles the sign-up button. It reads the form, trims and checks the name, email and password,
 * and requires the terms switch. A valid form sets the view model to Ready and subscribes to
 * authRepository.signUp, keeping the disposable in compositeDisposable. An invalid form shows one
 * error message and publishes the validity of each field.
 */
package signup

import android.util.Patterns
import android.view.View
import dk.fensanix.feature_auth.R.string as StringResources
import dk.fensanix.feature_auth.databinding.FragmentSignUpBinding
import dk.fensanix.core_ui.base.BaseViewModel
import io.reactivex.rxkotlin.subscribeBy
import rx.applySchedulers
import app.ui2.ResourceUtils
import java.util.regex.Pattern

/**
 * The sign-up button of SignUpFragment: checks the form and, when it is valid, signs up.
 */
class SignUpClickListener(
    val fragment: SignUpFragment,
    val binding: FragmentSignUpBinding
) : View.OnClickListener {

    override fun onClick(view: View?) {
        signUpClick(fragment, binding)
    }

    private fun signUpClick(fragment: SignUpFragment, binding: FragmentSignUpBinding) {
        with(fragment) {
            saveFocusAndClear()
            with(viewModel) {
                val name: String? = binding.nameEditText.text?.toString()
                val email: String? = binding.emailEditText.text?.toString()
                val password: String? = binding.passwordEditText.text?.toString()
                val terms: Boolean = binding.termsSwitch.isChecked
                val newsletter: Boolean = binding.marketingSwitch.isChecked

                // Null text becomes an empty string, so every check below gets a value. Trimming
                // makes a name made only of spaces blank and removes outer spaces from the
                // password.
                val realName = name?.trim() ?: ""
                val realEmail = email?.trim() ?: ""
                val realPassword = password?.trim() ?: ""

                val isNameValid = !realName.isBlank()
                val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(realEmail).matches()
                // At least 8 characters with a lowercase letter, an uppercase letter and a digit, punctuation or symbol
                val isPasswordValid = Pattern.compile(
                    "^(?=.*\\p{Ll})(?=.*\\p{Lu})(?=.*[\\p{N}\\p{P}\\p{S}])(?:[\\p{Ll}\\p{Lu}]|[\\p{N}\\p{P}\\p{S}]){8,}$"
                ).matcher(realPassword).find()

                // The newsletter switch never affects validity; it is only passed on to signUp.
                if (isNameValid && isEmailValid && isPasswordValid && terms) {
                    setState(BaseViewModel.ScreenState.Ready)
                    val signupSubscription = authRepository.signUp(
                        realName, realEmail, realPassword, newsletter
                    )
                        .applySchedulers()
                        .subscribeBy(ErrorHandlerLambda(this), PurchaseResultHandler(this))

                    // Storing the subscription lets it be disposed together with the view model's
                    // other subscriptions.
                    compositeDisposable.add(signupSubscription)
                } else {
                    // Only one message is shown, chosen by priority. For example, a valid name
                    // with a bad email and a bad password gives the combined message, and the
                    // terms message appears only once all three fields pass.
                    val mensaje = when {
                        !isNameValid -> StringResources.common_error_signup_name
                        !isEmailValid && !isPasswordValid -> StringResources.common_error_signup_email_and_password
                        !isEmailValid -> StringResources.common_error_signup_email
                        !isPasswordValid -> StringResources.common_error_signup_password
                        !terms -> StringResources.common_error_signup_terms
                        else -> null
                    }
                    mensaje?.let { showErrorMessage(ResourceUtils.fromStringRes(it)) }
                    // Validity is published alongside the message, so each field can be marked on
                    // its own.
                    fieldsValidity.value = SignupViewModel.SignupFieldsValidity(
                        isNameValid, isEmailValid, isPasswordValid, terms
                    )
                }
            }
        }
    }
}
