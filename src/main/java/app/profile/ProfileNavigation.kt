package app.profile

import androidx.fragment.app.FragmentManager
import app.ui2.showFragment
import profile2.ProfileRootFragment

/** Opens the profile tab's first page. */
object ProfileNavigation {
    fun onNavigateProfile(fragmentManager: FragmentManager) {
        // The tab's first page: no back-stack entry, nothing to go back to.
        fragmentManager.showFragment(ProfileRootFragment(), exclusive = false, addToBackstack = false, animate = false)
    }
}
