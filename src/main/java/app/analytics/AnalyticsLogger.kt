/*
 * Logs a tracked event with the session name, and properties when non-empty.
 */
package app.analytics

import logging.Logger

fun Session.logEvent(eventName: String) {
    Logger.log(
        "$eventName event tracked: $name ${properties.takeIf {
            it.isNotEmpty()
        }?.toString().orEmpty()}"
    )
}
