/*
 * Holds either a success value or an error whose cause is an Outcome.
 */
package app.util3

sealed class Result<out S, out E> {
    data class Success<out S, out E>(val data: S) : Result<S, E>()
    data class Error<out S, out E>(val cause: Outcome<E>) : Result<S, E>()
}
