/*
 * Shows a header image scaled to fill the view's height and centred, by setting an ImageView
 * matrix itself instead of using a built-in scale type. The matrix is rebuilt each time the view
 * is resized or given a new drawable, and the first non-zero width reported is kept in
 * initialWidth.
 */
package dk.fensanix.feature_article.ui.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import dk.fensanix.core_ui.view.media_view.MediaView

class ArticleHeaderMediaView : MediaView {
    var initialWidth: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // MATRIX is required, or the imageMatrix set in scaleToFitHeight would be ignored.
        scaleType = ImageView.ScaleType.MATRIX
    }

    // Centers the drawable and scales it so its height fills the view.
    fun scaleToFitHeight() {
        if (drawable == null)
            return
        val matrix = Matrix()
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        // Example: a 400x300 view and a 200x100 drawable give a factor of 3; the translate to
        // (100,100) centres it, then scaling about (200,150) makes it 600x300, so the height fits
        // and the extra width is cropped evenly on both sides.
        val scaleFactor = height.toFloat() / drawableHeight
        matrix.setTranslate(
            (width - drawableWidth) / 2f,
            (height - drawableHeight) / 2f
        )
        matrix.postScale(scaleFactor, scaleFactor, width / 2f, height / 2f)
        imageMatrix = matrix
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // A zero width does not count, so the next resize fills it in.
        if (initialWidth == 0)
            initialWidth = w
        scaleToFitHeight()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        scaleToFitHeight()
    }
}
