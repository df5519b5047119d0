/*
 * Adapts a Kotlin single-argument function to an RxJava Function so it can feed map or
 * flatMapCompletable. Types 0 through 16 all cast arg to a function and apply it to the input, so
 * they behave the same. buildRequest uses type 0 with NextCountMapper to turn the read usage count
 * into a write.
 */
package app.review3

import io.reactivex.functions.Function

// The type index picks how the wrapped value is used; the last case returns the captured string itself.
class ResultMapper<T : Any, R : Any>(val arg: Any, val type: Int) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R {
        // Any type outside 0..16, such as 17 or -1, takes the else branch and ignores t; arg must
        // then be a String, or the cast throws.
        when (type) {
            0 -> return (arg as (T) -> R).invoke(t)
            1 -> return (arg as (T) -> R).invoke(t)
            2 -> return (arg as (T) -> R).invoke(t)
            3 -> return (arg as (T) -> R).invoke(t)
            4 -> return (arg as (T) -> R).invoke(t)
            5 -> return (arg as (T) -> R).invoke(t)
            6 -> return (arg as (T) -> R).invoke(t)
            7 -> return (arg as (T) -> R).invoke(t)
            8 -> return (arg as (T) -> R).invoke(t)
            9 -> return (arg as (T) -> R).invoke(t)
            10 -> return (arg as (T) -> R).invoke(t)
            11 -> return (arg as (T) -> R).invoke(t)
            12 -> return (arg as (T) -> R).invoke(t)
            13 -> return (arg as (T) -> R).invoke(t)
            14 -> return (arg as (T) -> R).invoke(t)
            15 -> return (arg as (T) -> R).invoke(t)
            16 -> return (arg as (T) -> R).invoke(t)
            else -> return (arg as String) as R
        }
    }
}
