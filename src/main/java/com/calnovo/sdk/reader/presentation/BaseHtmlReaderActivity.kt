/*
 * Hosts an HTML article reader: it inflates a view binding, slides a top toolbar and a bottom bar
 * in and out, and passes text-tool changes (font size, theme, brightness) between the bottom bar,
 * the presenter and the event manager. A tap toggles the bars through onActionUp, while scrolling
 * and touches outside the window only hide them. Font and theme changes reach the presenter first,
 * then the local field, then the bottom bar, so all three stay in step. The restyling itself is
 * published as events on readerScope.
 */
package com.calnovo.sdk.reader.presentation

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewTreeObserver
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.calnovo.sdk.R
import com.calnovo.sdk.article.analytics.ArticleAnalytics
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.utils.SlideAnimation
import com.calnovo.sdk.base.presentation.view.ConversionBoxView
import com.calnovo.sdk.databinding.ZsdkActivityHtmlReaderBinding
import com.calnovo.sdk.reader.presentation.custom.ReaderBottomBar
import com.calnovo.sdk.reader.presentation.custom.ReaderBottomBarButton
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.TextToolsListener
import kotlinx.coroutines.launch

abstract class BaseHtmlReaderActivity : BaseReaderActivity(), BaseHtmlReaderContract.View, HtmlReaderActivityInterface,
    TextToolsListener.TextModeActions {

    internal var readerFontSize: ReaderFontSize? = null
    /**
     * Guards showBars and hideBars so each animation runs only on a real change of state. It
     * starts false, so the first showBars in onCreate animates both bars in.
     */
    var barsShown = false

    lateinit var binding: ZsdkActivityHtmlReaderBinding

    /**
     * Only affects showing. hideBars slides the bottom bar out whatever this value is, so false
     * keeps the bottom bar from reappearing through showBars.
     */
    var showBottomBar = true

    lateinit var articleAnalytics: ArticleAnalytics

    abstract val mainPresenter: BaseHtmlReaderContract.Presenter

    abstract override fun showTextTools()

    override val conversionBox: ConversionBoxView
        get() = binding.conversionBox

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getViews assigns the lateinit binding that showBars and setupToolbar read, so it must
        // run first or those calls throw.
        getViews()
        showBars()
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the presenter re-reads the view mode each time the reader comes
        // back to the foreground.
        mainPresenter.loadViewMode()
    }

    open fun setupToolbar() {
        setSupportActionBar(binding.htmlToolbar)
        supportActionBar?.apply {
            setupToolbarCloseButton(this)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        ViewCompat.setAccessibilityHeading(binding.htmlToolbarTitle, true)
    }

    /**
     * SRC_ATOP keeps the close icon's alpha shape and paints it in the high_emphasis color.
     * Installing it as the home-as-up indicator makes the up button appear as a close button.
     */
    private fun setupToolbarCloseButton(supportActionBar: ActionBar) {
        val upArrow = resources.getDrawable(
            R.drawable.zsdk_ic_action_close
        )
        upArrow.setColorFilter(
            resources.getColor(R.color.high_emphasis),
            PorterDuff.Mode.SRC_ATOP
        )
        supportActionBar.setHomeAsUpIndicator(upArrow)
    }

    override fun showBars() {
        if (!barsShown) {
            barsShown = true
            with(SlideAnimation) { binding.htmlToolbar.slideShowTop() }
            if (showBottomBar) { with(SlideAnimation) { binding.bottomBar.slideShowBottom() } }
        }
    }

    override fun hideBars() {
        if (barsShown) {
            barsShown = false
            with(SlideAnimation) { binding.htmlToolbar.slideHideTop() }
            with(SlideAnimation) { binding.bottomBar.slideHideBottom() }
        }
    }

    override fun onPause() {
        super.onPause()
        // Copying to a local lets the null check and isVisible test the same reference. A visible
        // text tools dialog is then dismissed when the activity pauses.
        val dialog = textToolsDialog
        if (dialog != null && dialog.isVisible) {
            dialog.dismiss()
        }
    }

    override fun setTitle(publicationName: String, issueName: String) {
        binding.htmlToolbarTitle.text = publicationName
    }

    override fun closeScreen() {
        finish()
    }

    override fun lockOrientationOnPhone() {
        // Intentionally empty: orientation is not locked here
    }

    override fun onBackPressed() {
        // Shared-element transitions match views by transition name, so clearing it before
        // finishing means the pager takes no part in a return transition.
        binding.viewpagerHtmlReader.transitionName = ""

        super.onBackPressed()
    }

    open fun getViews() {
        binding = ZsdkActivityHtmlReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The listener removes itself on its first callback, so it runs exactly once, after layout
        // has given the bookmarks button its x. It then places bookmarkAnimation at that same
        // horizontal position.
        binding.coordinatorLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.coordinatorLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.bookmarkAnimation.x = binding.relativeLayoutContent
                    .findViewById<ReaderBottomBar>(R.id.bottom_bar)
                    .findViewById<ReaderBottomBarButton>(R.id.bookmarks).x
            }
        })
    }

    override fun onActionUp() {
        if (barsShown) {
            hideBars()
        } else {
            showBars()
        }
    }

    override fun loadTextToolsPreferences(fontSizeFromPreferences: ReaderFontSize, themeFromPreferences: ReaderTheme, brightness: Int) {
        this.readerFontSize = fontSizeFromPreferences
        currentReaderTheme = themeFromPreferences
        // A value of -1 means no stored brightness and keeps the current one. For example, -1
        // leaves currentBrightness unchanged, while 70 sets it to 70.
        if (brightness != -1) {
            currentBrightness = brightness
        }

        binding.bottomBar.loadBottomBarPreferences(fontSizeFromPreferences, currentReaderTheme)
    }

    override fun onTextToSpeechClicked() {
        readerAnalytics.trackOpenTextToSpeech()
        mainPresenter.onTextToSpeechClicked()
    }

    override fun onFontSizeChanged(oldFontSize: ReaderFontSize, newFontSize: ReaderFontSize) {
        // The presenter is told first, so it receives the old and new size before readerFontSize
        // is overwritten.
        mainPresenter.onFontSizeChanged(oldFontSize, newFontSize)
        readerFontSize = newFontSize
        binding.bottomBar.setCurrentFontSize(newFontSize)
    }

    override fun trackChangeFontSize(pageNumber: Int, pageNumberZoom: Int, pageCountCalnovo: Int, areaName: String?, oldSize: ReaderFontSize, newSize: ReaderFontSize) {
        readerAnalytics.trackChangeFontSize(pageNumber, pageNumberZoom, pageCountCalnovo, areaName, oldSize, newSize)
    }

    override fun changeFontSize(newFontSize: ReaderFontSize) {
        // Does not touch readerFontSize. It publishes a ChangeFontEvent on readerScope so
        // listeners of eventManager apply the new size.
        readerScope.launch {
            eventManager.invokeEvent(Event.ChangeFontEvent(newFontSize))
        }
    }

    override fun changeThemeMode(newReaderTheme: ReaderTheme) {
        readerScope.launch {
            eventManager.invokeEvent(Event.ChangeThemeModeEvent(newReaderTheme))
        }
    }

    override fun onReaderScrolled() {
        hideBars()
    }

    override fun trackChangeMode(pageNumber: Int, pageNumberZoom: Int, pageCountCalnovo: Int, oldViewMode: ReaderTheme, newViewMode: ReaderTheme, areaName: String?) {
        readerAnalytics.trackChangeContrastMode(pageNumber, pageNumberZoom, pageCountCalnovo, oldViewMode, newViewMode, areaName)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Outside touches hide the bars, but the event is still passed on to the normal dispatch.
        if (ev.action == MotionEvent.ACTION_OUTSIDE) {
            hideBars()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onSepiaThemeSelected() {
        // Each of the four theme callbacks sets the pager background to white. Each then hands the
        // bottom bar, toolbar and title to the base class to restyle.
        binding.viewpagerHtmlReader.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        super.onSepiaThemeSelected(binding.bottomBar, binding.htmlToolbar, binding.htmlToolbarTitle)
    }

    override fun onGreyThemeSelected() {
        binding.viewpagerHtmlReader.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        super.onGreyThemeSelected(binding.bottomBar, binding.htmlToolbar, binding.htmlToolbarTitle)
    }

    override fun onDarkThemeSelected() {
        binding.viewpagerHtmlReader.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        super.onDarkThemeSelected(binding.bottomBar, binding.htmlToolbar, binding.htmlToolbarTitle)
    }

    override fun onLightThemeSelected() {
        binding.viewpagerHtmlReader.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        super.onLightThemeSelected(binding.bottomBar, binding.htmlToolbar, binding.htmlToolbarTitle)
    }

    override fun onThemeModeChanged(oldTheme: ReaderTheme, newTheme: ReaderTheme) {
        super.onThemeModeChanged(oldTheme, newTheme)

        // Runs before currentReaderTheme is overwritten, so the presenter gets both the old and
        // the new theme.
        mainPresenter.onReaderThemeChanged(oldTheme, newTheme)
        currentReaderTheme = newTheme
        binding.bottomBar.setCurrentTheme(newTheme)
    }
}
