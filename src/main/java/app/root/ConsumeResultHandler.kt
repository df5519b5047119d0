/*
 * Accepts any Result and discards it, acting as a no-op subscriber.
 */
package app.root

import app.util3.Result

object ConsumeResultHandler : (Result<*, *>) -> Unit {
    override fun invoke(value: Result<*, *>) = Unit
}
