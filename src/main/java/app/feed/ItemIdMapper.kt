/*
 * Returns the id of every download item, completed or not.
 */
package app.feed

import app.download2.DownloadItem

internal object ItemIdMapper : (List<DownloadItem>) -> List<String> {
    override fun invoke(items: List<DownloadItem>) = items.map { it.id }
}
