/*
 * Fragment navigation, colour, context, keyboard, parcel and resource helpers as extensions, with
 * ColorMath re-exposing some of them. Every fragment change goes through runIfStateNotSaved, which
 * logs and drops the action once the FragmentManager has saved its state. showFragment packs its
 * arguments into ShowFragmentAction, so the transaction is built only when it may run. The colour
 * helpers all end in colorWithAlpha.
 */
package app.ui2

import android.app.Activity
import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE
import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AnyRes
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IdRes
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.resources18.ResourceIds
import logging.Logger2
import playback.VideoItem

/**
 * By default the fragment replaces the content container, is pushed on the back stack and animates
 * with the slide-fade spec. Its class name serves as both the transaction tag and the back-stack
 * name.
 */
fun FragmentManager.showFragment(
    fragment: Fragment,
    exclusive: Boolean = true,
    addToBackstack: Boolean = true,
    sharedElements: List<Pair<View, String?>>? = null,
    animate: Boolean = true,
    customTransitionAnimation: AnimationSpec = AnimationSpec.SlideFadeInAnimation.INSTANCE,
) {
    runIfStateNotSaved(ShowFragmentAction(
        ResourceIds.content,
        fragment,
        this,
        customTransitionAnimation,
        fragment::class.java.name,
        sharedElements,
        addToBackstack,
        animate,
        exclusive
    ))
}
/**
 * Holds everything one show needs, so it can be passed to runIfStateNotSaved as a plain function
 * and run later in one go.
 */
private data class ShowFragmentAction(
    @IdRes val id: Int,
    val fragment: Fragment,
    val fragmentManager: FragmentManager,
    val customTransitionAnimation: AnimationSpec,
    val fragmentName: String,
    val sharedViews: List<Pair<View, String?>>?,
    val addToBackstack: Boolean,
    val animationEnabled: Boolean,
    val exclusive: Boolean,
): () -> Unit {
    override fun invoke() {
        val fragmentTransaction = fragmentManager.beginTransaction().apply {
            // Each shared view is registered under its own current transitionName; the String half
            // of each pair is not read.
            sharedViews?.let { views ->
                views.map { it.first }.onEach {
                    addSharedElement(it, it.transitionName)
                }.any()
            }
            if (animationEnabled) {
                setCustomAnimations(
                    customTransitionAnimation.enterAnim,
                    customTransitionAnimation.exitAnim,
                    customTransitionAnimation.popEnterAnim,
                    customTransitionAnimation.popExitAnim
                )
            }
            replace(id, fragment, fragmentName)
            if (addToBackstack) {
                addToBackStack(fragmentName)
            }
        }
        // An exclusive screen put up without a back-stack entry takes the place of every screen
        // before it; one pushed onto the back stack keeps them, so Back returns to them.
        if (exclusive && !addToBackstack && !fragmentManager.executePendingTransactions()) {
            // This runs only when executePendingTransactions reports that nothing was pending. The
            // pop and the removals are committed before the new transaction, so the new fragment
            // is not among those removed.
            fragmentManager.removeAllFragments()
        }
        fragmentTransaction.commit()
    }
}

fun FragmentManager.runIfStateNotSaved(action: () -> Unit) {
    // Once state is saved, a commit would throw IllegalStateException, so the check comes before
    // any transaction is built.
    if (isStateSaved) {
        // The exception is logged instead of thrown, and the action is dropped.
        Logger2.error(
            IllegalStateException("FragmentManager's state has been saved and should not perform an operation.")
        )
    } else action.invoke()
}

fun FragmentManager.popBackStackImmediately() = runIfStateNotSaved {
    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
    popBackStack(null as String?, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

fun FragmentManager.removeAllFragments() = runIfStateNotSaved {
    popBackStackImmediately()
    // After the pop is queued, every fragment the manager lists at this moment is removed in a
    // single commit.
    beginTransaction().apply {
        fragments.forEach {
            remove(it)
        }
    }.commit()
}

/**
 * Keeps the red, green and blue of color and replaces its alpha. The product is truncated, so
 * alpha 0.5 gives 127, not 128.
 */
@ColorInt
fun colorWithAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Double, @ColorInt color: Int) =
    Color.argb((alpha * 255.0).toInt(), Color.red(color), Color.green(color), Color.blue(color))

/** [colorWithAlpha] under the name most callers use: `withAlpha(0.75, color)`. */
@ColorInt
fun withAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Double, @ColorInt color: Int) = colorWithAlpha(alpha, color)

