/*
 * Runs the login screen. The fragment resolves AccountViewModel through Koin with itself as owner,
 * and it binds the layout only after the required views are found. Every text change in either
 * field is checked by LoginInputValidator, and LoginStateSetter writes that result to
 * viewModel.isBusy, which LoginButtonObserver uses to enable the login button. A login click sends
 * both texts to repository.changeEmail: failures go to LoginErrorHandler and successes go to
 * PurchaseStateHandler. lastFocusedEditText carries the focused field across pause and resume and
 * across loading, so focus can be given back afterwards.
 */
package app.startup

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.auth.R
import app.io.viewBinding
import app.auth3.ClickHandler
import app.navigation2.NavDestination
import app.search3.SearchActionListener
import app.search3.setEditable
import app.search3.setErrorState
import app.ui2.EditTextFocus
import app.ui2.hideKeyboard
import app.ui2.textChanges
import app.ui3.setFastClickListener
import bus.ActionBus
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import dk.fensanix.core_ui.view.AllerToolbar
import dk.fensanix.core_ui.view.ProgressButton
import dk.fensanix.feature_auth.databinding.FragmentLoginBinding
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.Observable
import rx.subscribeSafely as subscribeWithDefaultOnError
import rx.subscribeSafely as subscribeWithDefaults
import rx.applySchedulers as with
import rx.applySchedulers as withSchedulers
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginFragment :
    BaseFragment<AccountViewModel>(
        R.layout.fragment_login,
    ) {
    /**
     * The view model is resolved on first access. Because the owner producer returns this
     * fragment, the view model is scoped to the fragment rather than to its activity.
     */
    private val viewModelDelegate =
        lazy(
            LazyThreadSafetyMode.NONE,
            LoginViewModelProvider(this, LoginFragmentProvider(this)),
        )
    /**
     * The binding is built by LoginViewBindingFactory, which throws if any required view is
     * absent.
     */
    private val bindingDelegate = viewBinding(LoginViewBindingFactory)

    override val viewModel: AccountViewModel by viewModelDelegate

    override val binding: FragmentLoginBinding by bindingDelegate

    /**
     * While loading, both fields are read-only, the forgot-password button is disabled and the
     * login button shows its progress state. An Error state marks both input layouts as errored,
     * and any other state clears that mark.
     */
    override fun render(state: ScreenState) {
        // isBusy is true only for ScreenState.Loading.
        val isBusy = state == ScreenState.Loading
        val isError = state is ScreenState.Error
        with(binding) {
            val customButton = loginButton
            customButton.setLoading(isBusy)
            forgotPasswordButton.isEnabled = !isBusy
            setErrorState(emailInputLayout, isError)
            emailEditText.setEditable(!isBusy)
            setErrorState(passwordInputLayout, isError)
            passwordEditText.setEditable(!isBusy)

            // The fields were read-only while busy, so once loading ends focus goes back to the
            // field recorded by clearEditTextFocus, if there is one.
            if (!isBusy) {
                lastFocusedEditText?.requestFocus()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back sends Dismiss through the ActionBus instead of the default pop. Registering with
        // this fragment ties the callback to the fragment's lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            ActionBus.send(NavDestination.Dismiss)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This disposes the combineLatest subscription that onViewCreated stores on the view
        // model. The view model outlives the view, so without this step the old subscription would
        // keep watching the fields of a destroyed view.
        viewModel.disposable?.dispose()
        lastFocusedEditText = null
    }

    override fun onPause() {
        super.onPause()
        // The focused field is recorded before focus is cleared, so onResume and render can
        // restore it.
        clearEditTextFocus()
    }

    override fun onResume() {
        super.onResume()
        // If no field was recorded, the email field is used.
        val focusTarget = lastFocusedEditText ?: binding.emailEditText
        EditTextFocus.clearFocusDelayed(focusTarget)
    }

    private var lastFocusedEditText: TextInputEditText? = null

    /**
     * Only one field can hold focus, so the result is the email field, the password field, or null
     * when neither is focused. Focus is then cleared from both inputs.
     */
    fun clearEditTextFocus() {
        lastFocusedEditText =
            when {
                binding.emailEditText.isFocused -> binding.emailEditText
                binding.passwordEditText.isFocused -> binding.passwordEditText
                else -> null
            }
        binding.emailInputLayout.clearFocus()
        binding.passwordEditText.clearFocus()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // An is_modal argument of true shows a close button. A false or absent argument shows
            // a back arrow.
            val closeButton =
                if (arguments
                        ?.getBoolean("is_modal")
                        ?: false
                ) {
                    AllerToolbar.NavigationButton.CLOSE
                } else {
                    AllerToolbar.NavigationButton.BACK_ARROW
                }
            toolbar.setNavigationBackButton(closeButton)
            // The email field is the default focus target until the user focuses another field.
            lastFocusedEditText = emailEditText

            // The navigation button leaves the screen, as Back does.
            toolbar.setNavigationButtonOnClickListener { ActionBus.send(NavDestination.Dismiss) }

            // Validity, held in isBusy, decides whether the login button is enabled.
            observe(viewModel.isBusy, LoginButtonObserver(this))

            // Each login event reloads brands. The start destination (PreloadTask) follows on
            // completion or error.
            observe(viewModel.result) {
                val accountViewModel = viewModel
                val brands = accountViewModel.settings.loadBrands().withSchedulers()
                // doOnTerminate runs PreloadTask whether the load completes or fails. The
                // disposable is held in the view model's compositeDisposable.
                val disposable = brands.doOnTerminate(PreloadTask()).subscribeWithDefaults()
                accountViewModel.compositeDisposable.add(disposable)
            }

            // combineLatest emits only after both fields have emitted once, then again on every
            // change to either field. For example, email "a@b" with password "  " gives false, so
            // the button stays disabled.
            val titleStream = emailEditText.textChanges()
            val bodyStream = passwordEditText.textChanges()
            viewModel.disposable =
                Observable
                    .combineLatest(
                        titleStream,
                        bodyStream,
                        CombineFunctionAdapter(LoginInputValidator, 0),
                    ).map { it as Boolean }
                    .with()
                    .subscribeWithDefaultOnError(LoginStateSetter(viewModel))

            // Clicks on the forgot-password button go to a ClickHandler built from this fragment,
            // its binding and 1.
            setFastClickListener(ClickHandler(this@LoginFragment, this, 1), forgotPasswordButton)
            // The sign-up button is looked up by id from the root view instead of through a
            // binding field.
            setFastClickListener({ ActionBus.send(NavDestination.SignUp) }, root.findViewById(R.id.signupButton))

            // Logs in with the fields' text; the purchaser found decides what follows.
            loginButton.setOnClickListener {
                // Clearing focus first records the active field, which render refocuses when
                // loading ends.
                clearEditTextFocus()
                // The login request is held in compositeDisposable with the view model's other
                // work.
                viewModel.compositeDisposable.add(
                    viewModel.repository.changeEmail(emailEditText.text.toString(), passwordEditText.text.toString())
                        .withSchedulers()
                        .subscribeBy(LoginErrorHandler(viewModel), PurchaseStateHandler(viewModel))
                )
            }
            // The password keyboard action submits only when the button is enabled, through the
            // same click listener as a tap. Otherwise it just hides the keyboard.
            val submitAction = LoginSubmitAction(this, this@LoginFragment)
            passwordEditText.setOnEditorActionListener(SearchActionListener(submitAction))

            // The toolbar clears the status bar; the root keeps its content above the keyboard.
            Insetter.builder().margin(windowInsetTypesOf(statusBars = true), Side.TOP).applyToView(toolbar)
            Insetter.builder().padding(windowInsetTypesOf(ime = true), Side.BOTTOM).applyToView(root)
        }
    }

    /**
     * Supplies this fragment as the owner for the view model lookup.
     */
    class LoginFragmentProvider(
        private val fragment: Fragment,
    ) : Function0<Fragment> {
        override fun invoke(): Fragment = fragment
    }

    /**
     * Resolves AccountViewModel from Koin with the owner that the given provider supplies.
     */
    class LoginViewModelProvider(
        private val fragment: Fragment,
        private val fragmentProvider: Function0<Fragment>,
    ) : Function0<AccountViewModel> {
        override fun invoke(): AccountViewModel {
            return fragment.getViewModel<AccountViewModel>(ownerProducer = fragmentProvider)
        }
    }

    /**
     * Enables or disables the login button from each Boolean emitted by isBusy.
     */
    class LoginButtonObserver(
        private val binding: FragmentLoginBinding,
    ) : Function1<Boolean, Unit> {
        override fun invoke(enabled: Boolean) {
            binding.loginButton.isEnabled = enabled
        }
    }

    /**
     * callOnClick runs the login click listener, so submitting from the keyboard and tapping the
     * button share one path.
     */
    class LoginSubmitAction(
        private val binding: FragmentLoginBinding,
        private val fragment: LoginFragment,
    ) : Function0<Unit> {
        override fun invoke() {
            if (binding.loginButton.isEnabled) {
                binding.loginButton.callOnClick()
            } else {
                fragment.hideKeyboard()
            }
        }
    }

    /**
     * Checks nine required views in a fixed order, from emailEditText to toolbar, and stops at the
     * first one missing. Binding happens only when all nine are found. For example, if loginButton
     * is absent, the lookup stops there and the exception names R.id.loginButton.
     */
    object LoginViewBindingFactory : Function1<BaseFragment<*>, FragmentLoginBinding> {
        override fun invoke(fragment: BaseFragment<*>): FragmentLoginBinding {
            val rootView = fragment.requireContentView()
            // Tracks the id being looked up so a missing view can be reported by name.
            var id = R.id.emailEditText
            val view =
                ViewBindings.findChildViewById<TextInputEditText>(
                    rootView,
                    id,
                )
            if (view != null) {
                id = R.id.emailInputLayout
                val view2 =
                    ViewBindings.findChildViewById<TextInputLayout>(
                        rootView,
                        id,
                    )
                if (view2 != null) {
                    id = R.id.forgot_password_button
                    val view3 =
                        ViewBindings.findChildViewById<TextView>(
                            rootView,
                            id,
                        )
                    if (view3 != null) {
                        id = R.id.loginButton
                        val view4 =
                            ViewBindings.findChildViewById<ProgressButton>(
                                rootView,
                                id,
                            )
                        if (view4 != null) {
                            id = R.id.mainLayout
                            val view5 =
                                ViewBindings.findChildViewById<ConstraintLayout>(
                                    rootView,
                                    id,
                                )
                            if (view5 != null) {
                                id = R.id.passwordEditText
                                val view6 =
                                    ViewBindings.findChildViewById<TextInputEditText>(
                                        rootView,
                                        id,
                                    )
                                if (view6 != null) {
                                    id = R.id.passwordInputLayout
                                    val view7 =
                                        ViewBindings.findChildViewById<TextInputLayout>(
                                            rootView,
                                            id,
                                        )
                                    if (view7 != null) {
                                        id = R.id.subtitle
                                        val view8 =
                                            ViewBindings.findChildViewById<TextView>(
                                                rootView,
                                                id,
                                            )
                                        if (view8 != null) {
                                            id = R.id.toolbar
                                            val view9 =
                                                ViewBindings.findChildViewById<AllerToolbar>(
                                                    rootView,
                                                    id,
                                                )
                                            if (view9 != null) {
                                                return FragmentLoginBinding.bind(rootView)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when a lookup returned null, and id then holds the id of that
            // view.
            throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(
                    id,
                )}",
            )
        }
    }
}
