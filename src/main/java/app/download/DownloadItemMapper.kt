/*
 * Copies the wrapped VideoItem, taking downloadItem from each Resource passed in and every other
 * field from the wrapped item unchanged. Because the class is a function type, an instance can be
 * passed wherever a Resource-to-VideoItem lambda is expected.
 */
package app.download

import app.download2.DownloadItem
import app.util3.Resource
import playback.VideoItem

internal class DownloadItemMapper(private val item: VideoItem) :
    (Resource<DownloadItem>) -> VideoItem {
    override fun invoke(downloadItem: Resource<DownloadItem>): VideoItem {
        val download = downloadItem.data

        return VideoItem(
            id = item.id,
            url = item.url,
            title = item.title,
            seriesTitle = item.seriesTitle,
            categoryName = item.categoryName,
            producedBy = item.producedBy,
            imageUrl = item.imageUrl,
            downloadItem = download,
            progressPercentage = item.progressPercentage
        )
    }
}