/** `0.2.withAlpha(color)`: this alpha applied to [color]. */
@ColorInt
@JvmName("alphaWithColor")
fun Double.withAlpha(@ColorInt color: Int) = colorWithAlpha(this, color)

/**
 * Null counts as dead and any non-Activity context as alive; an Activity is alive only while it is
 * neither destroyed nor finishing.
 */
fun Context?.isContextAlive() = when {
    this == null -> false
    this !is Activity -> true
    isDestroyed || isFinishing -> false
    else -> true
}

fun View.onLayoutReady(endPredicate: () -> Boolean = { true }, layoutReady: () -> Unit) {
    // When the tree observer is no longer alive, nothing is registered and this call does not lead
    // to layoutReady.
    if (viewTreeObserver.isAlive) {
        viewTreeObserver.addOnGlobalLayoutListener(WaitForVisibleListener(this, endPredicate, layoutReady))
    }
}

val Context.isHighDensity: Boolean
    get() = resources.displayMetrics.densityDpi > DisplayMetrics.DENSITY_DEVICE_STABLE

fun Fragment.hideKeyboard() {
    val viewRoot = view?.rootView
    var token: IBinder? = viewRoot?.windowToken
    // Falls back to the activity's decor view token when the fragment has no view, no root or no
    // token.
    if (view == null || viewRoot == null || token == null) {
        token = activity?.window?.decorView?.windowToken
    }
    // Without a context nothing is hidden, even if a token was found.
    if (context != null) {
        val inputMethodManager = context?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(token, 0)
    }
}

inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(name: String, type: Class<T>) =
    IntentCompat.getParcelableExtra(this, name, type)

inline fun <reified T : Any> Bundle.getParcelableCompat(name: String, type: Class<T>) =
    BundleCompat.getParcelable(this, name, type)

/**
 * The element type is fixed to VideoItem; a missing extra yields null.
 */
fun Intent.getParcelableArrayListExtraCompat(name: String): java.util.ArrayList<VideoItem>? {
    return IntentCompat.getParcelableArrayListExtra(this, name, VideoItem::class.java)
}

val Fragment.screenSize: Screen
    get() = Screen(requireActivity())

fun Resources.getResourceUri(@AnyRes resId: Int): Uri = Uri.Builder()
    .scheme(SCHEME_ANDROID_RESOURCE)
    .authority(getResourcePackageName(resId))
    .appendPath(getResourceTypeName(resId))
    .appendPath(getResourceEntryName(resId))
    .build()

/** The colour and screen helpers above, called as `ColorMath.x(...)`. */
object ColorMath {
    // withAlpha, applyAlpha, alpha and blend all return colorWithAlpha(alpha, color) unchanged;
    // none of them mixes two colours.
    @ColorInt
    fun withAlpha(alpha: Double, @ColorInt color: Int) = colorWithAlpha(alpha, color)

    @ColorInt
    fun applyAlpha(alpha: Double, @ColorInt color: Int) = colorWithAlpha(alpha, color)

    @ColorInt
    fun alpha(alpha: Double, @ColorInt color: Int) = colorWithAlpha(alpha, color)

    @ColorInt
    fun blend(alpha: Double, @ColorInt color: Int) = colorWithAlpha(alpha, color)

    @JvmStatic
    fun isContextValid(context: Context?) = context.isContextAlive()

    /** True when the context's configuration is in night mode. */
    @JvmStatic
    fun isDarkMode(context: Context) =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    // Uses every showFragment default: exclusive, on the back stack, and animated with the
    // slide-fade spec.
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment) = fragmentManager.showFragment(fragment)

    /** The form was scrolled to its end: the keyboard goes away. */
    fun onScrolledToBottom(fragment: Fragment) = fragment.hideKeyboard()
}
