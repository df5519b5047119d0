package dk.fensanix.feature_video_player.service

/** Why playback lost the audio focus. */
enum class FocusLoss { Unspecified, Transient, Permanent }

/** Audio focus of the video player, as the service last saw it. */
sealed class FocusState {
    data object Gained : FocusState()

    data class Lost(val reason: FocusLoss) : FocusState()
}
