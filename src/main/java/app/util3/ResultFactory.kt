/*
 * Extension builders for Result: domain values become Expected errors, throwables become
 * Unexpected errors, and plain values become Success.
 */
package app.util3

fun <S, E : Any> E.toExpectedError(): Result.Error<S, E> {
    return Result.Error(Outcome.Expected(this))
}

fun <S : Any, E> S.toSuccess(): Result.Success<S, E> {
    return Result.Success(this)
}

fun <S, E> Throwable.toFailure(): Result.Error<S, E> {
    return Result.Error(Outcome.Unexpected(this))
}
