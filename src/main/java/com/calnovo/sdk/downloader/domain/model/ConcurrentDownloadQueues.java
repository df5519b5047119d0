/*
 * Holds pending download records in two page-ordered queues, one for PDF and one for HTML, behind
 * one lock. Items enter by type. poll and peek pick a queue by the priority mode and fall back to
 * the other queue when the preferred one is empty. Each queue orders its items by distance from
 * its own prioritized page and a threshold shared by both queues. Changing either value rebuilds
 * that queue's order from its item list.
 */
package com.calnovo.sdk.downloader.domain.model;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.calnovo.sdk.downloader.data.db.DownloadMetadataTable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;

public class ConcurrentDownloadQueues {
    public static final int MODE_PDF = 0;
    public static final int MODE_HTML = 1;
    /**
     * Starting capacity for each queue's backing list and heap; both grow past it as needed.
     */
    private static final int INITIAL_CAPACITY = 200;
    /**
     * One monitor guards both queues and priorityMode, so choosing a queue and removing from it
     * happen as a single step.
     */
    private final Object lock = new Object();
    private final PriorityDownloadQueue pdfQueue;
    private final PriorityDownloadQueue htmlQueue;

    /**
     * Starts at 0, which is MODE_PDF. Other values are not rejected, and poll and peek then always
     * read the HTML queue with no fallback.
     */
    private int priorityMode;

    public ConcurrentDownloadQueues() {
        this.pdfQueue = new PriorityDownloadQueue(INITIAL_CAPACITY);
        this.htmlQueue = new PriorityDownloadQueue(INITIAL_CAPACITY);
    }

    /**
     * A null collection is ignored. Items are queued as PDF without checking their type.
     */
    public void addAllPdfItems(final Collection<? extends DownloadMetadataTable> downloadItems) {
        if (downloadItems != null) {
            synchronized (this.lock) {
                pdfQueue.addAll(downloadItems);
            }
        }
    }

    public void addAllHtmlItems(final Collection<? extends DownloadMetadataTable> downloadItems) {
        if (downloadItems != null) {
            synchronized (this.lock) {
                htmlQueue.addAll(downloadItems);
            }
        }
    }

    // type 2 is HTML, type 0 is PDF; other types are ignored
    public void addItem(DownloadMetadataTable downloadMetadataTable) {
        synchronized (this.lock) {
            if (downloadMetadataTable.getType() == 2) {
                htmlQueue.add(downloadMetadataTable);
            } else if (downloadMetadataTable.getType() == 0) {
                pdfQueue.add(downloadMetadataTable);
            }
        }
    }

    public void addHtmlItem(DownloadMetadataTable downloadMetadataTable) {
        // The type is checked before the lock is taken, so a wrong type throws and nothing is
        // queued.
        if (downloadMetadataTable.getType() != 2) {
            throw new IllegalArgumentException();
        }
        synchronized (this.lock) {
            htmlQueue.add(downloadMetadataTable);
        }
    }

    public void addPdfItem(DownloadMetadataTable downloadMetadataTable) {
        if (downloadMetadataTable.getType() != 0) {
            throw new IllegalArgumentException();
        }
        synchronized (this.lock) {
            pdfQueue.add(downloadMetadataTable);
        }
    }

    /**
     * Applied to both queues. Inside each queue a negative value becomes Integer.MAX_VALUE, so
     * every page counts as within the threshold. A queue rebuilds its order only when the value
     * actually changes.
     */
    public void setThresholdDistance(final int thresholdDistance) {
        synchronized (this.lock) {
            pdfQueue.setThresholdDistance(thresholdDistance);
            htmlQueue.setThresholdDistance(thresholdDistance);
        }
    }

    public int getThresholdDistance() {
        // Reads only the PDF queue. The setter gives both queues the same value, so they agree.
        return pdfQueue.getThresholdDistance();
    }

    public int getPriorityMode() {
        synchronized (this.lock) {
            return priorityMode;
        }
    }

    public void setPriorityMode(int priorityMode) {
        synchronized (this.lock) {
            this.priorityMode = priorityMode;
        }
    }

    /**
     * A new position rebuilds the PDF heap from its item list, because the comparator reads the
     * position and the old heap order would be stale. Passing the current value does nothing.
     */
    public void setPrioritizedPositionPdf(final int prioritizedPosition) {
        synchronized (this.lock) {
            pdfQueue.setPrioritizedPosition(prioritizedPosition);
        }
    }

