/*
 * Playback is either playing or paused, and a pause records a focus-loss reason.
 */
package dk.fensanix.feature_video_player.service

sealed class PlayerState {
    data object Played : PlayerState()

    data class Paused(
        val reason: FocusLoss = FocusLoss.Unspecified,
    ) : PlayerState()
}
