/*
 * Turns an episode id into a ProgressHandler, with the episode and its owning page item fixed for
 * each instance.
 */
package search

import feature.profile.actions.ActionUrlHandler
import feature.profile.actions.ProgressHandler
import search.page.ActionModel

/**
 * Creates the progress handler for a podcast episode shown in the search results.
 */
class EpisodeSubscriber(
    private val episode: ActionModel.Episode.Podcast,
    private val owner: SearchPageItem
) : (String) -> ProgressHandler {

    /**
     * The same id feeds both the progress stream and the URL handler, while the repository and
     * disposables come from the owning page item.
     */
    override fun invoke(episodeId: String): ProgressHandler {
        val action = episode.action
        val component = owner.component
        val subscriptions = owner.disposables
        return ProgressHandler(
            component.observeProgress(episodeId),
            ActionUrlHandler(
                component,
                action,
                subscriptions,
                episodeId
            )
        )
    }
}
