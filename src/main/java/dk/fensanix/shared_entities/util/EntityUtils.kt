/*
 * Looks up an enum constant by name, returning the default when the lookup throws.
 */
package dk.fensanix.shared_entities.util

inline fun <reified T : Enum<T>> enumValueOfString(type: String, default: T): T = try {
    enumValueOf<T>(type)
} catch (e: Exception) {
    default
}
