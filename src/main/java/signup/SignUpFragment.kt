/*
 * Drives the sign-up screen by wiring the form's views to SignupViewModel. Text changes in the
 * three fields pass through SignUpFormValidator, and the result is stored in the view model's
 * isLoading, which the fragment observes to enable the sign-up button. Validation results from
 * fieldsValidity mark invalid inputs and the terms row, then focus and scroll to the first
 * problem. focusedEditText is shared state: lifecycle callbacks, scrolling and the password editor
 * action save it, and render, onResume and the validation observer restore it.
 */
package signup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textfield.TextInputEditText
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import dk.fensanix.feature_auth.R
import dk.fensanix.feature_auth.databinding.FragmentSignUpBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import bus.ActionBus
import app.ui3.setFastClickListener
import app.io.viewBinding
import app.search3.SearchActionListener as EditorActionListener
import app.search3.setErrorState
import app.util3.ClickableText
import app.util3.linkify
import app.navigation2.NavDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import rx.applySchedulers as applyCompletableSchedulers
import rx.applySchedulers
import rx.subscribeSafely as subscribeOnNext
import rx.subscribeSafely
import utils.clearFocusDelayed
import app.ui2.dpToPx
import app.ui2.hideKeyboard
import app.ui2.resetStrokeWidth
import com.calnovo.core.presentation.extension.setGone
import app.ui2.textChanges
import kotlin.math.abs

class SignUpFragment : BaseFragment<SignupViewModel>(R.layout.fragment_sign_up) {

    override val viewModel: SignupViewModel by viewModel()

    /**
     * Field to refocus later. Null means restoreFocus falls back to the name field. It is cleared
     * in onDestroyView so no view outlives its layout.
     */
    var focusedEditText: TextInputEditText? = null

    /**
     * Holds subscriptions tied to the current view. It is cleared, not disposed, so it stays
     * usable when the view is recreated.
     */
    private val viewDisposables = CompositeDisposable()

    override val binding by viewBinding { fragment -> FragmentSignUpBinding.bind(fragment.requireRootView()) }

