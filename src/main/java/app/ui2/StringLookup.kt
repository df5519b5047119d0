/*
 * Maps each AllerTab to its tab-bar label from string resources; because the when is exhaustive, a
 * new tab value will not compile without a label.
 */
package app.ui2

import app.resources18.StringResources
import dk.fensanix.shared_entities.domain.AllerTab

fun AllerTab.tabLabel(): String {
    return when (this) {
        AllerTab.EXPLORE -> getString(StringResources.tab_bar_item_explore)
        AllerTab.SEARCH -> getString(StringResources.tab_bar_item_search)
        AllerTab.COLLECTION -> getString(StringResources.tab_bar_item_collection)
        AllerTab.PROFILE -> getString(StringResources.tab_bar_item_profile)
    }
}
