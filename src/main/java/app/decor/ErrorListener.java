/*
 * A callback that receives a Throwable when an error is reported to it.
 */
package app.decor;

public interface ErrorListener {
    void onError(final Throwable throwable);
}
