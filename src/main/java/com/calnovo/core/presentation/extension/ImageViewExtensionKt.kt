/*
 * Loads a Uri into image views with Glide, pairing each full request with a thumbnail request for
 * the same Uri. Both requests share the placeholder, error image and transformations from
 * getRequestOptions. The overloads add a per-call cache signature, an optional listener and center
 * crop, or a decode size capped by calculateCurrentMaxSize. An empty Uri only logs a warning and
 * leaves the view unchanged, and takeScreenshotOfView renders a view into a new bitmap.
 */
package com.calnovo.core.presentation.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.calnovo.common.R
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.math.roundToInt

private const val MAX_IMAGE_BUFFER = 4
private const val COLOR_CHANNELS = 4

private val TAG = ImageView::class.java.simpleName

fun AppCompatImageView.loadSource(uri: Uri, vararg transformations: BitmapTransformation) {
    if (uri.isNotEmpty()) {
        Glide.with(context)
            .load(uri)
            .apply(getRequestOptions(transformations))
            .transition(DrawableTransitionOptions())
            .signature(ObjectKey(System.currentTimeMillis().toString()))
            .thumbnail(
                Glide.with(context).load(uri)
                    .apply(getRequestOptions(transformations))
                    .transition(DrawableTransitionOptions())
            )
            .into(this)
    } else {
        Log.w(TAG, "Unable to load Remote resource (URL is EMPTY)")
    }
}

fun ImageView.loadSource(uri: Uri, vararg transformations: BitmapTransformation) {
    // Delegates to the full overload with no listener and no center crop.
    loadSource(uri, null, transformations)
}

fun ImageView.loadSource(
    uri: Uri,
    requestListener: RequestListener<Drawable>? = null,
    transformations: Array<out BitmapTransformation>,
    centerCrop: Boolean = false
) {
    if (uri.isNotEmpty()) {
        Glide.with(context)
            .load(uri)
            .apply(getRequestOptions(transformations))
            .transition(DrawableTransitionOptions())
            .thumbnail(
                Glide.with(context).load(uri)
                    .apply(getRequestOptions(transformations))
                    .transition(DrawableTransitionOptions())
            )
            .apply {
                // The listener and center crop apply only to the main request, not to the
                // thumbnail built above.
                requestListener?.let {
                    this.listener(it)
                }

                if (centerCrop) {
                    this.centerCrop()
                }
            }
            .into(this)
    } else {
        Log.w(TAG, "Unable to load Remote resource (URL is EMPTY)")
    }
}

private fun calculateCurrentMaxSize(maxSizePerDensity: Int): Int {
    val availableMemory = Runtime.getRuntime().totalMemory().toDouble()
    // Example: with totalMemory at 67,108,864, dividing by 16 gives 4,194,304, whose square root
    // is 2048, so the result is the smaller of maxSizePerDensity and 2048.
    return min(maxSizePerDensity, sqrt(availableMemory / (MAX_IMAGE_BUFFER * COLOR_CHANNELS)).roundToInt())
}

private fun getRequestOptions(transformations: Array<out BitmapTransformation>): RequestOptions {
    // The placeholder drawable also serves as the error image, and all transformations are spread
    // into one transform call.
    return RequestOptions()
        .placeholder(R.drawable.placeholder)
        .error(R.drawable.placeholder)
        .transform(*transformations)
}

fun ImageView.loadMemorySafeSource(uri: Uri, vararg transformations: BitmapTransformation) {
    if (uri.isNotEmpty()) {
        val currentMaxSize =
            calculateCurrentMaxSize(context.resources.getDimension(R.dimen.zsdk_scaled_down_image_max_size).toInt())
        Glide.with(context)
            .load(uri)
            .apply(getRequestOptions(transformations))
            .override(currentMaxSize, currentMaxSize)
            .transition(DrawableTransitionOptions())
            .thumbnail(
                Glide.with(context).load(uri)
                    .apply(getRequestOptions(transformations))
                    .transition(DrawableTransitionOptions())
            )
            .into(this)
    } else {
        Log.w(TAG, "Unable to load Remote resource (URL is EMPTY)")
    }
}

fun View.takeScreenshotOfView(): Bitmap {
    // createBitmap throws IllegalArgumentException when the width or height is zero, so the view
    // must already be laid out.
    val returnedBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(returnedBitmap)
    draw(canvas)
    return returnedBitmap
}
