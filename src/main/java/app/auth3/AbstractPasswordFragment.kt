/*
 * Base screen for entering a new password twice, usable with any PasswordViewModel subclass. Text
 * changes from both fields are combined into one flag, which is stored in viewModel.isLoading and
 * enables the submit button. Clicking the button passes both texts to submitPasswords. Screen
 * state from the view model drives the button's loading look, the error state of both input
 * layouts and whether the fields can be edited. focusedField remembers which field had focus
 * across pause and resume, and that field is focused again once loading ends.
 */
package app.auth3

import android.os.Bundle
import android.view.View
import app.auth.R
import app.io.viewBindingOf as viewBinding
import rx.applySchedulers
import rx.subscribeSafely as subscribeForOutcome
import app.search3.SearchActionListener
import app.search3.setEditable
import app.search3.setErrorState
import utils.clearFocusDelayed
import app.ui2.hideKeyboard
import app.ui2.textChanges
import bindings.FragmentNewPasswordBinding
import com.google.android.material.textfield.TextInputEditText
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.base.BaseViewModel
import disposables.Disposables
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

abstract class AbstractPasswordFragment<T : PasswordViewModel> :
    BaseFragment<T>(R.layout.fragment_new_password) {
    override val binding by viewBinding(FragmentNewPasswordBinding::bind)
    /**
     * The field to focus again after loading or resume. It is null when neither field had focus at
     * the last pause.
     */
    protected var focusedField: TextInputEditText? = null

    override fun onScreenStateChanged(state: BaseViewModel.ScreenState) {
        val isLoading = state == BaseViewModel.ScreenState.Loading
        val isError = state is BaseViewModel.ScreenState.Error

        binding.apply {
            updatePasswordButton.setLoading(isLoading)
            passwordInputLayout.setErrorState(isError)
            passwordEditText.setEditable(!isLoading)
            confirmPasswordInputLayout.setErrorState(isError)
            confirmPasswordEditText.setEditable(!isLoading)
            // Focus is restored only once loading has ended, because the fields cannot be edited
            // while loading.
            if (!isLoading) {
                focusedField?.requestFocus()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed here as well as in the view model's onCleared, so the stream built on this
        // view's text fields stops together with the view.
        viewModel.disposable?.let { Disposables.dispose(it) }
        focusedField = null
    }

    override fun onPause() {
        super.onPause()
        saveFocusedField()
    }

    override fun onResume() {
        super.onResume()
        requestInitialFocus()
    }

    /** Clears the focus of the field that had it, so the keyboard is not forced up on return. */
    protected open fun requestInitialFocus() {
        (focusedField ?: binding.passwordEditText).clearFocusDelayed()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Default value until onPause records which field actually had focus.
            focusedField = passwordEditText
            // combineLatest emits only after both fields have produced a value, then again on
            // every change. For example, "abc" and "  " give false.
            fun observePasswords() = Observable.combineLatest(
                passwordEditText.textChanges(),
                confirmPasswordEditText.textChanges(),
                BiFunction(BothNotBlankPredicate),
            )

            // The button's enabled state mirrors isLoading, which the stream below sets.
            observe(viewModel.isLoading) { updatePasswordButton.isEnabled = it }

            viewModel.disposable = observePasswords()
                .applySchedulers()
                .subscribeForOutcome {
                    viewModel.isLoading.value = it
                }

            updatePasswordButton.setOnClickListener { viewModel.submitPasswords(passwordEditText.text.toString(), confirmPasswordEditText.text.toString()) }
            // Only the first field reacts to the keyboard action. It submits when the button is
            // enabled and otherwise just closes the keyboard.
            passwordEditText.setOnEditorActionListener(SearchActionListener {
                if (updatePasswordButton.isEnabled) {
                    updatePasswordButton.callOnClick()
                } else {
                    hideKeyboard()
                }
            })
            toolbar.setNavigationButtonOnClickListener { onBackPressed() }
        }
    }

    private fun saveFocusedField() {
        // Records which field had focus, then clears focus from both so neither keeps it while
        // paused.
        focusedField = when {
            binding.passwordEditText.isFocused -> binding.passwordEditText
            binding.confirmPasswordEditText.isFocused -> binding.confirmPasswordEditText
            else -> null
        }
        binding.passwordEditText.clearFocus()
        binding.confirmPasswordEditText.clearFocus()
    }
}
