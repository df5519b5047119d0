package app.playback

import actions.ActionDispatcher
import dk.fensanix.shared_entities.domain.Action
import actions.ActionEvent
import app.actions.ActionHandler
import podcast.repository.PlaybackRepository
import io.reactivex.disposables.Disposable
import org.koin.core.context.GlobalContext
import rx.subscribeSafely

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
            val playbackRepository: PlaybackRepository = GlobalContext.get().get()
            // only one playback request is followed at a time
            playRequest?.dispose()
            // Kept so the next play request can dispose of this one.
            playRequest = playbackRepository.playEpisode(podcastId, progressPercentage).subscribeSafely()
        } else {
            ActionDispatcher.dispatch(ActionEvent(action))
        }
    }

    private companion object {
        var playRequest: Disposable? = null
    }
}
