package podcast.model

/**
 * A command for the podcast player. Positions are in milliseconds.
 */
sealed class PlaybackEvent {
    object PlayEvent : PlaybackEvent()

    /** Plays like PlayEvent; sent where playback starts from a list. */
    object PlayEventAlt : PlaybackEvent()

    object PauseEvent : PlaybackEvent()

    object StopEvent : PlaybackEvent()

    object PlayPauseToggle : PlaybackEvent()

    /** Skip forward from positionMillis. */
    data class SeekEvent(val positionMillis: Int) : PlaybackEvent()

    /** Skip back from positionMillis. */
    data class RewindEvent(val positionMillis: Int) : PlaybackEvent()

    data class SeekToEvent(val positionMillis: Long) : PlaybackEvent()
}
