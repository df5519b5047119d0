package com.calnovo.core.data.connectivity

/**
 * Listener to manage network connection changes
 */
interface NetworkChangeListener {
    /**
     * One of these runs on every broadcast without regard to the previous state, so the same
     * callback can repeat.
     */
    fun onConnectionAvailable()
    fun onConnectionLost()
}
