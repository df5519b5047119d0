package dk.fensanix.core_ui.view.media_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.blurhash.BlurHashDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dk.fensanix.shared_entities.domain.Media

/**
 * Shows a [Media] image or gif, loaded with Glide over a placeholder drawn from the media's blur
 * hash. [Anchor]/[Mode] choose which part of the image stays in view when it is cropped.
 */
open class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class Anchor { SIDES, BOTTOM, BOTTOM_RIGHT }

    enum class Mode { NONE, SIDES }

    enum class DecorationPosition { BOTTOM_RIGHT }

    enum class ScaleMode { TOP, BOTTOM, LEFT, BOTTOM_RIGHT, CENTER_CROP }

    /** The point of the image (0..1 on each axis) that [updateMatrix] keeps in view. */
    var focusX: Float = 0.5f
    var focusY: Float = 0.5f

    /** Where the art decoration of the media sits, if it has one. */
    var artDecoration: DecorationPosition? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Loads [media] into this view. [vibrant] fades the image in over the blur-hash placeholder;
     * a gif plays only with [autoPlay]; [anchor] or [mode] keep that side of a cropped image in
     * view. A null or unknown media clears the view.
     */
    fun setMedia(
        media: Media?,
        vibrant: Boolean = false,
        anchor: Anchor? = null,
        mode: Mode? = null,
        autoPlay: Boolean = false
    ) {
        val (url, blurHash) = urlAndBlurHash(media) ?: return
        val scaleMode = when {
            anchor == Anchor.BOTTOM -> ScaleMode.BOTTOM
            anchor == Anchor.BOTTOM_RIGHT -> ScaleMode.BOTTOM_RIGHT
            anchor == Anchor.SIDES || mode == Mode.SIDES -> ScaleMode.CENTER_CROP
            else -> null
        }
        val onLoaded = ImageLoadedHandler(null, scaleMode, this)
        val placeholder = createPlaceholder(context, blurHash)
        val glide = Glide.with(this)
        if (media is Media.Gif && !autoPlay) {
            glide.asBitmap().load(url).placeholder(placeholder)
                .listener(LoadedListener<Bitmap> { onLoaded(BitmapDrawable(resources, it)) })
                .into(this)
        } else {
            val request = glide.load(url).placeholder(placeholder)
                .listener(LoadedListener<Drawable> { onLoaded(it) })
            (if (vibrant) request.transition(DrawableTransitionOptions.withCrossFade()) else request).into(this)
        }
    }

    /** The url and blur hash of an image or gif; any other media clears the view and gives null. */
    private fun urlAndBlurHash(media: Media?): Pair<String, String?>? = when (media) {
        is Media.Image -> media.url to media.blurHash
        is Media.Gif -> media.url to media.blurHash
        else -> {
            Glide.with(this).clear(this)
            setImageDrawable(null)
            null
        }
    }

    fun bindMedia(media: Media?, vibrant: Boolean = false, anchor: Anchor? = null, mode: Mode? = null) =
        setMedia(media, vibrant, anchor, mode)

    fun loadMedia(media: Media?, vibrant: Boolean = false, anchor: Anchor? = null, mode: Mode? = null) =
        setMedia(media, vibrant, anchor, mode)

    /**
     * Loads an image or gif like [setMedia] and reports the outcome: the drawable to [onLoad], a
     * failure (or media without an image) to [onError]; [onFinish] runs after either.
     */
    fun loadMedia(media: Media?, onLoad: (Drawable) -> Unit, onError: () -> Unit, onFinish: (() -> Unit)?) {
        val (url, blurHash) = urlAndBlurHash(media) ?: run {
            onError()
            onFinish?.invoke()
            return
        }
        Glide.with(this).load(url).placeholder(createPlaceholder(context, blurHash))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    onError()
                    onFinish?.invoke()
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    onLoad(resource)
                    onFinish?.invoke()
                    return false
                }
            })
            .into(this)
    }

    fun bind(media: Media?, vibrant: Boolean = false) = setMedia(media, vibrant)

    fun setImage(media: Media?, vibrant: Boolean = false) = setMedia(media, vibrant)

    fun setup(media: Media?, withDecoration: Boolean = false) {
        if (!withDecoration) artDecoration = null
        setMedia(media)
    }

    fun init(media: Media?) = setMedia(media)

    /** Shows only the blur-hash placeholder of an image, as while it loads. */
    fun setBlurHash(blurHash: String?, vibrant: Boolean = false) {
        Glide.with(this).clear(this)
        setImageDrawable(createPlaceholder(context, blurHash))
        if (vibrant) {
            alpha = 0f
            animate().alpha(1f).start()
        }
    }

    fun showBlurHash(blurHash: String?, vibrant: Boolean = false) = setBlurHash(blurHash, vibrant)

    /**
     * Scales [drawable] to cover the view and moves it so that its focus point ([focusX],
     * [focusY]) lines up with the same point of the view.
     */
    fun updateMatrix(drawable: Drawable) {
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        if (width == 0 || height == 0 || drawableWidth <= 0 || drawableHeight <= 0) return
        val scale = maxOf(width.toFloat() / drawableWidth, height.toFloat() / drawableHeight)
        val dx = (width - drawableWidth * scale) * focusX
        val dy = (height - drawableHeight * scale) * focusY
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx, dy)
        }
    }

    private class LoadedListener<T>(private val onReady: (T) -> Unit) : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean) = false

        override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onReady(resource)
            return false
        }
    }

    companion object {
        /** The blur hash decoded to a small bitmap; an empty one when there is no valid hash. */
        @JvmStatic
        fun createPlaceholder(context: Context, blurHash: String?): BitmapDrawable {
            val bitmap = BlurHashDecoder.decode(blurHash, 20, 20)
                ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            return BitmapDrawable(context.resources, bitmap)
        }
    }
}
