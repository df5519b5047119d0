package app.services

/**
 * Where the app keeps whether the notification permission was asked for.
 */
interface ServiceSource {
    fun markRequested()

    fun wasRequested(): Boolean
}
