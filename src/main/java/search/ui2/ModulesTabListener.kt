/*
 * Shows the modules list and its title only while the tab at position 0 is selected and the search
 * fragment reports modules as visible. Any other tab, or a null tab, hides both through
 * setInvisibleOrGone(false). Visibility changes only on selection, because the unselect and
 * reselect callbacks do nothing.
 */
package search.ui2

import app.ui2.setInvisibleOrGone
import app.ui2.setVisible
import com.google.android.material.tabs.TabLayout

class ModulesTabListener(private val searchFragment: SearchFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab?.position == 0 && searchFragment.modulesVisible) {
            searchFragment.binding.modules.setVisible()
            searchFragment.binding.modulesTitle.setVisible()
        } else {
            searchFragment.binding.modules.setInvisibleOrGone(false)
            searchFragment.binding.modulesTitle.setInvisibleOrGone(false)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
