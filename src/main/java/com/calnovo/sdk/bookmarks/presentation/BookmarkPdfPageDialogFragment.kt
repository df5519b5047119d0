/*
 * A small dialog that shows up to two PDF page thumbnails, and each one toggles the bookmark for
 * its page. newInstance puts the items and a layout-direction flag into the arguments.
 * setThemePalette, or setCurrentTheme through it, adds two color resource ids to the same bundle.
 * onCreateView reads these colors, so the theme must be set before the view is created. A tap
 * flips the item's flag, updates its container's selected state and reports the page to the
 * listener. The dialog sizes its window in onResume and dismisses itself on pause.
 */
package com.calnovo.sdk.bookmarks.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.calnovo.core.presentation.extension.loadSource
import com.calnovo.sdk.R
import com.calnovo.sdk.databinding.ZsdkBookmarksPdfPageDialogBinding
import com.calnovo.sdk.reader.presentation.PdfToBookmarkViewItem
import com.calnovo.sdk.reader.presentation.custom.OnClickPdfToBookmarkItemListener
import com.calnovo.sdk.texttools.presentation.ReaderTheme

class BookmarkPdfPageDialogFragment : Hilt_BookmarkPdfPageDialogFragment() {

    companion object {
        val TAG = "BookmarkPdfPageDialogFragment"
        const val ARG_PDF_TO_BOOKMARK = "arg_pdf_to_bookm"
        const val ARG_REVERSE_LAYOUT = "arg_reverse_layout"

        fun newInstance(
            pdfToBookmarkViewItems: List<PdfToBookmarkViewItem>,
            reverseLayout: Boolean
        ): BookmarkPdfPageDialogFragment {
            val fragment = BookmarkPdfPageDialogFragment()
            Bundle().apply {
                // The items are copied into an ArrayList because the bundle stores parcelable
                // lists only as ArrayList.
                val arrayList = ArrayList(pdfToBookmarkViewItems)
                putParcelableArrayList(ARG_PDF_TO_BOOKMARK, arrayList)
                // The flag is stored as 1 or 0, and onCreateView treats only 1 as right-to-left.
                putInt(ARG_REVERSE_LAYOUT, if (reverseLayout) 1 else 0)
            }.also {
                fragment.arguments = it
            }
            return fragment
        }
    }

    private var _binding: ZsdkBookmarksPdfPageDialogBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, and it throws outside that window.
     */
    private val binding get() = _binding!!
    /**
     * This is re-read from resources on each access, and the pixel dimension is truncated to an
     * int.
     */
    private val cornerRadius: Int
        get() = resources.getDimension(R.dimen.zsdk_bookmark_pdf_page_corner_radius).toInt()

    private var onClickPdfToBookmarkItemListener: OnClickPdfToBookmarkItemListener? = null

    private fun loadThumbnail(
        layoutThumbnail: FrameLayout,
        imageView: ImageView,
        pdfToBookmarkViewItem: PdfToBookmarkViewItem
    ) {
        updateThumbnailState(layoutThumbnail, pdfToBookmarkViewItem)
        // A local thumbnail file is preferred when it exists. Otherwise the image is loaded from
        // its URL, and both use the same rounded corners.
        if (pdfToBookmarkViewItem.localThumbnail.exists()) {
            imageView.loadSource(
                pdfToBookmarkViewItem.localThumbnail.toUri(),
                RoundedCorners(cornerRadius)
            )
        } else {
            imageView.loadSource(
                pdfToBookmarkViewItem.thumbnailUrl.toUri(),
                RoundedCorners(cornerRadius)
            )
        }
    }

    private fun setThumbnailClickListener(
        layoutThumbnail: FrameLayout,
        imageView: ImageView,
        pdfToBookmarkViewItem: PdfToBookmarkViewItem
    ) {
        imageView.setOnClickListener {
            // The item's flag is flipped in place before the UI is refreshed. The listener gets
            // only the page number, not the new state.
            pdfToBookmarkViewItem.isBookmark = !pdfToBookmarkViewItem.isBookmark
            updateThumbnailState(layoutThumbnail, pdfToBookmarkViewItem)
            onClickPdfToBookmarkItemListener?.onPdfBookmarkFromDialogClicked(
                pdfToBookmarkViewItem.page
            )
        }
    }

