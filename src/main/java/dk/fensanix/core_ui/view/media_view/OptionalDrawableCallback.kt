/*
 * Forwards the drawable, even null, to the callback only when one is set.
 */
package dk.fensanix.core_ui.view.media_view

import android.graphics.drawable.Drawable

class OptionalDrawableCallback(private val callback: ((Drawable?) -> Unit)?) : (Drawable?) -> Unit {
    override fun invoke(p1: Drawable?) {
        callback?.invoke(p1)
    }
}
