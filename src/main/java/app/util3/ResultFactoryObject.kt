package app.util3

/** The result builders of ResultFactory.kt, for callers that name them on an object. */
object ResultFactory {
    fun <S, E : Any> toError(error: E): Result.Error<S, E> = error.toExpectedError()

    fun <S : Any, E> toSuccess(data: S): Result.Success<S, E> = data.toSuccess()

    fun <S, E> toFailure(throwable: Throwable): Result.Error<S, E> = throwable.toFailure()
}

/** No data: the value of a success that carries nothing. */
object Empty
