package stopsignal

/**
 * Stop listeners by key: a running component registers itself under its key and marks itself
 * started; unregistering drops both.
 */
class StopSignalBus {
    private val listeners = HashMap<String, StopListener>()
    private val started = HashSet<String>()

    @Synchronized
    fun register(key: String, listener: StopListener) {
        listeners[key] = listener
    }

    @Synchronized
    fun unregister(key: String) {
        listeners.remove(key)
        started.remove(key)
    }

    @Synchronized
    fun notifyStarted(key: String) {
        started.add(key)
    }
}
