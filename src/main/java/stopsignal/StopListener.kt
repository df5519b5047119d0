package stopsignal

/**
 * Told to stop by the StopSignalBus it is registered with.
 */
interface StopListener {
    fun onStop()
}
