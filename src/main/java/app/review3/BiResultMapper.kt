/*
 * Adapts a Kotlin two-argument function to an RxJava BiFunction for use in zip. Every type value,
 * listed or not, casts the mapper and calls it with both inputs in the same way.
 */
package app.review3

import io.reactivex.functions.BiFunction

class BiResultMapper<T1 : Any, T2 : Any, R : Any>(private val mapper: Function2<*, *, *>, private val type: Int) : BiFunction<T1, T2, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R =
        when (type) {
            0 -> (mapper as (T1, T2) -> R).invoke(t1, t2)
            1 -> (mapper as (T1, T2) -> R).invoke(t1, t2)
            2 -> (mapper as (T1, T2) -> R).invoke(t1, t2)
            3 -> (mapper as (T1, T2) -> R).invoke(t1, t2)
            else -> (mapper as (T1, T2) -> R).invoke(t1, t2)
        }
}
