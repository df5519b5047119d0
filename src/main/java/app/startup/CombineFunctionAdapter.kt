/*
 * Adapts a Kotlin two-argument function to an RxJava BiFunction: variant 0 casts the result to
 * Boolean, any other variant casts it to List.
 */
package app.startup

import io.reactivex.functions.BiFunction

class CombineFunctionAdapter<T1 : Any, T2 : Any>(
    val function: Function2<T1, T2, Any>,
    val variant: Int,
) : BiFunction<T1, T2, Any> {
    override fun apply(
        t1: T1,
        t2: T2,
    ): Any =
        when (variant) {
            0 -> function.invoke(t1, t2) as Boolean
            else -> function.invoke(t1, t2) as List<*>
        }
}
