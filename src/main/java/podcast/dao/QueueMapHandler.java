/*
 * Function1 callback that hands an ArrayMap of downloads to PodcastQueueDaoImpl's download item
 * relationship fetch and returns Unit.
 */
package podcast.dao;

import androidx.collection.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QueueMapHandler implements Function1 {

    public final PodcastQueueDaoImpl owner;

    public QueueMapHandler(PodcastQueueDaoImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object download) {
        // The unchecked cast makes any non-null argument that is not an ArrayMap fail with
        // ClassCastException before the fetch runs.
        onDownloads((ArrayMap) download);
        return Unit.INSTANCE;
    }


    private Unit onDownloads(final ArrayMap downloads) {
        owner.__fetchRelationshipDownloadItemAsdownloadModelDownloadItemDb(downloads);
        return  Unit.INSTANCE;
    }
}
