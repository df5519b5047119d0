/*
 * Keeps one shared static Disposable reference, null until some code assigns it.
 */
package app.resources3;

import app.core.Disposable;

public final class SharedCache {
    /**
     * Current cache.
     */
    public static Disposable cache;
}
