/*
 * Shows an animated conversion box in the reader with an article's cover, publication name and
 * issue name. Every constructor inflates the binding and wires the clicks. setData fills the box
 * and resets it to hidden, so the expected order is setData and then show(). show() and hide() are
 * guarded by isShowing, which flips before the animation runs. hide(), whether called directly or
 * from the close icon, notifies the listener first. The navigate button is visible only when the
 * SDK preferences hold a conversion box action listener, and setViewMode recolours the background
 * and both texts per reader theme.
 */
package com.calnovo.sdk.base.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.calnovo.core.presentation.extension.loadSource
import androidx.core.net.toUri
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.databinding.ZsdkConversionBoxBinding
import com.calnovo.sdk.texttools.presentation.ReaderTheme

class ConversionBoxView : RelativeLayout {

    /**
     * onConversionBoxClosed fires only when hide() moves the box from showing to hidden, never on
     * the reset in setData.
     */
    interface OnConversionBoxListener {
        fun onConversionBoxClosed()
        fun onNavigateClicked()
    }

    private var _binding: ZsdkConversionBoxBinding? = null
    /**
     * Non-null once initializeView has run, which every constructor does; it is never cleared
     * afterwards.
     */
    private val binding: ZsdkConversionBoxBinding get() = _binding!!

    /**
     * Logical state, changed as soon as show() or hide() starts rather than when the animation
     * ends. A second show() during the show animation is therefore ignored, but hide() can still
     * start.
     */
    private var isShowing = false
    /**
     * If no listener is set, navigate clicks do nothing, and closing still hides the box.
     */
    private var listener: OnConversionBoxListener? = null
    /**
     * This initializer runs after the super call but before each constructor body, so it is set
     * before setViewsListener reads it. isInEditMode keeps the layout preview from calling
     * CalnovoPro.sdk().
     */
    private val isConversionBoxEnabled = isInEditMode ||
        CalnovoPro.sdk().preferences.conversionBoxActionListener != null

    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        initializeView(context)
    }

    private fun getViews(context: Context) {
        // Attaching to this view means the layout's children become this view's children.
        _binding = ZsdkConversionBoxBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun initializeView(context: Context) {
        getViews(context)
        setViewsListener()
    }

    private fun setViewsListener() {
        // Decided once, at construction; a later change to the preferences' listener does not
        // update the button.
        binding.btNavigate.visibility = if (isConversionBoxEnabled) VISIBLE else GONE
        binding.btNavigate.setOnClickListener {
            listener?.onNavigateClicked()
        }
        binding.ivClose.setOnClickListener {
            hide()
        }
    }

    fun hide() {
        if (isShowing) {
            isShowing = false
            listener?.onConversionBoxClosed()
            // The view stays visible while the animation plays and goes GONE only in
            // onAnimationEnd.
            val hideAnimation = AnimationUtils.loadAnimation(context, R.anim.conversion_box_hide)
            hideAnimation.setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    this@ConversionBoxView.visibility = GONE
                }

                override fun onAnimationStart(animation: Animation) {}
            })
            startAnimation(hideAnimation)
        }
    }

    fun setData(articleViewItem: ArticleViewItem, isCurrentIssue: Boolean) {
        // coverImage is a string turned into a Uri before loading into the cover view.
        binding.ivCoverImage.loadSource(articleViewItem.coverImage.toUri())
        binding.tvPublicationName.text = articleViewItem.publicationName
        binding.tvIssueName.text = articleViewItem.issueName
        // The box goes GONE with no animation and isShowing is reset so a later show() runs.
        this@ConversionBoxView.visibility = GONE
        isShowing = false
        // A featured article or the current issue gets the "navigate to issue" text, otherwise
        // "read issue". For example, isFeaturedArticle=false with isCurrentIssue=true still picks
        // "navigate to issue".
        binding.btNavigate.text =
            if (articleViewItem.isFeaturedArticle || isCurrentIssue) {
                resources.getString(R.string.zsdk_conversion_box_navigate_to_issue)
            } else {
                resources.getString(R.string.zsdk_conversion_box_read_issue)
            }
    }

    fun setOnConversionBoxListener(listener: OnConversionBoxListener) {
        this.listener = listener
    }

    /**
     * Only the container background and the two text colours change; the navigate button and the
     * close icon keep their own styling.
     */
    fun setViewMode(viewMode: ReaderTheme) {
        when (viewMode) {
            ReaderTheme.LIGHT -> setupDialogLightAppearance()
            ReaderTheme.SEPIA -> setupDialogSepiaAppearance()
            ReaderTheme.GREY -> setupDialogGreyAppearance()
            ReaderTheme.DARK -> setupDialogDarkAppearance()
        }
    }

    private fun setupDialogDarkAppearance() {
        binding.conversionBoxContainer.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.reader_dark_background
            )
        )
        binding.tvPublicationName.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.reader_dark_primary_text
            )
        )
        binding.tvIssueName.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.reader_dark_primary_text
            )
        )
    }

    private fun setupDialogGreyAppearance() {
        binding.conversionBoxContainer.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.reader_grey_background
            )
        )
        binding.tvPublicationName.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.reader_grey_primary_text
            )
        )
        binding.tvIssueName.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.reader_grey_primary_text
            )
        )
    }

    private fun setupDialogLightAppearance() {
        binding.conversionBoxContainer.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.reader_light_background
            )
        )
        binding.tvPublicationName.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.reader_light_primary_text
            )
        )
        binding.tvIssueName.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.reader_light_primary_text
            )
        )
    }

    private fun setupDialogSepiaAppearance() {
        binding.conversionBoxContainer.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.reader_sepia_background
            )
        )
        binding.tvPublicationName.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.reader_sepia_primary_text
            )
        )
        binding.tvIssueName.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.reader_sepia_primary_text
            )
        )
    }

    /**
     * Visibility becomes VISIBLE in onAnimationStart, so the box stays GONE until the animation
     * begins. After setData, this always runs because isShowing was reset there.
     */
    fun show() {
        if (!isShowing) {
            isShowing = true
            val animShow = AnimationUtils.loadAnimation(context, R.anim.conversion_box_show)
            animShow.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    this@ConversionBoxView.visibility = VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
            startAnimation(animShow)
        }
    }
}