    public void setPrioritizedPositionHtml(final int prioritizedPosition) {
        synchronized (this.lock) {
            htmlQueue.setPrioritizedPosition(prioritizedPosition);
        }
    }

    public int getPrioritizedPositionPdf() {
        synchronized (this.lock) {
            return pdfQueue.getPrioritizedPosition();
        }
    }

    public int getPrioritizedPositionHtml() {
        synchronized (this.lock) {
            return htmlQueue.getPrioritizedPosition();
        }
    }

    /**
     * Positions return to 0, their starting value, before both queues are emptied. The threshold
     * is left unchanged.
     */
    public void clearAll() {
        synchronized (this.lock) {
            pdfQueue.setPrioritizedPosition(0);
            htmlQueue.setPrioritizedPosition(0);
            pdfQueue.clear();
            htmlQueue.clear();
        }
    }

    /**
     * @return returns null if the queue is empty
     */
    @Nullable
    public DownloadMetadataTable poll() {
        final DownloadMetadataTable downloadItem;
        synchronized (this.lock) {
            final PriorityDownloadQueue queueToPolli;
            // Example: in mode PDF with 0 PDF items and 3 HTML items, the else branch polls HTML.
            // In mode HTML with 0 HTML items, PDF is polled. When both queues are empty, the
            // chosen queue returns null.
            if ((priorityMode == MODE_PDF && pdfQueue.size() > 0) ||
                    (
                            priorityMode == MODE_HTML && htmlQueue.size() <= 0
                    )
            ) {
                queueToPolli = pdfQueue;
            } else {
                queueToPolli = htmlQueue;
            }
            // The queue's poll also drops the item from its backing list, so a later rebuild does
            // not bring it back.
            downloadItem = queueToPolli.poll();
        }
        return downloadItem;
    }

    /**
     * @return returns null if the queue is empty
     */
    public DownloadMetadataTable poll(final int mode) {
        final DownloadMetadataTable downloadItem;
        synchronized (this.lock) {
            final PriorityDownloadQueue queueToPolli;
            // Same selection as poll() but driven by the argument. The stored priorityMode is
            // neither read nor changed.
            if ((mode == MODE_PDF && pdfQueue.size() > 0) ||
                    (
                            mode == MODE_HTML && htmlQueue.size() <= 0
                    )
            ) {
                queueToPolli = pdfQueue;
            } else {
                queueToPolli = htmlQueue;
            }
            downloadItem = queueToPolli.poll();
        }
        return downloadItem;
    }

    /**
     * @return returns null if the queue is empty
     */
    public DownloadMetadataTable peek() {
        synchronized (this.lock) {
            // Uses the same queue choice as poll(). If the mode and queues are unchanged, the next
            // poll() returns this item.
            if ((priorityMode == MODE_PDF && pdfQueue.size() > 0) ||
                    (priorityMode == MODE_HTML && htmlQueue.size() <= 0)
            ) {
                return pdfQueue.peek();
            } else {
                return htmlQueue.peek();
            }
        }
    }

    public boolean removeHtmlItem(DownloadMetadataTable downloadItem) {
        synchronized (this.lock) {
            return htmlQueue.remove(downloadItem);
        }
    }

    public boolean removePdfItem(DownloadMetadataTable downloadItem) {
        synchronized (this.lock) {
            return pdfQueue.remove(downloadItem);
        }
    }

    public boolean remove(DownloadMetadataTable downloadItem) {
        synchronized (this.lock) {
            // The PDF queue is searched first. The HTML queue is searched only when PDF held no
            // equal item.
            boolean result = pdfQueue.remove(downloadItem);
            if (!result) {
                result = htmlQueue.remove(downloadItem);
            }
            return result;
        }
    }

    public int size() {
        return htmlQueue.size() + pdfQueue.size();
    }

    public int sizePdf() {
        return pdfQueue.size();
    }

    public int sizeHtml() {
        return htmlQueue.size();
    }

    /**
     * Source-retained, so it only lets tools flag arguments other than the two mode constants;
     * nothing checks it at runtime.
     */
    @IntDef({MODE_HTML, MODE_PDF})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PriorityMode {

    }
}
