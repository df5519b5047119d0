/*
 * An error is either an expected domain value of type E or an unexpected throwable.
 */
package app.util3

sealed class Outcome<out E> {
    data class Unexpected<out E>(val data: Throwable) : Outcome<E>()
    data class Expected<out E>(val data: E) : Outcome<E>()
}
