/*
 * Wraps an optional callback as a function; invoking it does nothing when the callback is null.
 */
package app.ui3

class CallbackAction(
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
