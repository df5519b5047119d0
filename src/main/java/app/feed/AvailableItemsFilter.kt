/*
 * Returns the ids of completed download items, keeping list order.
 */
package app.feed

import app.download2.DownloadItem

internal object AvailableItemsFilter : (List<DownloadItem>) -> List<String> {
    override fun invoke(items: List<DownloadItem>) = items.filter { it.isComplete }.map { it.id }
}
