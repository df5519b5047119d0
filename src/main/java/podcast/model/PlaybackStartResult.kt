package podcast.model

/**
 * STARTED when the player was already active, STARTING when the event starts it.
 */
enum class PlaybackStartResult {
    STARTED,
    STARTING
}
