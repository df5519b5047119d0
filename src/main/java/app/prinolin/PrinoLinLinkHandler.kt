/*
 * Handles a click on an article episode by dispatching the episode's action, and does nothing when
 * that action is null.
 */
package app.prinolin

import actions.ActionDispatcher
import article.model.ArticleEpisode

object PrinoLinLinkHandler : (ArticleEpisode) -> Unit {
    override fun invoke(episode: ArticleEpisode) {
        episode.action?.let { ActionDispatcher.dispatch(it) }
    }
}
