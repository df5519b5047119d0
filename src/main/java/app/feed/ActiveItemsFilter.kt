/*
 * Keeps only completed download items and returns their ids in order.
 */
package app.feed

import app.download2.DownloadItem

internal object ActiveItemsFilter : (List<DownloadItem>) -> List<String> {
    override fun invoke(items: List<DownloadItem>) = items.filter(DownloadItem::isComplete).map(DownloadItem::id)
}
