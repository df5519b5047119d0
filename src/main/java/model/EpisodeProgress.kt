package model

/**
 * How far an episode in the podcast queue has been listened to: to the end, or to a position in
 * seconds.
 */
sealed class EpisodeProgress {
    object Completed : EpisodeProgress()

    data class Position(val seconds: Int) : EpisodeProgress()
}
