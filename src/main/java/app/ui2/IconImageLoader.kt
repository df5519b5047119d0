/*
 * Puts images and mapped icons into ImageView instances, mostly through Glide. loadImage picks one
 * path: a given drawable set directly, the fallback drawable loaded by Glide, or a URL request
 * that loadInto configures and starts. loadInto reports success and failure through an
 * ImageLoadListener. setIcon and setIconResource map an IconResource to a local drawable via
 * getIconResId, then apply tint and background colors.
 */
package app.ui2

import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Size
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.widget.ImageViewCompat
import app.resources18.Drawables
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import dk.fensanix.shared_entities.domain.Icon
import dk.fensanix.shared_entities.domain.IconResource
import logging.Logger2

object IconImageLoader
{
    // Shared by every cross-fading request; the previous drawable fades out while the new one
    // fades in.
    private val crossFadeFactory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

    @Suppress("MemberVisibilityCanBePrivate")
    fun getIconResId(resource: IconResource): Int? = when(resource)
    {
        IconResource.PLACEHOLDER       -> Drawables.placeholder
        IconResource.ICON_MAGAZINE     -> Drawables.icon_magasin
        IconResource.ICON_ARTICLE      -> Drawables.icon_article
        IconResource.ICON_VIDEO        -> Drawables.icon_video
        IconResource.ICON_PERSPECTIVE  -> Drawables.icon_perspective
        IconResource.ICON_HEADPHONES   -> Drawables.icon_headphones
        IconResource.ICON_BRAINBITES   -> Drawables.icon_brainbites
        IconResource.ICON_PLAY         -> Drawables.icon_play
        IconResource.ARROW             -> Drawables.arrow_forward_small
        IconResource.ICON_LOGO         -> Drawables.icon_logo_small
        else                           -> { Logger2.logger.log(IllegalStateException("Unexpected local resource name: ${resource.name}")); null }
    }

    fun loadImage(thisView: ImageView,
                  imageUrl: String? = null,
                  drawable: Drawable? = null,
                  asGif: Boolean = false,
                  drawable2: BitmapDrawable? = null,
                  loadPlaceholder: Boolean = true,
                  crossFade: Boolean = false,
                  doneCallback: ((Drawable) -> Unit)? = null,
                  alwaysCallback: (() -> Unit)? = null)
    {
        // Nothing happens for a finishing or destroyed activity, not even the callbacks; other
        // contexts always pass.
        if (thisView.context.isUsable())
        {
            // A given drawable wins over every other argument and is shown without Glide or
            // callbacks.
            if (drawable != null) thisView.setImageDrawable(drawable)
            else if (!(!imageUrl.isNullOrEmpty() || !loadPlaceholder || drawable2 == null))
                // Reached only when the URL is null or empty, loadPlaceholder is true and
                // drawable2 is set; drawable2 itself becomes the loaded model, and no callbacks
                // run.
                Glide.with(thisView).asDrawable().load(drawable2).into(thisView)
            else if (asGif)
            {
                val request = Glide.with(thisView).asGif()
                // Both Glide paths pass no cache skip, crop, scaling or size override, so only the
                // placeholder and cross-fade vary.
                loadInto(request, imageUrl, false, loadPlaceholder, drawable2, false, false, false, false, crossFade, null, null, thisView, doneCallback, alwaysCallback)
            }
            else
            {
                val request = Glide.with(thisView).`as`(Drawable::class.java)
                loadInto(request, imageUrl, false, loadPlaceholder, drawable2, false, false, false, false, crossFade, null, null, thisView, doneCallback, alwaysCallback)
            }
        }
    }

    private fun <T: Drawable>loadInto(request: RequestBuilder<T>, imageUrl: String?,
            skipDiskCache: Boolean, loadPlaceholder: Boolean, placeholder: Drawable?, circleCrop: Boolean, loadDefault: Boolean, centerInside: Boolean, fitCenter: Boolean, crossFade: Boolean, scalePercentage: Float? = null, size: Size? = null, thisView: ImageView, doneCallback: ((Drawable) -> Unit)? = null, alwaysCallback: (() -> Unit)? = null)
    {
        // A null URL is passed on as null, so Glide treats the model as missing.
        request.load(imageUrl)
        // skipDiskCache also turns off the memory cache, so true bypasses both caches.
        request.skipMemoryCache(skipDiskCache)
        request.diskCacheStrategy(if (skipDiskCache) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL)

        if (loadPlaceholder) request.placeholder(placeholder)
        if (circleCrop) request.circleCrop()
        if (loadDefault) request.centerCrop()
        if (centerInside) request.centerInside()
        if (fitCenter) request.fitCenter()
        if (crossFade) request.transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
        // sizeMultiplier scales the target size, e.g. 0.5 on a 200 px view loads at 100 px.
        if (scalePercentage != null) request.sizeMultiplier(scalePercentage)
        if (size != null) request.override(size.width, size.height)

        // alwaysCallback is handed to the listener as its failure callback, so it runs only when
        // the load fails; doneCallback gets the drawable on success.
        val completionCallback: () -> Unit = { alwaysCallback?.invoke() }
        val drawableCallback: (Drawable) -> Unit = { doneCallback?.invoke(it) }
        request.listener(ImageLoadListener(completionCallback, drawableCallback))
        request.into(thisView)
    }

    fun setIcon(thisView: ImageView, icon: Icon?, backgroundSet: Boolean = false, bgTransA: Double = 1.0)
    {
        if (icon == null) return
        setIconResource(thisView, icon.name, null)
        icon.colors?.foregroundColor?.let { setTint(thisView, it.toInt()) }
        // With backgroundSet true the view keeps its current background.
        if (!backgroundSet)
        {
            icon.colors?.backgroundColor?.let {
                thisView.setBackgroundColor(withAlpha(bgTransA, it.toInt())) }
        }
    }

    fun setIconResource(thisView: ImageView, resource: IconResource, doneCall: ((Drawable) -> Unit)? = null, alwaysDoCall: (() -> Unit)? = null)
    {
        // If the resource has no mapping only alwaysDoCall runs; on success the drawable is set
        // and passed to doneCall, and alwaysDoCall is skipped.
        getIconResId(resource)?.let {
            ResourceUtils.getDrawable(it).let { drawable ->
                thisView.setImageDrawable(drawable)
                if (doneCall != null) doneCall(drawable)
            }
        } ?: alwaysDoCall?.invoke()
    }

    fun setTint(thisView: ImageView, @ColorInt color: Int) = thisView.setTint(color)
}

/** False for an activity that is finishing or destroyed, where Glide must not start a load. */
private fun android.content.Context.isUsable(): Boolean {
    // Any context that is not an activity counts as usable.
    val activity = this as? android.app.Activity ?: return true
    return !activity.isFinishing && !activity.isDestroyed
}
