package app.services

/**
 * What the notification permission checker asks to remember a request and to tell whether one was
 * made.
 */
interface ServiceProvider {
    fun markRequested()

    fun wasRequested(): Boolean
}
