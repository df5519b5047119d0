package navigator

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.resources18.ResourceIds
import app.ui2.AnimationSpec
import navigation.NavDestination
import navigationhost.NavigatorHost

/**
 * Navigates inside [activity]: ActionBus hands it destinations ([navigate]) and back presses
 * ([navigateBack]); subclasses open what each destination names, with the fragment helpers here.
 */
open class BaseNavigator(val activity: FragmentActivity) : NavigatorHost {

    /** The activity, as some navigators name it. */
    val host: FragmentActivity get() = activity

    /** Opens what [destination] names; here it only reports the change. */
    open fun navigate(destination: NavDestination) {
        onDestinationChanged(destination)
    }

    open fun onDestinationChanged(destination: NavDestination) = Unit

    override fun navigateTo(destination: NavDestination) = navigate(destination)

    override fun navigateBack() {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /** The activity's fragment manager, or null once the activity is destroyed. */
    open fun findFragmentManager(): FragmentManager? =
        activity.supportFragmentManager.takeUnless { it.isDestroyed }

    /** The manager screens are shown in; navigators that show them elsewhere override it. */
    open val fragmentManager: FragmentManager? get() = findFragmentManager()

    /** The fragment manager of what is on screen; navigators with nested screens override it. */
    open fun findVisibleFragmentManager(): FragmentManager? = findFragmentManager()

    /**
     * Shows [fragment] in the content container: as a child ([isChild]) it goes over the visible
     * screen and back returns to it; otherwise it replaces the content of the activity.
     */
    fun showFragment(fragment: Fragment, isChild: Boolean = false, animation: AnimationSpec? = null) {
        val manager = (if (isChild) findVisibleFragmentManager() else findFragmentManager()) ?: return
        if (manager.isStateSaved) return
        val name = fragment.javaClass.name
        manager.beginTransaction().apply {
            animation?.let { setCustomAnimations(it.enterAnim, it.exitAnim, it.popEnterAnim, it.popExitAnim) }
            replace(ResourceIds.content, fragment, name)
            if (isChild) addToBackStack(name)
        }.commit()
    }

    /** Pops every back-stack entry of the activity. */
    fun clearBackStack() {
        val manager = findFragmentManager() ?: return
        if (manager.isStateSaved) return
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun popToRoot() = clearBackStack()

    open fun clear() = clearBackStack()

    fun dismissKeyboard() {
        val focused = activity.currentFocus ?: return
        val inputMethods = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethods.hideSoftInputFromWindow(focused.windowToken, 0)
    }
}

typealias Navigator = BaseNavigator
