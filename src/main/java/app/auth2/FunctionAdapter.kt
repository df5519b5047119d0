package app.auth2

import io.reactivex.functions.Function

/**
 * Exposes a Kotlin function as an RxJava [Function].
 */
class FunctionAdapter(private val function: (Any?) -> Any?) : Function<Any?, Any?> {
    /**
     * Passes the value straight through; null in and null out are allowed.
     */
    override fun apply(t: Any?): Any? = function.invoke(t)
}
