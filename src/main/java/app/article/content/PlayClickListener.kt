/*
 * Handles taps on a podcast play control by dispatching the item's action along with a lambda that
 * passes the episode id to the progress handler.
 */
package app.article.content

import android.view.View
import actions.ActionDispatcher
import feature.profile.actions.ProgressHandler

class PlayClickListener(
    private val item: PodcastItem,
    private val controller: ProgressHandler,
    private val episodeId: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A null action means nothing is dispatched and the callback never runs.
        item.content.action?.let { action -> ActionDispatcher.dispatch(action) { controller.callback(episodeId) } }
    }
}
