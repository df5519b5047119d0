package app.ui2

import dk.fensanix.shared_entities.domain.AllerTab

/** The label of a tab (tabLabel) for callers that name it on an object. */
object StringLookup {
    @JvmStatic
    fun lookup(tab: AllerTab): String = tab.tabLabel()

    @JvmStatic
    fun forTab(tab: AllerTab): String = tab.tabLabel()

    @JvmStatic
    fun toLookup(tab: AllerTab): String = tab.tabLabel()

    @JvmStatic
    fun menuPageName(tab: AllerTab): String = tab.tabLabel()
}
