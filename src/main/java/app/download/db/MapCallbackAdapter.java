/*
 * Turns a Kotlin one-argument function call into a call on a DAO, so relation loaders can be
 * passed where a Function1 is expected. The argument must be an ArrayMap, and the result is always
 * Unit.
 */
package app.download.db;

import androidx.collection.ArrayMap;

import kotlin.jvm.functions.Function1;

import podcast.dao.PodcastEpisodeDaoImpl;

import kotlin.Unit;

public final class MapCallbackAdapter implements Function1 {
    public final int type;

    public final Object target;

    public MapCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Shared relation-fetch callback; type selects which DAO receives the map
    @Override
    public final Object invoke(Object obj) {
        // Any type other than 0 casts target to PodcastEpisodeDaoImpl, so a mismatched target
        // fails with ClassCastException.
        switch (type) {
            case 0:
                ((DownloadDaoImpl) target).loadStreamKeys((ArrayMap) obj);
                return Unit.INSTANCE;
            default:
                ((PodcastEpisodeDaoImpl) target).attachDownloads((ArrayMap) obj);
                return Unit.INSTANCE;
        }
    }
}
