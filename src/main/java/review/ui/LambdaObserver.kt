/*
 * Adapts a ReviewFormDismissObserver into a LiveData Observer that passes each changed value
 * straight to it.
 */
package review.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver<T>(private val function: ReviewFormDismissObserver): Observer<T>,
    FunctionAdapter {

    override fun onChanged(p0: T) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        var areEqual = false
        // Equal only to another Observer that is also a FunctionAdapter wrapping an equal
        // function, which matches hashCode using the function's hash.
        if (other is Observer<*> && other is FunctionAdapter) {
            areEqual = function == (other as FunctionAdapter).functionDelegate
        }
        return areEqual
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
