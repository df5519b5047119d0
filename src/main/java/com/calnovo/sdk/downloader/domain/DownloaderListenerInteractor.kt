/*
 * Keeps a thread-safe set of DownloaderListeners held through weak references and fans each
 * download callback out to them. Adding and removing lock the list, and each notify method copies
 * it under the same lock, then iterates the copy outside it. A listener may therefore add or
 * remove itself during a callback without a ConcurrentModificationException, and a slow callback
 * never blocks registration. Listeners that have been garbage-collected yield null from get() and
 * are skipped.
 */
package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.base.presentation.utils.WeakRefWithEquals
import com.calnovo.sdk.downloader.presentation.DownloaderListener

open class DownloaderListenerInteractor() {

    /**
     * Holding weak references means registering here does not keep a listener alive, and the
     * caller must keep its own strong reference to go on getting callbacks.
     */
    private val listeners: MutableList<WeakRefWithEquals<DownloaderListener>> = mutableListOf()

    /**
     * The duplicate check depends on WeakRefWithEquals equality, so adding the same listener twice
     * leaves a single entry.
     */
    fun add(downloaderListener: DownloaderListener) {
        synchronized(listeners) {
            val weakRef: WeakRefWithEquals<DownloaderListener> = WeakRefWithEquals(downloaderListener)
            if (!listeners.contains(weakRef)) {
                listeners.add(weakRef)
            }
        }
    }

    /**
     * Removal builds a fresh wrapper and relies on that same equality to find the stored entry,
     * and removing an unknown listener does nothing.
     */
    fun remove(downloaderListener: DownloaderListener) {
        synchronized(listeners) {
            listeners.remove(WeakRefWithEquals(downloaderListener))
        }
    }

    fun notifyOnFinished() {
        // The snapshot means a listener added during this loop is not called until the next
        // notification, and one removed during the loop may still receive this call.
        val iterator = synchronized(listeners) { ArrayList(listeners).iterator() }
        while (iterator.hasNext()) {
            iterator.next().get()?.onFinished()
        }
    }

    fun notifyOnIssueStarted(publicationId: Int, issueId: Int) {
        val iterator = synchronized(listeners) { ArrayList(listeners).iterator() }
        while (iterator.hasNext()) {
            iterator.next().get()?.onIssueStarted(publicationId, issueId)
        }
    }

    fun notifyOnStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, completedDownloadCount: Int) {
        val iterator = synchronized(listeners) { ArrayList(listeners).iterator() }
        while (iterator.hasNext()) {
            iterator.next().get()?.onStoryCompleted(publicationId, issueId, storyId, completedDownloadCount)
        }
    }

    fun notifyOnIssueCompleted(publicationId: Int, issueId: Int) {
        val itr = synchronized(listeners) { ArrayList(listeners).iterator() }
        while (itr.hasNext()) {
            itr.next().get()?.onIssueCompleted(publicationId, issueId)
        }

    }

    fun notifyOnProgressChanged(publicationId: Int, issueId: Int, percent: Float, file: String) {
        val itr = synchronized(listeners) { ArrayList(listeners).iterator() }
        while (itr.hasNext()) {
            itr.next().get()?.onProgressChanged(publicationId, issueId, percent, file)
        }
    }

    fun notifyOnPdfPageCompleted(publicationId: Int, issueId: Int, pageNumber: Int) {
        val itr = synchronized(listeners) { ArrayList(listeners).iterator() }
        while (itr.hasNext()) {
            itr.next().get()?.onPdfPageCompleted(publicationId, issueId, pageNumber)
        }
    }

    fun notifyOnError(publicationId: Int, issueId: Int, exception: Exception) {
        val itr = synchronized(listeners) { ArrayList(listeners).iterator() }
        while (itr.hasNext()) {
            itr.next().get()?.onError(publicationId, issueId, exception)
        }
    }

    fun notifyOnPause(publicationId: Int, issueId: Int) {
        val itr = synchronized(listeners) { ArrayList(listeners).iterator() }
        while (itr.hasNext()) {
            itr.next().get()?.onPause(publicationId, issueId)
        }
    }

    fun notifyOnIssueStopped(publicationId: Int, issueId: Int) {
        val itr = synchronized(listeners) { ArrayList(listeners).iterator() }
        while (itr.hasNext()) {
            itr.next().get()?.onIssueStopped(publicationId, issueId)
        }
    }

    /**
     * Forwards to onAllPdfPagesCompleted, the PDF-page completion callback.
     */
    fun notifyOnAllPagesCompleted(publicationId: Int, issueId: Int) {
        val itr = synchronized(listeners) { ArrayList(listeners).iterator() }
        while (itr.hasNext()) {
            itr.next().get()?.onAllPdfPagesCompleted(publicationId, issueId)
        }
    }

    fun notifyOnAllStoriesCompleted(publicationId: Int, issueId: Int) {
        val itr = synchronized(listeners) { ArrayList(listeners).iterator() }
        while (itr.hasNext()) {
            itr.next().get()?.onAllStoriesCompleted(publicationId, issueId)
        }
    }
}
