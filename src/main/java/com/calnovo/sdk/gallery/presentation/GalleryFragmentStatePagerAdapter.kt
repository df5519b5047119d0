/*
 * Gives the gallery pager one ImageFragment per GalleryImage, created on demand from the list
 * position, and maps an image name back to its page index for the activity's start page.
 */
package com.calnovo.sdk.gallery.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calnovo.sdk.gallery.presentation.model.GalleryImage

class GalleryFragmentStatePagerAdapter(
    fragmentManager: FragmentManager?,
    private val galleryImageList: List<GalleryImage>
) : FragmentStatePagerAdapter(fragmentManager!!) {

    override fun getCount(): Int = galleryImageList.size

    override fun getItem(position: Int): Fragment = newInstanceOfImageFragment(galleryImageList[position])

    // Returns the position of the first image with the given name, or the first page if none matches
    override fun getItemPosition(`object`: Any): Int {
        // The argument must be the image name as a String; any other object makes this cast throw.
        val imageId = `object` as String
        var index = 0
        for (i in 0 until galleryImageList.size) {
            if (galleryImageList[i].imageName == imageId) {
                index = i
                break
            }
        }

        return index
    }
}
