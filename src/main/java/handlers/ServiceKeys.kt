package handlers

/**
 * Keys the podcast service registers under on the StopSignalBus.
 */
object ServiceKeys {
    const val STOP_KEY = "podcast_service"
}
