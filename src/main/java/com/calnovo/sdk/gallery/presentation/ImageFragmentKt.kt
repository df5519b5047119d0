/*
 * Creates an ImageFragment that carries its GalleryImage in the arguments bundle, under the key
 * that ImageFragment reads back in onCreate.
 */
@file:JvmName("ImageFragmentKt")

package com.calnovo.sdk.gallery.presentation

import android.os.Bundle
import com.calnovo.sdk.gallery.presentation.model.GalleryImage

private const val EXTRA_GALLERY_IMAGE = "EXTRA_GALLERY_IMAGE"
private const val MIN_SCALE = 0.9f

fun newInstanceOfImageFragment(galleryImage: GalleryImage) = ImageFragment().apply {
    arguments = Bundle().apply {
        putParcelable(EXTRA_GALLERY_IMAGE, galleryImage)
    }
}
