package app.details.ui

/**
 * The download button's state on a details screen: not downloaded, downloading with its progress
 * (0..100), or downloaded.
 */
sealed class DownloadState {
    object Idle : DownloadState()
    object Complete : DownloadState()
    data class Progress(val progress: Int) : DownloadState()
}
