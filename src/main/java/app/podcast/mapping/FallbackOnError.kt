/*
 * Ignores the error and returns a fixed fallback: the held Resource for kind 0, otherwise the held
 * String.
 */
package app.podcast.mapping

import app.util3.Resource
import io.reactivex.functions.Function

class FallbackOnError(private val value: Any, private val kind: Int) : Function<Throwable, Any> {

    override fun apply(it: Throwable): Any = when (kind) {
        0 -> value as Resource<*>
        else -> value as String
    }
}
