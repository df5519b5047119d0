package podcast.model

/**
 * How far an episode has been listened to, as the play buttons show it.
 */
sealed class PlayProgressState {

    /** Listened to [seconds] seconds, [percent] of the episode. */
    data class PlayingState(val seconds: Int, val percent: Int) : PlayProgressState() {
        val position: Int get() = seconds
        val progress: Int get() = percent
        val progressMillis: Long get() = seconds * 1000L
    }

    /** Listened to the end ([seconds] is the whole duration). */
    data class IdleState(val seconds: Int = 0) : PlayProgressState()

    /** Paused at [position] seconds. */
    data class PausedState(val position: Int) : PlayProgressState()

    /** Not started. */
    object NotStartedState : PlayProgressState()

    /** No progress is stored for the episode. */
    object Empty : PlayProgressState()
}
