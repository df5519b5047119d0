package podcast.model

/**
 * How far an episode has been listened to.
 */
sealed class PlayProgressState {
    /** Never started. */
    object NotStartedState : PlayProgressState()

    /** Listened to the end. */
    object IdleState : PlayProgressState()

    /** Started: position in seconds and the percent of the episode's duration. */
    data class PlayingState(val seconds: Int, val progress: Int) : PlayProgressState()
}
