/*
 * An Rx error handler that replaces any error with an empty list.
 */
package download

import io.reactivex.functions.Function

class ErrorFallback<T> : Function<Throwable, List<T>> {
    override fun apply(t: Throwable): List<T> {
        return emptyList()
    }
}
