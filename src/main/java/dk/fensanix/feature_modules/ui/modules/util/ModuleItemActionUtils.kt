/*
 * Extracts the content id from an action, or gives null for any action that is not a content-type
 * action.
 */
package dk.fensanix.feature_modules.ui.modules.util

import dk.fensanix.shared_entities.domain.Action

object ModuleItemActionUtils {

    fun getContentId(action: Action?): String? {
        val contentId = (action as? Action.ContentTypeAction)?.id ?: return null
        return contentId
    }

}
