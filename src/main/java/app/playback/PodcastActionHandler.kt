package app.playback

import actions.ActionDispatcher
import dk.fensanix.shared_entities.domain.Action
import actions.ActionEvent
import app.actions.ActionHandler
import podcast.repository.PlaybackRepository
import podcast.PodcastPlayObserver
import podcast.PodcastPlayback

/**
 * Starts podcast playback for podcast play actions and dispatches every other action.
 */
class PodcastActionHandler : ActionHandler {

    /**
     * Podcast play actions go to the playback repository; any other action is sent to the
     * dispatcher as an ActionEvent.
     */
    override fun handle(action: Action) {
        if (action is Action.PodcastPlay) {
            val podcastId = action.id
            val progressPercentage = action.progressPercentage
            // Throws IllegalStateException if the container has not been started.
            val koinApplication = zv.a_2.b ?: error("KoinApplication has not been started")
            val playbackRepository: PlaybackRepository =
                koinApplication.a.b.a(null, PlaybackRepository::class, null)
            // only one playback request is followed at a time
            PodcastPlayback.disposable?.dispose()
            // Kept so the next play request can dispose of this one.
            PodcastPlayback.disposable =
                nv.g_2.c(playbackRepository.play(podcastId, progressPercentage), PodcastPlayObserver)
        } else {
            ActionDispatcher.dispatch(ActionEvent(action))
        }
    }
}
