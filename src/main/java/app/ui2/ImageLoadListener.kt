/*
 * Forwards Glide load results to two lambdas: failures call failureCallback, and successes pass
 * the decoded resource to successCallback. Both methods return false, so Glide still does its own
 * handling, such as setting the resource on the target.
 */
package app.ui2

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener<T : Drawable>(
        private val failureCallback: () -> Unit,
        private val successCallback: (Drawable) -> Unit) : RequestListener<T>
{
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean
    {
        failureCallback()
        return false
    }

    override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean
    {
        successCallback(resource)
        return false
    }
}
