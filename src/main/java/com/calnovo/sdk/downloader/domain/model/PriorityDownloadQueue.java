package com.calnovo.sdk.downloader.domain.model;

import com.calnovo.sdk.downloader.data.db.DownloadMetadataTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * data mirrors the heap so the heap can be rebuilt. PriorityQueue does not reorder existing items
 * when the comparator's inputs change. Every add, poll and remove must touch both collections, or
 * the two will drift apart.
 */
class PriorityDownloadQueue {
    private final PriorityQueue<DownloadMetadataTable> queue;
    private final List<DownloadMetadataTable> data;

    int prioritizedPosition;
    /**
     * Integer.MAX_VALUE means every page counts as within the threshold.
     */
    int thresholdDistance = Integer.MAX_VALUE;

    public PriorityDownloadQueue(final int initialCapacity) {
        data = new ArrayList<>(initialCapacity);
        queue = new PriorityQueue<>(initialCapacity, new PageDistanceComparator());
    }

    /**
     * Re-offering every item makes the heap follow the current position and threshold.
     */
    private void rePrioritizeQueue() {
        queue.clear();
        queue.addAll(data);
    }

    public void add(final DownloadMetadataTable downloadItem) {
        data.add(downloadItem);
        queue.offer(downloadItem);
    }

    public void addAll(final Collection<? extends DownloadMetadataTable> downloadItem) {
        data.addAll(downloadItem);
        queue.addAll(downloadItem);
    }

    public void clear() {
        data.clear();
        queue.clear();
    }

    public int getPrioritizedPosition() {
        return prioritizedPosition;
    }

    public int getThresholdDistance() {
        return thresholdDistance;
    }

    /**
     * data.remove drops the first equal element, so duplicate adds need one poll each.
     */
    public DownloadMetadataTable poll() {
        final DownloadMetadataTable downloadItem = queue.poll();
        if (downloadItem != null) {
            data.remove(downloadItem);
        }
        return downloadItem;
    }

    public DownloadMetadataTable peek() {
        return queue.peek();
    }

    /**
     * The heap is touched only when data held the item, which keeps both sizes equal.
     */
    public boolean remove(DownloadMetadataTable downloadItem) {
        if (data.remove(downloadItem)) {
            queue.remove(downloadItem);
            return true;
        }
        return false;
    }

    public void setPrioritizedPosition(final int prioritizedPosition) {
        if (this.prioritizedPosition != prioritizedPosition) {
            this.prioritizedPosition = prioritizedPosition;
            rePrioritizeQueue();
        }
    }

    /**
     * A negative value is stored as Integer.MAX_VALUE. The queue is rebuilt only when the stored
     * value actually changes.
     */
    public void setThresholdDistance(final int thresholdDistance) {
        final int newThresholdDistance = thresholdDistance < 0 ? Integer.MAX_VALUE : thresholdDistance;
        if (this.thresholdDistance != newThresholdDistance) {
            this.thresholdDistance = newThresholdDistance;
            rePrioritizeQueue();
        }
    }

    /**
     * Orders pages by their distance from the prioritized position.
     * <p>
     * The prioritized page always comes first. Pages within the threshold distance come
     * before pages beyond it; among them the closer page comes first, and on equal distance
     * the page after the prioritized position comes first.
     * <p>
     * Among pages beyond the threshold, pages after the prioritized position come first
     * in ascending order, followed by pages before it in descending order.
     */
    public class PageDistanceComparator implements Comparator<DownloadMetadataTable> {

        /**
         * Example with position 10 and threshold 2: the order is 10, 11, 9, 12, 8, 13, 14, …, 7,
         * 6, …. A positive distance means the page lies before the position.
         */
        @Override
        public int compare(DownloadMetadataTable lhs, DownloadMetadataTable rhs) {
            if (prioritizedPosition == lhs.getPageNumber()) { //left side is the prioritized page
                return -1; //return left side as lowest weighting
            } else if (prioritizedPosition == rhs.getPageNumber()) { //right side is the prioritized page
                return 1; //return right side as lowest weighting
            } else {
                final int leftDistanceFromPrioritized = prioritizedPosition - lhs.getPageNumber();
                final int rightDistanceFromPrioritized = prioritizedPosition - rhs.getPageNumber();
                final int absoluteLeftRemapped = Math.abs(leftDistanceFromPrioritized);
                final int absoluteRightRemapped = Math.abs(rightDistanceFromPrioritized);
                if (absoluteLeftRemapped > thresholdDistance && absoluteRightRemapped > thresholdDistance) { //left and right page is not within threshold
                    if (leftDistanceFromPrioritized > 0 && rightDistanceFromPrioritized < 0) { //left is before the prioritized position and right is after it
                        return 1; //then right side is the lowest weighting
                    } else if (leftDistanceFromPrioritized < 0 && rightDistanceFromPrioritized > 0) { //left is after the prioritized position and right is before it
                        return -1; //then the left side is the lowest weighting
                    } else if (leftDistanceFromPrioritized < 0) { //both pages are after the prioritized position
                        return lhs.getPageNumber() - rhs.getPageNumber();
                    } else {  //both pages are before the prioritized position
                        return rhs.getPageNumber() - lhs.getPageNumber();
                    }
                } else if (absoluteLeftRemapped > thresholdDistance) {
                    return 1; //right weights smaller
                } else if (absoluteRightRemapped > thresholdDistance) {
                    return -1; //left weights smaller
                } else {
                    if (absoluteLeftRemapped < absoluteRightRemapped) { //left is closer
                        return -1;
                    } else if (absoluteLeftRemapped > absoluteRightRemapped) { //right is closer
                        return 1;
                    } else {
                        if (leftDistanceFromPrioritized < rightDistanceFromPrioritized) {
                            return -1; //left weights smaller
                        } else if (leftDistanceFromPrioritized > rightDistanceFromPrioritized) {
                            return 1; //right weights smaller
                        } else {
                            return 0; //they're equal
                        }
                    }
                }
            }
        }
    }

    public int size() {
        return queue.size();
    }

}
