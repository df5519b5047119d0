/*
 * Displays one gallery image in a zoomable view: the image is read from the fragment arguments in
 * onCreate and loaded once the view exists. The chosen URL is loaded as a local file when that
 * path exists, otherwise it is parsed as a URI. Zoom is held at 0.9 or above, and a double tap
 * toggles between 0.9 and the view's maximum scale.
 */
package com.calnovo.sdk.gallery.presentation

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calnovo.core.presentation.extension.loadMemorySafeSource
import androidx.core.net.toUri
import com.calnovo.sdk.databinding.ZsdkFragmentImageBinding
import com.calnovo.sdk.gallery.presentation.model.GalleryImage
import java.io.File

class ImageFragment : Fragment() {

    private var _binding: ZsdkFragmentImageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the assertion throws.
     */
    private val binding: ZsdkFragmentImageBinding get() = _binding!!

    private var galleryImage: GalleryImage? = null

    private fun getExtras() {
        arguments?.run {
            // The key must match EXTRA_GALLERY_IMAGE used by newInstanceOfImageFragment; with no
            // arguments galleryImage stays null and getImageUrl returns an empty string.
            galleryImage = this.getParcelable("EXTRA_GALLERY_IMAGE")
        }

    }

    // Prefers the URL matching the current orientation, falling back to the other one
    private fun getImageUrl(): String {
        galleryImage?.run {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (this.portraitUrl?.isNotEmpty() == true) {
                    return this.portraitUrl
                }
                if (this.landscapeUrl != null)
                    return this.landscapeUrl
            } else {
                if (this.landscapeUrl?.isNotEmpty() == true) {
                    return this.landscapeUrl
                }
                if (this.portraitUrl != null)
                    return this.portraitUrl
            }
        }

        return ""
    }

    private fun setData() {
        with(binding) {
            val file = File(getImageUrl()) // try to build from local

            if (file.exists()) {
                imageView.loadMemorySafeSource(file.toUri())
            } else {
                imageView.loadMemorySafeSource(getImageUrl().toUri())
            }

            // if the image is scaled below 0.9f, re-set it to 0.9f
            imageView.setOnDrawableChangedListener {
                // Fires when the view gets a new drawable, for example after loading; a scale of
                // 0.6 jumps to 0.9 with no animation.
                if (imageView.scale < 0.9f) {
                    imageView.zoomTo(0.9f, 0L)
                }
            }

            imageView.setDoubleTapEnabled(false)
            // toggle between the minimum scale and the maximum scale
            imageView.setDoubleTapListener {
                // Any scale other than exactly 0.9, such as 1.5 after a pinch, animates back to
                // 0.9 over 500 ms rather than to the maximum.
                if (imageView.scale == 0.9f) {
                    val maxScale = imageView.maxScale
                    imageView.zoomTo(maxScale, 500L)
                } else {
                    imageView.zoomTo(0.9f, 500L)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is already set, and after onCreate has read
        // galleryImage.
        setData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getExtras()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ZsdkFragmentImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
