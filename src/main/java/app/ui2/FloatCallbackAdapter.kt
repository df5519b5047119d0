/*
 * Wraps a nullable float callback; with null, each invoke does nothing.
 */
package app.ui2

internal class FloatCallbackAdapter(private val callback: ((Float) -> Unit)?): (Float) -> Unit
{
    override fun invoke(p1: Float) { callback?.invoke(p1) }
}
