package podcast.model

/**
 * The player's state for one episode. The mini player switches on the ordinal
 * (app.player.PlayerStateChangeHandler), so the order of the entries is kept.
 */
enum class PlaybackStatus {
    PLAYING,
    PAUSED,
    LOADING,
    STOPPED,
    STARTING,
    UNKNOWN,
    ERROR
}
