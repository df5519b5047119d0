package tracking

/**
 * A screen or status event for analytics: its name, an optional value and its properties.
 * Subclasses give either [name] or [screenName].
 */
abstract class Screen {
    open val name: String get() = screenName()

    open val value: String? get() = screenStatus()

    open val properties: Map<String, String> get() = emptyMap()

    open fun screenName(): String = javaClass.simpleName

    open fun screenStatus(): String? = null
}
