/*
 * Forwards a Drawable to an optional callback, doing nothing when the callback is null.
 */
package app.image

import android.graphics.drawable.Drawable

class DrawableListener(private val callback: ((Drawable) -> Unit)?) : (Drawable) -> Unit {

    override fun invoke(p1: Drawable) {
        callback?.invoke(p1)
    }
}
