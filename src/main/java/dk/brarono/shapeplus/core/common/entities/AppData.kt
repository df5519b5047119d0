/*
 * Holds the app's platform, package name and version name, with platform defaulting to android.
 */
package dk.brarono.shapeplus.core.common.entities

data class AppData(
    val platform: String = "android",
    val packageName: String = "",
    val versionName: String = ""
)
