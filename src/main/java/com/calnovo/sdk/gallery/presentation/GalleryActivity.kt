/*
 * Shows a full-screen, swipeable pager of gallery images that opens on a chosen image.
 * getCallingIntent packs the image list and start name into the intent. onCreate reads them back,
 * inflates the layout, builds the pager and page counter, then applies a saved screen brightness.
 * The counter is set once for the first page and afterwards updated by a page-change listener.
 * onResume keeps the screen on and hides the status bar each time the activity returns to the
 * foreground.
 */
package com.calnovo.sdk.gallery.presentation

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.utils.setScreenBrightness
import com.calnovo.sdk.databinding.ZsdkActivityGalleryBinding
import com.calnovo.sdk.gallery.presentation.model.GalleryImage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity() {

    @Inject lateinit var sharedPreferences: SharedPreferences

    /**
     * Set only by getExtras, so the activity must be started with the extras from getCallingIntent
     * or setData fails on first access.
     */
    private lateinit var galleryImageList: ArrayList<GalleryImage>
    private lateinit var galleryActivity: ZsdkActivityGalleryBinding
    private var imageId: String? = null

    private fun getExtras() {
        intent.extras?.run {
            imageId = this.getImageName()
            galleryImageList = this.getGalleryImageList()
        }
    }

    private fun setData() {
        supportFragmentManager.let {
            val adapter = GalleryFragmentStatePagerAdapter(it, galleryImageList)
            galleryActivity.viewPager.adapter = adapter
            galleryActivity.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    galleryActivity.tvNumPages.text = this@GalleryActivity
                        .getString(R.string.photo_gallery_left, position + 1, galleryActivity.viewPager.adapter?.count)

                }
            })
            // The listener is not told about the initial page, so the label is set here; because
            // the listener is registered first, the jump below also updates the label.
            galleryActivity.tvNumPages.text = getString(R.string.photo_gallery_left, 1, galleryActivity.viewPager.adapter?.count)
            imageId?.let { id ->
                if (id.isNotEmpty())
                    // For images named a, b and c with id c, the lookup gives 2 and the label
                    // reads 3; an unmatched or empty name stays on page 0.
                    galleryActivity.viewPager.currentItem = adapter.getItemPosition(id).toInt()
            }
        }
    }

    private fun setViews() {
        ZsdkActivityGalleryBinding.inflate(layoutInflater).let {
            galleryActivity = it
            setContentView(it.root)

            it.tvCloseText.setOnClickListener { finish() }
            it.ivCloseButton.setOnClickListener { finish() }
        }
    }

    private fun setupScreenBrightness() {
        // -1 marks that no value is saved, and the window brightness is then left unchanged.
        val brightness = sharedPreferences.getInt("calnovo_reader_screen_brightness", -1)
        if (brightness != -1) setScreenBrightness(brightness)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getExtras()
        setViews()
        setData()
        setupScreenBrightness()
    }


    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    companion object{

        private const val EXTRA_GALLERY_IMAGE_LIST = "GALLERY_IMAGE_LIST"
        private const val EXTRA_IMAGE_NAME = "IMAGE_NAME"

        private fun Bundle.getGalleryImageList(): ArrayList<GalleryImage> {
            return this.getParcelableArrayList(EXTRA_GALLERY_IMAGE_LIST)!!
        }

        private fun Bundle.getImageName(): String {
            return this.getString(EXTRA_IMAGE_NAME, "")
        }

        fun getCallingIntent(context: Context, galleryImageList: List<GalleryImage>, imageName: String) =
            Intent(context, GalleryActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_NAME, imageName)
                putParcelableArrayListExtra(EXTRA_GALLERY_IMAGE_LIST, ArrayList(galleryImageList))
                // Lets the intent be started from a context that is not an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
    }
}
