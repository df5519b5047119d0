package app.content2;

import ar.m_2;

/**
 * The same two lookups as RxContentService, returning m_2 values instead.
 */
public interface ContentService {
    m_2 getSeries(String str);

    m_2 getDetails(String str);
}
