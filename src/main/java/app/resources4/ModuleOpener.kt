/*
 * Opens a module page: builds a ModulePageFragment whose arguments hold the URL, the optional
 * title, the logo flag and a fixed EXPLORE spacing, then shows it through the fragment manager.
 * Loading the object also adds MockPageDispatcher to the mock server's responders.
 */
package app.resources4

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import app.mellelor.MockPageDispatcher
import modulepage2.ModulePageFragment
import app.testing.MockServerSetup

import dk.fensanix.feature_modules.ui.spacing.SpacingType
import dk.fensanix.shared_entities.domain.AllerTab

import app.ui2.showFragment

object ModuleOpener {
    init {
        // Object init runs once, on first use, so the dispatcher is added only once however many
        // pages are opened.
        MockServerSetup.responders.add(MockPageDispatcher)
    }

    /**
     * Java callers get overloads that leave out the trailing flags, and Throws declares what the
     * reflective newInstance call can raise.
     */
    @JvmOverloads
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun openModulePage(
        supportFragmentManager: FragmentManager,
        url: String,
        title: String?,
        tab: AllerTab,
        animated: Boolean = true,
        finishCurrent: Boolean = false,
        showLogo: Boolean = false
    ) {

        val fragment = ModulePageFragment::class.java.newInstance().apply {
            arguments = bundleOf(
                "url" to url,
                "title" to title,
                "show_logo" to showLogo,
                "spacing_type" to SpacingType.EXPLORE
            )
        }

        // animated decides whether the page joins the back stack; finishCurrent clears the screens
        // before a page that does not join it.
        supportFragmentManager.showFragment(fragment, exclusive = finishCurrent, addToBackstack = animated)

    }


}
