package app.details.ui

/**
 * Download state of the item a details screen shows: not downloaded, in progress (0..100) or
 * complete.
 */
sealed class DownloadState {
    object Idle : DownloadState()

    object Complete : DownloadState()

    data class Progress(val progress: Int) : DownloadState()
}
