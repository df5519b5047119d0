/*
 * Uses the MATRIX scale type so that setFrame can compute its own image matrix every time the
 * view's bounds are assigned, instead of relying on a built-in scale type.
 */
package com.calnovo.core.presentation.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import kotlin.math.max

/**
 * Anchors the drawable to the top and centers it horizontally, so any overflow is cropped at the bottom.
 */
class ImageViewCroppedTop @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
): ShapeableImageView(context, attributeSet, defStyleAttr) {

    init {
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val frameWidth = r.toFloat() - l
        val frameHeight = b.toFloat() - t
        // Without a drawable there are no intrinsic sizes to fit, so only the frame is applied.
        val drawable = drawable ?: return super.setFrame(l, t, r, b)
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()

        val matrix: Matrix = imageMatrix
        // The drawable is only ever scaled up, never down. If the frame is larger in either
        // dimension, the larger ratio is used so the drawable covers both dimensions. For example,
        // a 200x100 frame with a 100x100 drawable gives ratios 2 and 1, so the scale is 2 and the
        // drawable becomes 200x200, with 100px cropped at the bottom.
        val scale = if (frameWidth > drawableWidth || frameHeight > drawableHeight) {
            max(frameWidth / drawableWidth, frameHeight / drawableHeight)
        } else 1f
        val scaledWidth = drawableWidth * scale

        matrix.setScale(scale, scale, 0f, 0f)
        // The horizontal offset is half the difference in width. It is negative when the scaled
        // drawable is wider than the frame, which trims both sides equally, while the vertical
        // offset of 0 keeps the top edge fixed.
        matrix.postTranslate((frameWidth - scaledWidth) / 2, 0f)

        imageMatrix = matrix

        return super.setFrame(l, t, r, b)
    }
}