    override fun render(state: ScreenState) {
        // When the state is Ready, the button shows loading and the overlay is visible. For any
        // other state, the overlay hides and the saved field regains focus.
        val loading = state == ScreenState.Ready
        val binding = binding
        binding.signupButton.setLoading(loading)
        val loadingOverlay = binding.loadingOverlay
        loadingOverlay.setGone(!loading)
        if (!loading) {
            focusedEditText?.requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity ?: return
        val dispatcher = activity.onBackPressedDispatcher ?: return

        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is started. The toolbar's navigation button also ends up here.
        dispatcher.addCallback(this) {
            ActionBus.post(NavDestination.Exit)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        focusedEditText = null
        viewDisposables.clear()
    }

    override fun onPause() {
        super.onPause()
        saveFocusAndClear()
    }

    override fun onResume() {
        super.onResume()
        restoreFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding

        // Pads the toolbar's top by the status bar inset, so the toolbar content sits below the
        // status bar.
        Insetter.builder()
            .padding(windowInsetTypesOf(statusBars = true), Side.TOP)
            .applyToView(binding.toolbar)

        binding.toolbar.setNavigationButtonOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Default focus target until saveFocusAndClear records another field.
        focusedEditText = binding.nameEditText

        observe(viewModel.isLoading) { isLoading ->
            binding.signupButton.isEnabled = isLoading
        }

        // combineLatest emits only after each of the three fields has produced a value, then emits
        // again on every later change.
        viewDisposables.add(Observable.combineLatest(
            binding.nameEditText.textChanges(),
            binding.emailEditText.textChanges(),
            binding.passwordEditText.textChanges(),
            Function3Adapter(SignUpFormValidator)
        ).applySchedulers().subscribeOnNext(BooleanStateSetter(viewModel)))

        val readMore = ClickableText(
            getString(R.string.signup_terms_and_conditons_title),
            getString(R.string.signup_terms_and_conditons_title),
            getString(R.string.signup_terms_read_more_url)
        )

        // The link opens in whichever app handles ACTION_VIEW for the URL. Only the url of
        // readMore is used here.
        setFastClickListener({ clicked ->
            clicked.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(readMore.url)))
        }, binding.termsReadMore)

        // Terms row starts without an error stroke
        val termsBackgroundView = binding.termsBackground
        val termsDrawable = MaterialShapeDrawable()
        termsDrawable.fillColor = ContextCompat.getColorStateList(termsBackgroundView.context, R.color.white)
        // The error colour is set up front, so the validation observer only needs to change the
        // stroke width to show or hide the stroke.
        termsDrawable.strokeColor = ContextCompat.getColorStateList(termsBackgroundView.context, R.color.error_color)
        termsDrawable.strokeWidth = 0f
        ViewCompat.setBackground(termsBackgroundView, termsDrawable)

        // Checking the switch removes the error stroke at once, without waiting for the next
        // validation result. Unchecking it does not bring the stroke back.
        binding.termsSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resetStrokeWidth(binding.termsBackground)
            }
        }

        // Without LinkMovementMethod, the clickable spans produced by linkify would not react to
        // taps.
        binding.marketingTextPartOne.movementMethod = LinkMovementMethod.getInstance()
        binding.marketingTextPartOne.text = linkify(
                getString(R.string.signup_marketing_text_part_one),
                ClickableText(
                    getString(R.string.signup_marketing_terms_title),
                    getString(R.string.signup_marketing_link_part_one_text),
                    getString(R.string.signup_marketing_link_part_one_url)
                )
            )

        binding.marketingTextPartTwo.movementMethod = LinkMovementMethod.getInstance()
        binding.marketingTextPartTwo.text = linkify(
                getString(R.string.signup_marketing_text_part_two),
                ClickableText(
                    getString(R.string.signup_privacy_policy_title),
                    getString(R.string.signup_marketing_link_part_two_text),
                    getString(R.string.signup_marketing_link_part_two_url)
                )
            )

        observe(viewModel.fieldsValidity) { fields ->
            binding.nameInput.setErrorState(!fields.nameValid)
            val emailValid = fields.emailValid
            binding.emailInput.setErrorState(!emailValid)
            val passwordValid = fields.passwordValid
            binding.passwordInput.setErrorState(!passwordValid)

            val termsAccepted = fields.termsAccepted
            val termsBackground = binding.termsBackground
            if (!termsAccepted) {
                // Converts 1 dp to pixels. For example, at a density of 3 the stroke becomes 3 px
                // wide.
                val strokeErrorWidth = dpToPx(1).toFloat()
                // If the background is not a MaterialShapeDrawable, the safe cast yields null and
                // no stroke is drawn.
                runCatching {
                    val bgDrawable = termsBackground.background
                    (bgDrawable as? MaterialShapeDrawable)?.strokeWidth = strokeErrorWidth
                }
            } else {
                resetStrokeWidth(termsBackground)
            }

            val currentBinding = this.binding
            // Checks run in the form's order, so only the earliest problem is targeted. For
            // example, if the email and terms are both invalid, the email field is chosen.
            val firstInvalid: View? = when {
                !fields.nameValid -> currentBinding.nameEditText
                !emailValid -> currentBinding.emailEditText
                !passwordValid -> currentBinding.passwordEditText
                !termsAccepted -> currentBinding.termsTopPadding
                else -> null
            }

            firstInvalid?.let {
                // The terms row is not an edit text, so the cast fails there and only the scroll happens
                runCatching {
                    // focusedEditText is set first, so that restoreFocus requests focus on this
                    // field.
                    focusedEditText = it as TextInputEditText
                    restoreFocus()
                }
                // The view's top is relative to its parent, and the scroll runs for every target,
                // including the terms row.
                currentBinding.content.scrollTo(0, it.top)
            }
        }

        observe(viewModel.uiState) {
            // Every uiState emission starts another loadBrands call; each is tracked in the view
            // model's disposables.
            val brands = viewModel.signupUseCase.loadBrands().applyCompletableSchedulers()
            // doOnTerminate runs the InitTask whether loadBrands completes or fails.
            val subscription = brands.doOnTerminate(InitTask()).subscribeSafely()
            // Stored in the view model's disposables rather than viewDisposables, so clearing the
            // view in onDestroyView does not cancel it.
            viewModel.compositeDisposable.add(subscription)
        }

        // Finishing input on the password field records focus before clearing it, so a later
        // onResume returns to the password field.
        binding.passwordEditText.setOnEditorActionListener(EditorActionListener {
            saveFocusAndClear()
            hideKeyboard()
        })

        // Drop focus while the form is being scrolled
        binding.content.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (abs(scrollY - oldScrollY) > 0) {
                saveFocusAndClear()
            }
        })

        setFastClickListener(SignUpClickListener(this, binding), binding.signupButton)
    }

    /**
     * Records whichever field has focus, then clears focus from all three. If none is focused, the
     * result is null. For example, scrolling while no field is focused makes the next restoreFocus
     * pick the name field.
     */
    fun saveFocusAndClear() {
        focusedEditText = when {
            binding.nameEditText.isFocused -> binding.nameEditText
            binding.emailEditText.isFocused -> binding.emailEditText
            binding.passwordEditText.isFocused -> binding.passwordEditText
            else -> null
        }

        binding.nameEditText.clearFocus()
        binding.emailEditText.clearFocus()
        binding.passwordEditText.clearFocus()
    }

    /**
     * Falls back to the name field whenever no field was saved.
     */
    fun restoreFocus() {
        (focusedEditText ?: binding.nameEditText).requestFocus()
    }
}
