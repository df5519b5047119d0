package podcast.model

/**
 * The player's state as the app shows it; UNKNOWN when the player has not reported one.
 */
enum class PlaybackStatus {
    PLAYING,
    PAUSED,
    LOADING,
    STARTING,
    STOPPED,
    ERROR,
    UNKNOWN
}
