package app.events2

/**
 * Told when another owner claims the player (see [EventSink.warn]).
 */
fun interface OwnershipListener {
    fun onOwnershipLost()
}
