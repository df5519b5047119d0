/*
 * Wraps an optional no-argument callback; invoking it does nothing when the callback is null.
 */
package app.image

class ActionHandler(private val callback: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        callback?.invoke()
    }
}
