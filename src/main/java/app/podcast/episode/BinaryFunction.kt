/*
 * Adapts a two-argument Kotlin function to RxJava's BiFunction; every kind value calls the
 * function unchanged.
 */
package app.podcast.episode

import io.reactivex.functions.BiFunction

class BinaryFunction<T, U, R>(private val function: (T, U) -> R, private val kind: Int) : BiFunction<T, U, R> {
    override fun apply(p0: T, p1: U): R = when (kind) {
        0 -> function(p0, p1)
        else -> function(p0, p1)
    }
}
