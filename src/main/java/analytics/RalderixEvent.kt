/*
 * Defines a screen-tracking event for a Ralderix details view that carries the content id and
 * title.
 */
package analytics

import tracking.Screen

sealed class RalderixEvent : Screen() {

    class RalderixDetails(id: String, title: String) : RalderixEvent() {
        override val name = "ralderix_details"
        override val properties: Map<String, String> =
            mapOf(
                "content_id" to id,
                "title" to title,
            )
    }
}
