package signup

import android.util.Patterns
import android.view.View
import app.auth.StringResources
import bindings.SettingsFormBinding
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.feature_modules.ui.modules.selection.SelectionItemViewModel
import dk.fensanix.shared_entities.domain.modules.Accessory
import rx.applySchedulers
import app.ui2.ResourceUtils
import java.util.regex.Pattern

/**
 * kind picks the handler. SIGN_UP needs a SignUpFragment and a SettingsFormBinding, and any other
 * kind needs a SelectionItemViewModel and an Accessory. Other types fail the casts.
 */
class SignUpClickListener(
    val kind: Int,
    val target: Any,
    val arg: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            SIGN_UP -> signUpClick(target as SignUpFragment, arg as SettingsFormBinding)
            else -> SelectionItemViewModel.onAccessoryClick(
                target as SelectionItemViewModel, /* accessory = */ arg as Accessory, view
            )
        }
    }

    private fun signUpClick(fragment: SignUpFragment, binding: SettingsFormBinding) {
        with(fragment) {
            saveFocusAndClear()
            with(viewModel) {
                val name: String? = binding.inputFieldTwo.text?.toString()
                val email: String? = binding.inputField.text?.toString()
                val password: String? = binding.inputFieldThree.text?.toString()
                val terms: Boolean = binding.switchTwo.isChecked
                val newsletter: Boolean = binding.switchOne.isChecked

                // Null text becomes empty, and empty input fails every check below.
                val realName = name?.trim() ?: ""
                val realEmail = email?.trim() ?: ""
                // Trimming removes only outer spaces. An inner space still fails the password
                // pattern, so "Abc def1" is rejected while "Abcdefg1" passes.
                val realPassword = password?.trim() ?: ""

                val isNameValid = !realName.isBlank()
                val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(realEmail).matches()
                // At least 8 characters with a lowercase letter, an uppercase letter and a digit, punctuation or symbol
                val isPasswordValid = Pattern.compile(
                    "^(?=.*\\p{Ll})(?=.*\\p{Lu})(?=.*[\\p{N}\\p{P}\\p{S}])(?:[\\p{Ll}\\p{Lu}]|[\\p{N}\\p{P}\\p{S}]){8,}$"
                ).matcher(realPassword).find()

                // The terms switch must be on as well, so valid fields alone do not start sign-up.
                if (isNameValid && isEmailValid && isPasswordValid && terms) {
                    setState(BaseViewModel.ScreenState.Ready)
                    val signupSubscription = kr.a_2.e(
                        authRepository.signUp(
                            realName, realEmail, realPassword, newsletter
                        )
                            .applySchedulers(),
                        ErrorHandlerLambda(this),
                        PurchaseResultHandler(this)
                    )

                    disposables.c(signupSubscription)
                } else {
                    // Only one message is shown, chosen in this order: name, then email and
                    // password together, then email, password and terms.
                    val mensaje = when {
                        !isNameValid -> StringResources.common_error_signup_name
                        !isEmailValid && !isPasswordValid -> StringResources.common_error_signup_email_and_password
                        !isEmailValid -> StringResources.common_error_signup_email
                        !isPasswordValid -> StringResources.common_error_signup_password
                        !terms -> StringResources.common_error_signup_terms
                        else -> null
                    }
                    mensaje?.let { showErrorMessage(ResourceUtils.fromStringRes(it)) }
                    // All four flags are published, so every invalid field can be marked even
                    // though only one message appears.
                    fieldsValidity.value = SignupViewModel.SignupFieldsValidity(
                        validName = isNameValid,
                        validEmail = isEmailValid,
                        validPassword = isPasswordValid,
                        validTerms = terms
                    )
                }
            }
        }
    }

    companion object {
        private const val SIGN_UP = 0
    }
}
