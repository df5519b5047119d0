/*
 * Holds one gallery image's name and URLs, with optional portrait and landscape variants, as a
 * Parcelable.
 */
package com.calnovo.sdk.gallery.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryImage(
        val imageName: String,
        val imageUrl: String,
        val portraitUrl: String?,
        val landscapeUrl: String?
) : Parcelable