    private fun updateThumbnailState(
        layoutThumbnail: FrameLayout,
        pdfToBookmarkViewItem: PdfToBookmarkViewItem
    ) {
        // The container's selected state mirrors the bookmark flag, so its look follows the item
        // after loading and after each tap.
        layoutThumbnail.isSelected = pdfToBookmarkViewItem.isBookmark
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The no-title feature must be requested before the dialog has content, which is why
            // it happens here and not in onCreateView.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ZsdkBookmarksPdfPageDialogBinding.inflate(inflater, container, false)
        val root = binding.root
        root.setBackgroundColor(
            ContextCompat.getColor(
                root.context,
                arguments!!.getInt("ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE")
            )
        )
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                root.context,
                arguments!!.getInt("ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE")
            )
        )
        // The subtitle reuses the title color resource, since the palette holds only a title color
        // and a background color.
        binding.tvSubTitle.setTextColor(
            ContextCompat.getColor(
                root.context,
                arguments!!.getInt("ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE")
            )
        )

        val layoutThumbnails = arrayOf(
            binding.ivThumbnailLeftContainer, binding.ivThumbnailRightContainer
        )
        val imageViewThumbnails = arrayOf(binding.ivThumbnailLeft, binding.ivThumbnailRight)
        val pdfToBookmarkViewItems: List<PdfToBookmarkViewItem> =
            arguments!!.getParcelableArrayList(ARG_PDF_TO_BOOKMARK)!!
        val layoutDirection =
            if (arguments!!.getInt(ARG_REVERSE_LAYOUT) == 1) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // Items map by index onto the two fixed slots, left then right, so the list may hold at
        // most two. With one item, the right slot gets no listener and no image.
        for (i in pdfToBookmarkViewItems.indices) {
            layoutThumbnails[i].layoutDirection = layoutDirection
            setThumbnailClickListener(
                layoutThumbnails[i],
                imageViewThumbnails[i],
                pdfToBookmarkViewItems[i]
            )
            loadThumbnail(layoutThumbnails[i], imageViewThumbnails[i], pdfToBookmarkViewItems[i])
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause means the dialog never survives the app going to the background.
        dismiss()
    }

    override fun onResume() {
        // The window width comes from a dimension resource and the height wraps its content. The
        // values are applied before super.onResume.
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.width = resources.getDimension(R.dimen.zsdk_pdf_bookmarks_pages_dialog_width).toInt()
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params as WindowManager.LayoutParams
        super.onResume()
    }

    /**
     * Each of the four themes maps to a title and background color pair. Any other value returns
     * early and leaves the earlier palette in place.
     */
    fun setCurrentTheme(readerTheme: ReaderTheme) {
        var titleColor = 0
        var backgroundColor = 0

        when (readerTheme) {
            ReaderTheme.LIGHT -> {
                titleColor = R.color.zsdk_dialog_title_light_theme
                backgroundColor = R.color.zsdk_bookmarks_page_dialog_background_light_theme
            }

            ReaderTheme.SEPIA -> {
                titleColor = R.color.zsdk_dialog_title_sepia_theme
                backgroundColor = R.color.zsdk_bookmarks_page_dialog_background_sepia_theme
            }

            ReaderTheme.GREY -> {
                titleColor = R.color.zsdk_dialog_title_grey_theme
                backgroundColor = R.color.zsdk_bookmarks_page_dialog_background_grey_theme
            }

            ReaderTheme.DARK -> {
                titleColor = R.color.zsdk_dialog_title_dark_theme
                backgroundColor = R.color.zsdk_bookmarks_page_dialog_background_dark_theme
            }

            else -> return
        }
        setThemePalette(titleColor = titleColor, backgroundColor = backgroundColor)
    }

    fun setOnClickPdfToBookmarkItemListener(onClickPdfToBookmarkItemListener: OnClickPdfToBookmarkItemListener?) {
        this.onClickPdfToBookmarkItemListener = onClickPdfToBookmarkItemListener
    }

    fun setThemePalette(@ColorRes titleColor: Int, @ColorRes backgroundColor: Int) {
        arguments?.putInt("ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE", titleColor)
        arguments?.putInt("ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE", backgroundColor)
        // The colors are written into the existing bundle. If the fragment has no arguments, the
        // safe calls skip both writes and nothing is stored.
        setArguments(arguments)
    }
}
