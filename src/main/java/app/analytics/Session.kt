package app.analytics

/**
 *  The `Session` type is used as a base class for all session
 * event types passed to a [SessionListener].
 *
 */
abstract class Session {

    /**
     *  Represents the name of the session.
     */
    abstract val name: String

    /**
     * Every session shares the same empty map unless a subclass overrides it.
     */
    open val properties: Map<String, String> = emptyMap()

    /**
     * False unless a subclass overrides it.
     */
    open val extendSession: Boolean = false
}
