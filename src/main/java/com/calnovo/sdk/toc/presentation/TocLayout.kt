/*
 * A drawer that shows an issue's table of contents in a list, with a search field, and recolors
 * itself for four reader themes. The host calls setup, which registers the search and drawer-close
 * listeners, stores the issue, applies the theme and asks the presenter for stories. The presenter
 * answers through showStories or showEmptySearch. Each showStories builds a fresh TocAdapter and
 * attaches it to the list. The theme callbacks recolor both this layout and the current adapter.
 * Search edits either filter the stories or reload the full list, depending on text length.
 */
package com.calnovo.sdk.toc.presentation

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.calnovo.core.presentation.extension.setGone
import com.calnovo.core.presentation.extension.setInvisible
import app.ui2.setVisible
import com.calnovo.sdk.R
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.utils.UIUtilsSDK
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.toc.presentation.model.TocStoryView
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the view side of TocContract. As a menu-item expand listener, it reloads the full story
 * list whenever the search action view collapses.
 */
class TocLayout(context: Context, attributeSet: AttributeSet?) :
    Hilt_TocLayout(context, attributeSet),
    TocContract.View,
    MenuItem.OnActionExpandListener {

    /**
     * Receives getStories and filterStories requests for the stored issue. It replies by calling
     * showStories or showEmptySearch on this view.
     */
    @Inject
    internal lateinit var presenter: TocContract.ViewActions

    @Inject
    lateinit var readerAnalytics: ReaderAnalytics

    /**
     * Each theme color is read from resources only on first access, the first time applyTheme runs
     * for a theme that uses it.
     */
    private val lightThemeBackground: Int by lazy { ContextCompat.getColor(context, R.color.reader_light_toc_background) }
    private val sepiaThemeBackground: Int by lazy { ContextCompat.getColor(context, R.color.reader_sepia_toc_background) }
    private val greyThemeBackground: Int by lazy { ContextCompat.getColor(context, R.color.reader_grey_toc_background) }
    private val darkThemeBackground: Int by lazy { ContextCompat.getColor(context, R.color.reader_dark_toc_background) }
    private val lightThemeText: Int by lazy { ContextCompat.getColor(context, R.color.reader_light_primary_text) }
    private val sepiaThemeText: Int by lazy { ContextCompat.getColor(context, R.color.reader_sepia_primary_text) }
    private val greyThemeText: Int by lazy { ContextCompat.getColor(context, R.color.reader_grey_primary_text) }
    private val darkThemeText: Int by lazy { ContextCompat.getColor(context, R.color.reader_dark_primary_text) }
    private val lightDivider: Int by lazy { ContextCompat.getColor(context, R.color.reader_light_divider) }
    /**
     * One drawable per divider color is shared by the single DividerItemDecoration, and applyTheme
     * swaps them. Light and sepia use the light one; grey and dark use the dark one.
     */
    private val lightDividerDrawable: DividerDrawable by lazy { DividerDrawable(context, lightDivider) }
    private val darkDivider: Int by lazy { ContextCompat.getColor(context, R.color.reader_dark_divider) }
    private val darkDividerDrawable: DividerDrawable by lazy { DividerDrawable(context, darkDivider) }

    /**
     * Set by setup. When it is null, taps on a story are only tracked, not forwarded.
     */
    private var listener: OnClickTocItemListener? = null
    /**
     * Replaced on every non-null showStories and null before the first one. Theme callbacks call
     * it with ?., so before any stories arrive they only recolor this layout.
     */
    private var tocAdapter: TocAdapter? = null

    /**
     * Created in init with no themed drawable; applyTheme assigns the drawable before the list
     * first draws it.
     */
    private var divider: DividerItemDecoration
    /**
     * Child lookups are lazy, so each findViewById runs once on first use and needs that child to
     * exist in this layout by then.
     */
    private val navDrawerRecyclerView: RecyclerView by lazy {
        findViewById(R.id.nav_drawer_recycler_view)
    }
    private val tocToolbar: Toolbar by lazy {
        findViewById(R.id.toc_toolbar)
    }
    private val tocEmptySearch: TextView by lazy {
        findViewById(R.id.tocEmptySearch)
    }
    private val clearTocSearch: ImageView by lazy {
        findViewById(R.id.clearTocSearch)
    }
    private val tocSearchView: TextInputEditText by lazy {
        findViewById(R.id.tocSearchView)
    }
    private val tocTitle: TextView by lazy {
        findViewById(R.id.toc_title)
    }
    private val magnifier: ImageView by lazy {
        findViewById(R.id.magnifier)
    }
    private val tocSearchViewBg: View by lazy {
        findViewById(R.id.tocSearchViewBg)
    }
    private val tocWrapper: NestedScrollView by lazy {
        findViewById(R.id.tocWrapper)
    }
    private val tocDivider: View by lazy {
        findViewById(R.id.toc_divider)
    }
    /**
     * Defaults to LIGHT from init until setup or a theme callback replaces it. New adapters are
     * built with this value.
     */
    private var readerTheme: ReaderTheme
    /**
     * Guards setupUiIfNeeded so the layout manager and divider decoration are attached only once.
     * A second addItemDecoration would stack another divider on every row.
     */
    private var isUiInitialized: Boolean = false
    private var issueInformation: IssueInformation? = null

    init {
        // The drawer stays locked closed until the first non-null story list arrives, and
        // showStories unlocks it.
        setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        fitsSystemWindows = false
        divider = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        readerTheme = ReaderTheme.LIGHT
    }

    /**
     * Every branch recolors the same set of views. Hint text uses the theme text color with alpha
     * 140 of 255, roughly 55% opacity.
     */
    private fun applyTheme() {
        when (readerTheme) {
            ReaderTheme.LIGHT -> {
                tocTitle.setTextColor(lightThemeText)
                tocWrapper.setBackgroundColor(lightThemeBackground)
                tocSearchView.setTextColor(lightThemeText)
                tocSearchView.setHintTextColor(ColorUtils.setAlphaComponent(lightThemeText, 140))
                magnifier.setColorFilter(lightThemeText)
                clearTocSearch.setColorFilter(lightThemeText)
                tocSearchViewBg.setBackgroundResource(R.drawable.zsdk_toc_search_bg_white)
                tocEmptySearch.setTextColor(lightThemeText)
                tocDivider.setBackgroundColor(lightDivider)
                divider.setDrawable(lightDividerDrawable)
            }
            ReaderTheme.SEPIA -> {
                tocTitle.setTextColor(sepiaThemeText)
                tocWrapper.setBackgroundColor(sepiaThemeBackground)
                tocSearchView.setTextColor(sepiaThemeText)
                tocSearchView.setHintTextColor(ColorUtils.setAlphaComponent(sepiaThemeText, 140))
                magnifier.setColorFilter(sepiaThemeText)
                clearTocSearch.setColorFilter(sepiaThemeText)
                tocSearchViewBg.setBackgroundResource(R.drawable.zsdk_toc_search_bg_sepia)
                tocEmptySearch.setTextColor(sepiaThemeText)
                tocDivider.setBackgroundColor(lightDivider)
                divider.setDrawable(lightDividerDrawable)
            }
            ReaderTheme.GREY -> {
                tocTitle.setTextColor(greyThemeText)
                tocWrapper.setBackgroundColor(greyThemeBackground)
                tocSearchView.setTextColor(greyThemeText)
                tocSearchView.setHintTextColor(ColorUtils.setAlphaComponent(greyThemeText, 140))
                magnifier.setColorFilter(greyThemeText)
                clearTocSearch.setColorFilter(greyThemeText)
                tocSearchViewBg.setBackgroundResource(R.drawable.zsdk_toc_search_bg_grey)
                tocEmptySearch.setTextColor(greyThemeText)
                tocDivider.setBackgroundColor(darkDivider)
                divider.setDrawable(darkDividerDrawable)
            }
            ReaderTheme.DARK -> {
                tocTitle.setTextColor(darkThemeText)
                tocWrapper.setBackgroundColor(darkThemeBackground)
                tocSearchView.setTextColor(darkThemeText)
                tocSearchView.setHintTextColor(ColorUtils.setAlphaComponent(darkThemeText, 140))
                magnifier.setColorFilter(darkThemeText)
                clearTocSearch.setColorFilter(darkThemeText)
                tocSearchViewBg.setBackgroundResource(R.drawable.zsdk_toc_search_bg_dark)
                tocEmptySearch.setTextColor(darkThemeText)
                tocDivider.setBackgroundColor(darkDivider)
                divider.setDrawable(darkDividerDrawable)
            }
        }
    }

    /**
     * Does nothing until setup has stored an issue. With the threshold of 2, "ab" (length 2)
     * reloads all stories, while "abc" (length 3) asks the presenter to filter.
     */
    private fun filterByText(text: String) {
        issueInformation?.let {
            when {
                text.length > TEXT_LENGTH_TO_TRIGGER_SEARCH -> presenter.filterStories(it, text)
                else -> presenter.getStories(it)
            }
        }
    }

    private fun setReaderTheme(readerTheme: ReaderTheme) {
        this.readerTheme = readerTheme
        applyTheme()
    }

    /**
     * When the drawer closes, it collapses any expanded toolbar action view and hides the
     * keyboard, so reopening starts without an active search.
     */
    private fun setupDrawer() {
        this.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                tocToolbar.collapseActionView()
                UIUtilsSDK.closeKeyboard(context, tocSearchView)
                super.onDrawerClosed(drawerView)
            }
        })
    }

    /**
     * Every text change is lowercased with the default locale before filtering. The clear button
     * is shown only while the field holds text; when empty it is made invisible, not gone, so its
     * space stays reserved.
     */
    private fun setupSearchBar() {
        tocSearchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                charSequence?.toString()?.let {
                    filterByText(it.lowercase(Locale.getDefault()))
                    if (it.isEmpty()) {
                        clearTocSearch.setInvisible()
                    } else {
                        clearTocSearch.setVisible()
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        clearTocSearch.setOnClickListener {
            // Setting empty text fires onTextChanged, which reloads the full list through
            // filterByText and hides the clear button. clearFocus then drops focus from the field.
            tocSearchView.setText("")
            tocSearchView.clearFocus()
        }
    }

    private fun setupUiIfNeeded() {
        if (isUiInitialized) return
        isUiInitialized = true

        navDrawerRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(divider)
        }
    }

    /**
     * Page clicks are reported only once setup has stored an issue.
     */
    private fun trackClickOnPage(page: Int) {
        issueInformation?.let { issueInformation ->
            readerAnalytics.trackClickArticleOverview(issueInformation, page)
        }
    }

    override fun hide() {
        // Closing uses the START edge, matching the gravity used by show.
        closeDrawer(Gravity.START)
    }

    override fun onDarkThemeSelected() {
        setReaderTheme(ReaderTheme.DARK)
        tocAdapter?.onDarkThemeSelected()
    }

    override fun onGreyThemeSelected() {
        setReaderTheme(ReaderTheme.GREY)
        tocAdapter?.onGreyThemeSelected()
    }

    override fun onLightThemeSelected() {
        setReaderTheme(ReaderTheme.LIGHT)
        tocAdapter?.onLightThemeSelected()
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        issueInformation?.let {
            presenter.getStories(it)
        }
        // Returning true lets the collapse proceed after the full list has been requested.
        return true
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        // Returning true allows expansion with no extra work; searching is driven by the text
        // watcher.
        return true
    }

    override fun onSepiaThemeSelected() {
        setReaderTheme(ReaderTheme.SEPIA)
        tocAdapter?.onSepiaThemeSelected()
    }

    /**
     * The theme is set before getStories, so the adapter built in the resulting showStories call
     * already uses this theme. The watcher is registered before the issue is stored, which is
     * harmless because filterByText skips work while the issue is null.
     */
    override fun setup(issueInformation: IssueInformation, readerTheme: ReaderTheme, listener: OnClickTocItemListener?) {
        setupSearchBar()
        setupDrawer()
        this.issueInformation = issueInformation
        setReaderTheme(readerTheme)
        this.listener = listener
        presenter.getStories(issueInformation)
    }

    override fun show() {
        openDrawer(Gravity.START)
    }

    override fun showEmptySearch() {
        // The list is set to gone rather than hidden, so the empty-search message takes its place;
        // showStories reverses both.
        tocEmptySearch.setVisible()
        navDrawerRecyclerView.setGone()
    }

    /**
     * A null list still makes the list view visible again but keeps the previous adapter and lock
     * mode. A non-null list unlocks the drawer and replaces the adapter, built with the current
     * theme.
     */
    override fun showStories(stories: List<TocStoryView>?) {
        tocEmptySearch.setGone()
        navDrawerRecyclerView.setVisible()
        stories?.let {
            setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

            tocAdapter = TocAdapter(
                it,
                readerTheme,
                object : TocAdapter.OnClickItemListener {
                    // The tap goes to the host listener first. Analytics is recorded only when the
                    // story has a first page.
                    override fun onClick(tocStoryView: TocStoryView) {
                        listener?.onClicked(tocStoryView)
                        tocStoryView.firstPage?.let { page: Int ->
                            trackClickOnPage(page)
                        }
                    }
                },
            )

            navDrawerRecyclerView.apply {
                // Runs before the adapter is attached, so the layout manager and divider exist
                // when the first adapter is set.
                setupUiIfNeeded()
                adapter = tocAdapter
                tocAdapter?.itemCount
            }
        }
    }

    /**
     * Implemented by the host to learn which story was tapped.
     */
    interface OnClickTocItemListener {
        fun onClicked(tocStoryView: TocStoryView)
    }

    // Solid color drawable with a fixed height of 1dp, used as list divider.
    class DividerDrawable(
        private val context: Context,
        @ColorInt color: Int
    ) : ColorDrawable(color) {
        /**
         * The height is converted from 1dp and truncated. At density 2.0 it is 2 px; at density
         * 0.75 it gives 0.75, which truncates to 0 px.
         */
        override fun getIntrinsicHeight(): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                context.resources.displayMetrics
            ).toInt()
        }
    }

    companion object {
        /**
         * Search text must be longer than this to be sent to the presenter as a filter.
         */
        private const val TEXT_LENGTH_TO_TRIGGER_SEARCH = 2
    }
}
