/*
 * Function1 callback that hands an ArrayMap to PodcastQueueDaoImpl's episode relationship fetch
 * and returns Unit.
 */
package podcast.dao;

import androidx.collection.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentMapHandler implements Function1 {

    public final PodcastQueueDaoImpl owner;

    public ContentMapHandler(PodcastQueueDaoImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object content) {
        // The unchecked cast makes any non-null argument that is not an ArrayMap fail with
        // ClassCastException.
        onContent((ArrayMap) content);
        return Unit.INSTANCE;
    }

    private Unit onContent(final ArrayMap content) {
        owner.__fetchRelationshipEpisodeAscomappodcastDbPodcastEpisodeDb(content);
        return  Unit.INSTANCE;
    }
}
