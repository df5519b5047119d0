/*
 * Sends a selected-module-item analytics event built from module parameters, an item id and a
 * title. Both overloads return without tracking when a required input is missing.
 */
package dk.fensanix.feature_modules.ui.modules.util

import analytics.Analytics
import dk.fensanix.feature_modules.analytics.ModuleAnalytics
import dk.fensanix.shared_entities.domain.Action

object ModuleItemAnalyticsTracker {
    fun trackAnalyticsSelectedItem(
        parameters: ModuleParameters?,
        itemId: String?,
        title: String?
    ) {
        val contentId = parameters ?: return
        // Empty ids are skipped as well as null ones.
        if (itemId.isNullOrEmpty()) {
            return
        }
        Analytics.track(
            ModuleAnalytics.Event.SelectedModuleItem(
                moduleId = contentId.moduleId,
                moduleType = contentId.moduleType,
                contentId = itemId,
                contentTitle = title,
            )
        )
    }

    /**
     * Paywall and device-limit-wall actions are never tracked. The item id comes from
     * ModuleItemActionUtils, so any other action without a content id is also dropped.
     */
    fun trackAnalyticsSelectedItem(
        moduleParameters: ModuleParameters?,
        action: Action?,
        title: String?,
    ) {
        if (action is Action.Paywall || action is Action.DeviceLimitWall) {
            return
        }
        val contentId = moduleParameters ?: return
        val itemId = ModuleItemActionUtils.getContentId(action) ?: return
        Analytics.track(
            ModuleAnalytics.Event.SelectedModuleItem(
                moduleId = contentId.moduleId,
                moduleType = contentId.moduleType,
                contentId = itemId,
                contentTitle = title,
            )
        )
    }
}
