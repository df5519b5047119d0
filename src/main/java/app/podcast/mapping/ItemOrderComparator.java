/*
 * Sorts PodcastQueueItem objects by getOrder through Kotlin's compareValues, which ranks null
 * before any value; other argument types throw ClassCastException.
 */
package app.podcast.mapping;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import podcast.model.PodcastQueueItem;

public final class ItemOrderComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((PodcastQueueItem)a).getOrder(), ((PodcastQueueItem)b).getOrder());
   }
}
