/*
 * An Rx error handler that replaces any error with one fixed value.
 */
package download

import io.reactivex.functions.Function

class ErrorMapper<T>(private val value: T) : Function<Throwable, T> {
    override fun apply(t: Throwable): T {
        return value
    }
}
