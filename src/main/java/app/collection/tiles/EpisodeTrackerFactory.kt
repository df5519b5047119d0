/*
 * Builds a ProgressHandler for an episode id, pairing the repository's progress stream for that id
 * with an ActionUrlHandler for the item's player-progress action.
 */
package app.collection.tiles

import dk.fensanix.shared_entities.domain.modules.Accessory
import collection.model.CollectionItem
import collection.model.CollectionItem.PodcastEpisode2
import feature.profile.actions.ActionUrlHandler
import feature.profile.actions.ProgressHandler

/**
 * Used as a function from episode id to ProgressHandler. The item must be a PodcastEpisode2, and
 * the mapper creates it only for those.
 */
class EpisodeTrackerFactory(
    private val item: CollectionItem,
    private val dependencies: CollectionItemMapper
) : (String) -> ProgressHandler {
    /**
     * The action is null unless the accessory is a PlayerProgress. The episode id comes from the
     * caller, not from the item.
     */
    override fun invoke(episodeId: String): ProgressHandler = with(item as PodcastEpisode2) {
        ProgressHandler(
            dependencies.component.observeProgress(episodeId),
            ActionUrlHandler(
                dependencies.component,
                (accessory as? Accessory.PlayerProgress)?.action,
                dependencies.subscriptions,
                episodeId
            )
        )
    }
}
