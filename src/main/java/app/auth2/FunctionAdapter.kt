package app.auth2

import io.reactivex.functions.Function

/**
 * Exposes a Kotlin function as an RxJava [Function].
 */
class FunctionAdapter(private val function: (Any?) -> Any?) : Function<Any, Any> {
    /**
     * Passes the value straight through; Rx allows no null on either side.
     */
    override fun apply(t: Any): Any = function.invoke(t) as Any
}
