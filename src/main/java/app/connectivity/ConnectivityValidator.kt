/*
 * Reports whether the connection currently allows work. Each isReady read checks the monitor's
 * live state against the latest settings. Settings start from the constructor and are replaced
 * wholesale by onSettingsUpdated, so a change applies on the next read.
 */
package app.connectivity

import app.messaging.MessagingHandler
import app.network.ConnectivityMonitor
import app.settings.LibrarySettings
import app.tealium.b_2

class ConnectivityValidator(val connectivity: ConnectivityMonitor, settings: LibrarySettings) : EventFilter, MessagingHandler {
    var settings: LibrarySettings = settings
        private set
    override var enabled: Boolean = true
    override val name: String = "ConnectivityValidator"

    /**
     * Rejects every data source, whatever its content.
     */
    override fun accepts(dataSource: b_2): Boolean = false

    /**
     * Replaces the stored settings; no other state changes.
     */
    override fun onSettingsUpdated(settings: LibrarySettings) {
        this.settings = settings
    }

    override val isReady: Boolean
        get() {
            // With wifiOnly set, this is true only when connected over Wi-Fi.
            if (settings.wifiOnly) {
                if (connectivity.isConnected && connectivity.isWifi) return true
                return false
            }
            if (!settings.wifiOnly) {
                // Without wifiOnly, any connection gives true.
                if (connectivity.isConnected) return true
                return false
            }
            throw NoWhenBranchMatchedException()
        }
}
