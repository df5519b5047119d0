package resourceutil

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri

/**
 * An android.resource URI for a drawable, as media browsers (Android Auto) load icons; null when
 * the id names no resource.
 */
fun getDrawableUri(resources: Resources, drawableId: Int): Uri? =
    try {
        Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(drawableId))
            .appendPath(resources.getResourceTypeName(drawableId))
            .appendPath(resources.getResourceEntryName(drawableId))
            .build()
    } catch (notFound: Resources.NotFoundException) {
        null
    }
