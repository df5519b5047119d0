package podcast

import dk.fensanix.feature_podcast_core.platform.service.PodcastService
import o1.h_2
import podcast.model.PlayProgressState
import podcast.model.PodcastEpisodeWithProgress
import sr.q0

class QueueUpdateAction(
    private val service: PodcastService,
    private val episodes: List<PodcastEpisodeWithProgress>,
    private val episodeId: String?
) : () -> Unit {
    override fun invoke() {
        service.notifyChildrenChanged("QUEUE")

        val player = service.playerState.currentPlayer
        val progress = episodes.q0().progress
        val lastEpisode = episodes.q0().episode

        when (player.m()) {
            1 -> {
                // An already set newStartPosition wins over saved progress. Seconds become
                // milliseconds, e.g. 90 s gives 90000.
                if (progress is PlayProgressState.PlayingState && service.newStartPosition == null) {
                    service.newStartPosition = progress.seconds * 1000L
                }
                service.updateMetadata(lastEpisode)

                // setLocalPlayback rechecks the current player after the session calls, so it
                // reflects whichever player is current by then.
                if (service.playerState.currentPlayer !is h_2) {
                    val playerState = service.playerState
                    playerState.session().Z(playerState.localPlayer)
                    playerState.session().k()
                    playerState.setLocalPlayback(playerState.currentPlayer is h_2)
                }

                // skipPlaybackStart suppresses only this start, because it is cleared at the end
                // of every update.
                if (!service.skipPlaybackStart) {
                    service.startPlayback(
                        service.newStartPosition ?: 0L,
                        play = service.playWhenReady
                    )
                }
            }

            else -> {
                // Restarts only when a requested episode differs from the queue's; a null
                // episodeId never takes this branch.
                if (episodeId != null && episodeId != lastEpisode.episodeId) {
                    val position = (progress as? PlayProgressState.PlayingState)?.seconds ?: 0L

                    val playWhenReady = player.c() ||
                            player.b()

                    service.startPlayback(
                        position * 1000L,
                        service.isPendingStop ||
                            service.pendingClick ||
                            !playWhenReady
                    )
                    // The pending stop is consumed once playback restarts.
                    service.isPendingStop = false
                } else if (player.m() == 4 && episodes.isNotEmpty()) {
                    if (service.playerState.currentPlayer !is h_2) {
                        val playerState = service.playerState
                        playerState.session().Z(playerState.localPlayer)
                        playerState.session().k()
                        playerState.setLocalPlayback(playerState.currentPlayer is h_2)
                    }
                    service.startPlayback(
                        position = null,
                        play = service.playWhenReady
                    )
                } else if (!player.c() && !player.b() && service.isPendingStop) {
                    // Resumes from saved progress, or from 0, when a stop was pending; the flag is
                    // then cleared so this runs once.
                    val seconds = (progress as? PlayProgressState.PlayingState)?.seconds ?: 0L
                    service.startPlayback(seconds * 1000L, true)
                    service.isPendingStop = false
                }
            }
        }

        if (service.serviceBridge.value.isActive().not()) {
            // isLoadingNext blocks a second playFirstAvailable while one is underway; this class
            // never resets it.
            if (!service.isLoadingNext) {
                service.isLoadingNext = true
                service.playFirstAvailable(episodes.map { it.episode })
            }
        }

        // These flags are reset after every queue update, whichever branch ran.
        service.skipPlaybackStart = false
        service.seekOnReady = false
    }
}
