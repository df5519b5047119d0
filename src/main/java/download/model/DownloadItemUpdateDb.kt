package download.model

/**
 * Carries only id, progress and an optional fileSize, not a full row.
 */
data class DownloadItemUpdateDb(
    val id: String,
    val progress: Int,
    val fileSize: Long?
)
