/*
 * Holds the app version as the display name without its suffix, the full version name and the
 * numeric version code.
 */
package app.util3

data class AppVersion(val name: String, val number: String, val code: Long)
