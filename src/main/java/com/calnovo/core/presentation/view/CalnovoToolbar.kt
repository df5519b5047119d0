/*
 * A Material toolbar that inflates its own layout and switches between a title, an image, a text
 * logo and a search field, with optional filter, follow, share and sort action buttons. The
 * activity calls initialize to register it as the support action bar. That call stores the
 * resulting ActionBar, so setHomeIconVisibility and setIcon have no effect before it. The title,
 * image and text-logo setters hide one another. setSearchMode uses the isTextLogo flag to choose
 * what to restore when search is turned off. Many public methods return the toolbar through apply,
 * so calls can be chained.
 */
package com.calnovo.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import com.google.android.material.R
import com.google.android.material.appbar.MaterialToolbar
import com.calnovo.common.databinding.CalnovoToolbarBinding
import com.calnovo.core.presentation.extension.setGone
import app.ui2.setVisible

/**
 * defStyleAttr defaults to the Material toolbarStyle attribute, so XML and code construction pick
 * up the theme's toolbar style.
 */
class CalnovoToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle
) : MaterialToolbar(context, attrs, defStyleAttr) {

    private var _binding: CalnovoToolbarBinding? = null
    /**
     * The init block inflates the layout and sets this before any other method can run, so the
     * assertion holds after construction.
     */
    val binding: CalnovoToolbarBinding get() = _binding!!
    private var actionBar: ActionBar? = null
    /**
     * Set to true once a text logo is shown and never cleared here; it decides whether leaving
     * search mode restores the text logo or the image.
     */
    private var isTextLogo = false

    init {
        initializeView(context)
        // Zero insets let the inflated layout reach the toolbar's start and end edges instead of
        // leaving the default title inset.
        super.setContentInsetsAbsolute(0, 0)
    }

    fun setToolbarTitle(title: String) = apply {
        binding.toolbarTitle.text = title
        setTitleVisibility(true)
        setImageVisibility(false)
        setTextLogoVisibility(false)
    }

    /**
     * Resolves the string resource and delegates, so it has the same visibility side effects as
     * the String overload.
     */
    fun setToolbarTitle(@StringRes title: Int) = setToolbarTitle(context.getText(title).toString())

    private fun initializeView(context: Context) {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToParent is true, so the inflated views become direct children of this toolbar.
        _binding = CalnovoToolbarBinding.inflate(inflater, this, true)
    }

    private fun setArrowBackIcon(backIcon: ImageButton) {
        backIcon.setImageResource(com.calnovo.common.R.drawable.ic_arrow_back)
    }

    private fun setImageVisibility(visibility: Boolean) = apply {
        if (visibility) binding.toolbarImage.setVisible() else binding.toolbarImage.setGone()
    }

    private fun setSearchIcon(searchIcon: ImageButton) {
        searchIcon.setImageResource(com.calnovo.common.R.drawable.ic_search_outlined)
    }

    private fun setTextLogoVisibility(visibility: Boolean) = apply {
        if (visibility) {
            binding.toolbarLogoText.setVisible()
            isTextLogo = true
        } else {
            binding.toolbarLogoText.setGone()
        }
    }

    /**
     * Must run before the home-icon methods: it hides the up arrow, title and image, and routes
     * navigation clicks to the activity's back handling.
     */
    fun initialize(activity: AppCompatActivity) = apply {
        with(activity) {
            setSupportActionBar(this@CalnovoToolbar)
            this@CalnovoToolbar.actionBar = supportActionBar
            setHomeIconVisibility(false)
            setTitleVisibility(false)
            setImageVisibility(false)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Disabling both blocks clicks and tints the icon with the tertiary text colour; enabling
     * tints it with the primary colour. If the button has no drawable, only the enabled state
     * changes.
     */
    fun setFilterEnabled(isEnabled: Boolean) {
        binding.toolbarActionFilter.isEnabled = isEnabled
        val color = if (isEnabled) {
            com.calnovo.common.R.color.primaryColor
        } else {
            com.calnovo.common.R.color.tertiaryTextColor
        }
        binding.toolbarActionFilter.drawable?.setTint(resources.getColor(color))
    }

    fun setFilterVisibility(visibility: Boolean) = apply {
        if (visibility) binding.toolbarActionFilter.setVisible() else binding.toolbarActionFilter.setGone()
    }

    fun setFollowPublicationEnabled(isEnabled: Boolean) = apply {
        binding.toolbarActionFollowPublication.isEnabled = isEnabled
    }

    fun setFollowPublicationVisibility(visibility: Boolean) = apply {
        if (visibility) binding.toolbarActionFollowPublication.setVisible() else binding.toolbarActionFollowPublication.setGone()
    }

    /**
     * Turning the home icon on always resets the indicator to the back arrow, which replaces any
     * icon set earlier with setIcon. Turning it off leaves the indicator unchanged.
     */
    fun setHomeIconVisibility(visibility: Boolean) = apply {
        actionBar?.setDisplayHomeAsUpEnabled(visibility)
        actionBar?.setHomeButtonEnabled(visibility)
        if (visibility) actionBar?.setHomeAsUpIndicator(com.calnovo.common.R.drawable.ic_arrow_back)
    }

    /**
     * To keep a custom icon, call this after setHomeIconVisibility(true).
     */
    fun setIcon(icon: Int) = apply {
        actionBar?.setHomeAsUpIndicator(icon)
    }

    /**
     * Shows the drawable and hides both the title and the text logo, so only the image remains as
     * the toolbar's heading.
     */
    fun setImage(drawable: Int) = apply {
        binding.toolbarImage.setImageDrawable(AppCompatResources.getDrawable(context, drawable))
        setTitleVisibility(false)
        setTextLogoVisibility(false)
        setImageVisibility(true)
    }

    fun setOnFilterIconListener(listener: OnFilterIconListener) {
        binding.toolbarActionFilter.setOnClickListener {
            listener.onFilterClicked()
        }
    }

    fun setOnFollowPublicationListener(listener: OnFollowPublicationListener) {
        binding.toolbarActionFollowPublication.setOnClickListener {
            listener.onFollowPublicationClicked()
        }
    }

    fun setOnShareIconListener(listener: OnShareIconListener) {
        binding.toolbarActionShare.setOnClickListener {
            listener.onShareClicked()
        }
    }

    fun setOnSortIconListener(listener: OnSortIconListener) {
        binding.toolbarActionSort.setOnClickListener {
            listener.onSortClicked()
        }
    }

    /**
     * Entering search shows the back button and search field and hides the title and image. The
     * button shows the back arrow when a query is already present and the search icon otherwise.
     */
    fun setSearchMode(isVisible: Boolean) {
        if (isVisible) {
            binding.toolbarActionBack.setVisible()
            binding.topSearchview.setVisible()
            setSearchIcon(binding.toolbarActionBack)

            if (binding.topSearchview.query?.isNotEmpty() == true) {
                setArrowBackIcon(binding.toolbarActionBack)
            } else {
                setSearchIcon(binding.toolbarActionBack)
            }

            // Without focus and without a query the back button shows the search icon
            binding.topSearchview.setOnQueryTextFocusChangeListener { v, hasFocus ->
                if (!hasFocus && (v as SearchView?)?.query.isNullOrEmpty()) {
                    setSearchIcon(this.binding.toolbarActionBack)
                } else {
                    setArrowBackIcon(this.binding.toolbarActionBack)
                }
            }

            setTitleVisibility(false)
            setImageVisibility(false)
        } else {
            // Removing the focus listener stops later focus changes from swapping the back-button
            // icon while search is hidden.
            binding.topSearchview.setGone()
            binding.toolbarActionBack.setGone()
            binding.topSearchview.setOnQueryTextFocusChangeListener(null)
            setTitleVisibility(true)
            // For example, after setTextLogo the text logo is shown again on exit; if no text logo
            // was ever set, the image view is made visible instead. The title is shown in both
            // cases.
            if (isTextLogo) {
                setTextLogoVisibility(true)
            } else {
                setImageVisibility(true)
            }
        }
    }

    fun setShareVisibility(visibility: Boolean) = apply {
        with(binding.toolbarActionShare) {
            if (visibility) setVisible() else setGone()
        }
    }

    fun setSortVisibility(visibility: Boolean) = apply {
        with(binding.toolbarActionSort) {
            if (visibility) setVisible() else setGone()
        }
    }

    /**
     * Unlike setToolbarTitle and setImage, this leaves the title's visibility as it is.
     */
    fun setTextLogo(@StringRes logoText: Int) = apply {
        binding.toolbarLogoText.setText(logoText)
        setImageVisibility(false)
        setTextLogoVisibility(true)
    }

    fun setTitleVisibility(visibility: Boolean) = apply {
        if (visibility) binding.toolbarTitle.setVisible() else binding.toolbarTitle.setGone()
    }

    /**
     * Each listener interface has a single callback and is wired to one action button by its
     * matching setter.
     */
    interface OnFilterIconListener {
        fun onFilterClicked()
    }

    interface OnFollowPublicationListener {
        fun onFollowPublicationClicked()
    }

    interface OnShareIconListener {
        fun onShareClicked()
    }

    interface OnSortIconListener {
        fun onSortClicked()
    }
}
