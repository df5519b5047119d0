/*
 * Runs once an image has loaded: it first passes the drawable, possibly null, to the optional
 * callback. Then, only when both a scale mode and a drawable are present, it switches the view to
 * matrix scaling, sets the focus point for the mode and calls updateMatrix with the drawable.
 * CENTER_CROP uses the platform crop instead.
 */
package dk.fensanix.core_ui.view.media_view

import android.graphics.drawable.Drawable
import android.widget.ImageView

class ImageLoadedHandler(
    private val callback: ((Drawable?) -> Unit)?,
    private val scaleMode: MediaView.ScaleMode?,
    private val mediaView: MediaView
) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        callback?.invoke(drawable)
        if (scaleMode != null && drawable != null)
            mediaView.run {
                // Set before the branch; CENTER_CROP replaces it, and any other mode keeps matrix
                // scaling with no focus change.
                scaleType = ImageView.ScaleType.MATRIX
                when (scaleMode) {
                    MediaView.ScaleMode.TOP -> {
                        // Top
                        focusX = 0.5f
                        focusY = 0f
                        updateMatrix(drawable)
                    }
                    MediaView.ScaleMode.BOTTOM -> {
                        // Bottom
                        focusX = 0.5f
                        focusY = 1f
                        updateMatrix(drawable)
                    }
                    MediaView.ScaleMode.LEFT -> {
                        // Left
                        focusX = 0f
                        // LEFT uses the same focus as a top-left anchor, (0, 0).
                        focusY = 0f
                        updateMatrix(drawable)
                    }
                    MediaView.ScaleMode.BOTTOM_RIGHT -> {
                        focusX = 1f
                        focusY = 1f
                        updateMatrix(drawable)
                    }
                    MediaView.ScaleMode.CENTER_CROP -> {
                        // Center
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    else -> {}
                }
            }
    }
}
