/*
 * Routes a view click to one of three handlers by the integer kind, casting the two untyped
 * arguments to what that handler expects. Kind 0 goes to the article reader's information click,
 * and kind 1 goes to the horizontal list item's accessory click. Any other value dispatches the
 * given action together with a PodcastReloadAction built from a progress id.
 */
package com.calnovo.sdk.article.presentation.activity

import app.perspective.details.PodcastReloadAction
import android.view.View
import com.calnovo.sdk.article.domain.model.ArticleInformation
import actions.ActionDispatcher
import dk.fensanix.feature_modules.ui.modules.horizontal_list.MixedHorizontalListItemViewModel
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.modules.Accessory

/**
 * Shared click listener; [kind] selects which of the click handlers runs with [first] and [second].
 */
class ClickActionListener(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> ArticleReaderActivity.onArticleInformationClick(
                first as ArticleReaderActivity,
                second as ArticleInformation,
                view,
            )
            1 -> MixedHorizontalListItemViewModel.onAccessoryClick(
                first as MixedHorizontalListItemViewModel,
                second as Accessory,
                view,
            )
            else -> {
                // Callers must pass first and second of the types that this branch casts to. A
                // mismatch or a null value throws when the view is clicked, not when the listener
                // is built.
                val action = first as Action
                val progressId = second as String
                // second is wrapped as the progress id of a PodcastReloadAction and sent with the
                // action.
                ActionDispatcher.dispatch(action, PodcastReloadAction(progressId))
            }
        }
    }
}
