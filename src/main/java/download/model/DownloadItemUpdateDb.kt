/*
 * Carries an item id with its progress and a nullable file size.
 */
package download.model

data class DownloadItemUpdateDb(
    @JvmField val id: String,
    @JvmField val progress: Int,
    @JvmField val fileSize: Long?
)
