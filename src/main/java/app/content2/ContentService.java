package app.content2;

import io.reactivex.Single;

/**
 * The same two lookups as RxContentService, returning Single values instead.
 */
public interface ContentService {
    Single getSeries(String str);

    Single getDetails(String str);
}
