/*
 * Reacts to a queue change: it calls notifyChildrenChanged for QUEUE, starts or resumes playback
 * based on the player's state and the head entry, then clears the transition and seek flags. In
 * state 1 the head starts from saved progress; otherwise playback restarts when the head differs
 * from episodeId, reloads after state 4, or resumes a pending stop.
 */
package podcast

import dk.fensanix.feature_podcast_core.platform.service.PodcastService
import com.google.android.exoplayer2.ext.cast.CastPlayer
import model.EpisodeProgress
import model.EpisodeWithProgress

class QueueUpdateAction(
    private val service: PodcastService,
    private val episodes: List<EpisodeWithProgress>,
    private val episodeId: String?
) : () -> Unit {
    override fun invoke() {
        service.notifyChildrenChanged("QUEUE")

        val player = service.playerState.currentPlayer
        // Only the head entry is used; an empty list leaves both progress and episode null.
        val progress = episodes.firstOrNull()?.progress
        val lastEpisode = episodes.firstOrNull()?.episode

        when (player.playbackState) {
            1 -> {
                // An already set initialPosition wins over saved progress. Seconds become
                // milliseconds, e.g. 90 s gives 90000.
                if (progress is EpisodeProgress.Position && service.initialPosition == null) {
                    service.initialPosition = progress.seconds * 1000L
                }
                service.updateMetadata(lastEpisode)

                if (service.playerState.currentPlayer !is CastPlayer) {
                    val playerState = service.playerState
                    // The local player plays the queue's playlist: it is given the playlist and
                    // prepared, and the media session is set to local playback.
                    playerState.playbackState.setMediaSource(playerState.playlist)
                    playerState.playbackState.prepare()
                    playerState.updateMediaSession(playerState.currentPlayer is CastPlayer)
                }

                // isTransitioning suppresses only this start, because it is cleared at the end
                // of every update.
                if (!service.isTransitioning) {
                    service.startPlayback(
                        service.initialPosition ?: 0L,
                        show = service.playWhenReady
                    )
                }
            }

            else -> {
                // A head that differs from episodeId restarts at its saved seconds, so 45 s gives
                // 45000 ms, or at 0 without a Position.
                if (episodeId != null && lastEpisode != null && episodeId != lastEpisode.id) {
                    val position = (progress as? EpisodeProgress.Position)?.seconds?.toLong() ?: 0L

                    val playWhenReady = player.isPlaying ||
                            player.playWhenReady

                    // show is true if a stop is pending, a stream is resolving, or the player was
                    // neither playing nor set to play when ready.
                    service.startPlayback(
                        position * 1000L,
                        service.isPendingStop ||
                            service.isResolvingStream ||
                            !playWhenReady
                    )
                    // The pending stop is consumed here so a later update won't reuse it.
                    service.isPendingStop = false
                } else if (player.playbackState == 4 && episodes.isNotEmpty()) {
                    // After state 4 with a non-empty queue, a local player is reloaded as in state
                    // 1 and started with a null position.
                    if (service.playerState.currentPlayer !is CastPlayer) {
                        val playerState = service.playerState
                        playerState.playbackState.setMediaSource(playerState.playlist)
                        playerState.playbackState.prepare()
                        playerState.updateMediaSession(playerState.currentPlayer is CastPlayer)
                    }
                    service.startPlayback(
                        position = null,
                        show = service.playWhenReady
                    )
                } else if (!player.isPlaying && !player.playWhenReady && service.isPendingStop) {
                    // A paused player with a pending stop restarts the head at its saved seconds,
                    // with show true.
                    val seconds = (progress as? EpisodeProgress.Position)?.seconds?.toLong() ?: 0L
                    service.startPlayback(seconds * 1000L, true)
                    service.isPendingStop = false
                }
            }
        }

        if (service.serviceBridge.isActive().not()) {
            // isLoadingNext lets only one playFirstAvailable call through while it stays set.
            if (!service.isLoadingNext) {
                service.isLoadingNext = true
                service.playFirstAvailable(episodes.map { it.episode })
            }
        }

        // Both flags are reset on every path, so each affects only one update.
        service.isTransitioning = false
        service.isSeekPending = false
    }
}
