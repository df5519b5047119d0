/*
 * Defines analytics events for module views, module item taps and sub-page views. Each event fixes
 * its name and builds its property map once, at construction. At that moment it reads the current
 * tab and last tab title from TabState. A later tab change therefore does not alter an event that
 * is already built.
 */
package dk.fensanix.feature_modules.analytics

import app.analytics.Session
import app.tabs.TabState
import app.ui2.StringLookup

object ModuleAnalytics {
    private const val PROPERTY_SUB_PAGE = "subpage"
    private const val PROPERTY_MODULE_ID = "module_id"
    private const val PROPERTY_MODULE_TYPE = "module_type"

    /**
     * Sealed, so every event type is declared inside this object.
     */
    sealed class Event : Session() {
        class ViewedModule(moduleId: String, moduleType: String) : Event() {
            override val name = "viewed_module"

            // Entries with a null or empty value are left out
            @Suppress("UNCHECKED_CAST")
            override val properties: Map<String, String> =
                mapOf(
                    "menu_page" to StringLookup.lookup(TabState.currentTab),
                    PROPERTY_SUB_PAGE to TabState.lastTabTitle,
                    PROPERTY_MODULE_ID to moduleId,
                    PROPERTY_MODULE_TYPE to moduleType
                ).filterValues { !it.isNullOrEmpty() } as Map<String, String>
        }

        /**
         * Default nulls let a caller log a tap with only the module id and type.
         */
        class SelectedModuleItem(
            moduleId: String,
            moduleType: String,
            contentId: String? = null,
            contentTitle: String? = null
        ) : Event() {
            override val name = "selected_module_item"

            // Entries with a null or empty value are left out
            @Suppress("UNCHECKED_CAST")
            override val properties: Map<String, String> =
                mapOf(
                    "menu_page" to StringLookup.lookup(TabState.currentTab),
                    PROPERTY_SUB_PAGE to TabState.lastTabTitle,
                    PROPERTY_MODULE_ID to moduleId,
                    PROPERTY_MODULE_TYPE to moduleType,
                    "content_id" to contentId,
                    "title" to contentTitle
                ).filterValues { !it.isNullOrEmpty() } as Map<String, String>
        }

        class ViewedSubPage(subPage: String) : Event() {
            override val name: String = "viewed_subpage"
            /**
             * Unlike the other events, these values are not filtered, so an empty subPage or tab
             * title is sent as is.
             */
            override val properties: Map<String, String> =
                mapOf(
                    "menu_page" to StringLookup.lookup(TabState.currentTab),
                    PROPERTY_SUB_PAGE to subPage
                )
        }
    }
}
