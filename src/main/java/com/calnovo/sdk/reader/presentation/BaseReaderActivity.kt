/*
 * Abstract base for the reader screens that the PDF, HTML and article readers share. On creation
 * it builds a main-thread coroutine scope, reads the issue extra, records the orientation and
 * restores the stored screen brightness. Except in the cases onCreate returns early for, it also
 * starts a 15-second engaged-reading countdown. Reading time in readerTimerManager pauses and
 * resumes with the activity, and onDestroy reports it before cancelling the scope. Assigning
 * currentReaderTheme calls a per-theme hook, the options menu tints its icons from the same theme,
 * and the text tools dialog calls back here for brightness changes.
 */
package com.calnovo.sdk.reader.presentation

import logging.Logger2
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.google.android.material.snackbar.Snackbar
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.base.presentation.utils.UIUtilsSDK
import com.calnovo.sdk.base.presentation.utils.getScreenBrightness
import com.calnovo.sdk.base.presentation.utils.setScreenBrightness
import com.calnovo.sdk.base.presentation.view.BaseActivity
import com.calnovo.sdk.base.presentation.view.BaseReaderViewContract
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.reader.presentation.custom.ReaderBottomBar
import com.calnovo.sdk.reader.presentation.custom.ReaderThemeContract
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.ReaderTheme.DARK
import com.calnovo.sdk.texttools.presentation.ReaderTheme.GREY
import com.calnovo.sdk.texttools.presentation.ReaderTheme.LIGHT
import com.calnovo.sdk.texttools.presentation.ReaderTheme.SEPIA
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment
import com.calnovo.sdk.texttools.presentation.TextToolsListener
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
abstract class BaseReaderActivity : BaseActivity(),
    BaseReaderViewContract,
    ReaderThemeContract,
    TextToolsListener.CommonActions {
    /**
     * Paused in onPause, resumed in onResume and told when the countdown event has gone out;
     * onDestroy sends its get() value. It is open, so subclasses may supply their own manager.
     */
    open val readerTimerManager = ReaderTimerManager()

    lateinit var readerAnalytics: ReaderAnalytics
    lateinit var userRepository: UserRepository
    /**
     * Created on Dispatchers.Main in onCreate and cancelled in onDestroy, so a countdown still
     * pending at destroy never sends its event; the private setter keeps subclasses from replacing
     * it.
     */
    lateinit var readerScope: CoroutineScope
        private set
    lateinit var eventManager: EventManager

    /**
     * Set only in getExtras when the intent carries EXTRA_ISSUE_INFORMATION; as a lateinit,
     * reading it before then throws.
     */
    internal lateinit var issueInformation: IssueInformation
    /**
     * Holds the pending countdown so that a new call to setReadingTimerCountdown cancels the
     * earlier one instead of sending two events.
     */
    private var engagedReadingJob: Job? = null
    /**
     * Read once in onCreate and returned as is by getScreenOrientation; nothing in this class
     * updates it later.
     */
    private var orientation: Int = 0
    var errorDialog: Dialog? = null
    var errorSnackBar: Snackbar? = null
    /**
     * The observer runs after every assignment, even one that repeats the current theme; the
     * initial LIGHT value does not trigger it, and any theme other than the four listed does
     * nothing.
     */
    var currentReaderTheme: ReaderTheme by Delegates.observable(LIGHT) { _, _, newReaderTheme ->
        when (newReaderTheme) {
            LIGHT -> onLightThemeSelected()
            SEPIA -> onSepiaThemeSelected()
            GREY -> onGreyThemeSelected()
            DARK -> onDarkThemeSelected()
            else -> Unit
        }
    }

    /**
     * Passed with the theme to the bottom bar so it can style itself for the current page's
     * bookmark state.
     */
    var currentPageHasBookmarks: Boolean = false
    open var showMenuHowToNavigate = false
    open var showMenuShare = false
    open var savedArticle: Boolean? = null

    var textToolsDialog: TextToolsDialogFragment? = null
    private var topBarMenu: Menu? = null
    /**
     * -1 means no brightness has been saved yet; loadScreenBrightness replaces it in onCreate.
     */
    var currentBrightness = -1
    override fun trackChangesScreenBrightness() = readerAnalytics.trackActionChangeScreenBrightness()

    abstract val source: String

    open fun onClickMenuHowToNavigate() = Unit
    open fun onClickMenuShare() = Unit
    open fun onClickMenuSaveArticle() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readerScope = CoroutineScope(Dispatchers.Main)
        getExtras(intent)
        orientation = resources.configuration.orientation

        // Returns before the countdown when there are no extras, or when switch mode and the
        // countdown-sent flag are both true; for example, switch mode true with the flag false
        // falls through and starts a countdown. Both paths load brightness.
        if (intent.extras == null || intent.extras?.isSwitchMode() == true) {
            if (intent.extras == null || intent.extras?.getCountdownSent() == true) {
                loadScreenBrightness()
                return
            }
        }
        // Article readers get no countdown from onCreate, so any countdown for them has to come
        // from a call to setReadingTimerCountdown.
        if (this !is ArticleReaderActivity) {
            setReadingTimerCountdown(false)
        }
        loadScreenBrightness()
    }

    /**
     * Does nothing for a null intent or one with no extras. If the key is present but
     * getParcelable returns null, the !! throws NullPointerException.
     */
    open fun getExtras(intent: Intent?) {
        intent?.extras?.let {
            if (intent.hasExtra(EXTRA_ISSUE_INFORMATION)) {
                issueInformation = it.getIssueInformation()!!
            } else {
                Logger2.error("Reader can not be opened without issueInformation")
            }
        }
    }

    /**
     * Kept in errorDialog so onDestroy can dismiss it; pressing OK closes the reader.
     */
    override fun showForbiddenDownloadError(e: CalnovoErrorType.MobileDataDownloadNotAllowed) {
        errorDialog = AlertDialog.Builder(this).apply {
            setTitle(R.string.zsdk_forbidden_network_title)
            setMessage(R.string.zsdk_forbidden_network_message)
            setPositiveButton(android.R.string.ok) { _, _ ->
                finish()
            }
        }.create()
        errorDialog?.show()
    }

    fun setReadingTimerCountdown(isPreviewArticle: Boolean) {
        engagedReadingJob?.cancel()
        // After 15000 ms on the main thread, sends the engaged-reading event for source and then
        // marks the timer manager. Cancelling the job or the scope first means neither step
        // happens.
        engagedReadingJob = readerScope.launch {
            delay(COUNT_DOWN_TIME_MS)
            readerAnalytics.sendEngagedReadingEvent(source, isPreviewArticle)
            readerTimerManager.countDownEventSent()
        }
    }

    /**
     * True if either the launch intent or the saved state has SHOW_ERROR set to true; a null
     * bundle counts as false.
     */
    fun errorInReader(savedInstanceState: Bundle?): Boolean =
        (this.intent.extras?.getShowError() == true) ||
            (savedInstanceState?.getShowError() == true)

    fun showRetrySnackbar(view: View, functionToExecute: () -> Unit) {
        // LENGTH_INDEFINITE keeps the snackbar visible until its action is used or it is
        // dismissed, and storing it lets onDestroy dismiss it.
        errorSnackBar = Snackbar.make(view, R.string.zsdk_download_error_msg, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.zsdk_action_retry) {
                functionToExecute()
            }
        errorSnackBar?.show()
    }

    fun showTextToolsDialog(readerTheme: ReaderTheme) {
        // The font size is given only to BaseHtmlReaderActivity, the mode falls back to PDF when
        // this reader is neither PDF nor HTML, and onlyPdfMode is set when the issue disallows
        // HTML. The listener is this activity, so the dialog's brightness and theme callbacks
        // arrive here.
        textToolsDialog = TextToolsDialogFragment.newInstance(
            currentTheme = readerTheme,
            currentFontSize = if (this is BaseHtmlReaderActivity) {
                readerFontSize
            } else {
                null
            },
            currentReadMode = getReaderMode() ?: ReadMode.PDF,
            currentBrightness = currentBrightness,
            onlyPdfMode = !issueInformation.isAllowHtml,
            ttsEnabled = CalnovoPro.sdk().preferences.isTTSEnabled
        ).apply {
            setTextToolsDialogListener(this@BaseReaderActivity)
        }
        textToolsDialog?.show(supportFragmentManager, TextToolsDialogFragment.TAG)
    }

    /**
     * The bottom bar is themed from currentReaderTheme and the bookmark flag, while the toolbar
     * gets this method's fixed theme; the three methods below follow the same pattern.
     */
    fun onLightThemeSelected(bottomBar: ReaderBottomBar?, toolbar: Toolbar?, tvTitle: TextView?) {
        bottomBar?.updateBottomBarTheme(theme = currentReaderTheme, currentPageHasBookmarks)
        setToolbarTheme(toolbar, tvTitle, LIGHT)
    }

    fun onSepiaThemeSelected(bottomBar: ReaderBottomBar?, toolbar: Toolbar?, tvTitle: TextView?) {
        bottomBar?.updateBottomBarTheme(theme = currentReaderTheme, currentPageHasBookmarks)
        setToolbarTheme(toolbar, tvTitle, SEPIA)
    }

    fun onGreyThemeSelected(bottomBar: ReaderBottomBar?, toolbar: Toolbar?, tvTitle: TextView?) {
        bottomBar?.updateBottomBarTheme(theme = currentReaderTheme, currentPageHasBookmarks)
        setToolbarTheme(toolbar, tvTitle, GREY)
    }

    fun onDarkThemeSelected(bottomBar: ReaderBottomBar?, toolbar: Toolbar?, tvTitle: TextView?) {
        bottomBar?.updateBottomBarTheme(theme = currentReaderTheme, currentPageHasBookmarks)
        setToolbarTheme(toolbar, tvTitle, DARK)
    }

    override fun onThemeModeChanged(oldReaderTheme: ReaderTheme, newReaderTheme: ReaderTheme) {
        // Only the new theme's value is stored; the old theme is ignored.
        userRepository.readerTheme = newReaderTheme.value
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.zsdk_contents_reader, menu)
        // Visibility comes from the open flags, which subclasses set before the menu is built.
        menu.findItem(R.id.item_menu_how_to_navigate)?.apply {
            isVisible = showMenuHowToNavigate
        }
        menu.findItem(R.id.item_menu_share)?.apply {
            isVisible = showMenuShare
        }
        val size: Int = menu.size()
        for (i in 0 until size) {
            val item: MenuItem? = menu.getItem(i)
            val drawable: Drawable? = item?.icon

            if (drawable != null) {
                // Each icon is tinted for the current theme, for example DARK uses
                // reader_dark_secondary_text; LIGHT and any other theme use high_emphasis.
                val color: Int = when (currentReaderTheme) {
                    SEPIA -> R.color.reader_sepia_secondary_text
                    GREY -> R.color.reader_grey_secondary_text
                    DARK -> R.color.reader_dark_secondary_text
                    LIGHT -> R.color.high_emphasis
                    else -> R.color.high_emphasis
                }
                DrawableCompat.setTint(drawable, ContextCompat.getColor(this, color))
            }
        }
        return true
    }

    override fun onDestroy() {
        // super runs first, then the open error UI is dismissed and the reading time is reported.
        // Cancelling the scope last stops any countdown that has not yet fired.
        super.onDestroy()
        errorDialog?.dismiss()
        errorSnackBar?.dismiss()
        readerAnalytics.sendReaderTimeEvent(readerTimerManager.get())
        readerScope.cancel()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.item_menu_how_to_navigate -> {
                onClickMenuHowToNavigate()
                true
            }
            R.id.item_menu_share -> {
                onClickMenuShare()
                true
            }
            R.id.item_menu_save_article -> {
                onClickMenuSaveArticle()
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing here keeps time spent in the background out of the reading time. The dialog is
        // dismissed only if it is currently showing.
        readerTimerManager.pause()
        textToolsDialog?.takeIf { it.isVisible }?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        readerTimerManager.resume()
    }

    private fun getReaderMode(): ReadMode? {
        // PdfReaderActivity is checked first, so a class that is both kinds reports PDF; null
        // means neither kind.
        return when (this is PdfReaderActivity) {
            true -> ReadMode.PDF
            else -> {
                when (this is HtmlReaderActivity) {
                    true -> ReadMode.TEXT
                    else -> null
                }
            }
        }
    }

    // Forwards every event of type T from the event manager to the given function while the activity lives
    inline fun <reified T : Event> onSubscribeEvent(crossinline function: (T) -> Unit) {
        lifecycleScope.launch {
            // DESTROYED is the lowest lifecycle state, so this condition holds at every point and
            // the block never waits; lifecycleScope cancels it when the activity is destroyed.
            lifecycle.whenStateAtLeast(Lifecycle.State.DESTROYED) {
                eventManager.subscribe(T::class.java) { event ->
                    function(event)
                }
            }
        }
    }

    override fun onBrightnessChanged(brightness: Int) {
        // This only previews the brightness; nothing is stored until onBrightnessSaved.
        setScreenBrightness(brightness)
    }

    /**
     * Keeps the field, the stored preference and the window brightness in step.
     */
    override fun onBrightnessSaved(currentBrightness: Int) {
        this.currentBrightness = currentBrightness
        userRepository.readerScreenBrightness = this.currentBrightness
        setScreenBrightness(this.currentBrightness)
    }

    private fun loadScreenBrightness() {
        currentBrightness = userRepository.readerScreenBrightness
        // With nothing stored, the current brightness is read without being applied; a stored
        // value such as 120 is applied to the window.
        if (currentBrightness == -1) {
            currentBrightness = getScreenBrightness()
        } else {
            setScreenBrightness(currentBrightness)
        }
    }

    override fun isTablet(): Boolean =
        UIUtilsSDK.isTablet(this)

    override fun getScreenOrientation(): Int =
        orientation

    @Suppress("FunctionNaming")
    companion object {
        /**
         * 15 seconds of reading before the engaged-reading event is sent.
         */
        private const val COUNT_DOWN_TIME_MS = 15000L
        const val EXTRA_ISSUE_INFORMATION = "ISSUE_INFORMATION"
        const val EXTRA_SWITCH_MODE = "SWITCH_MODE"
        const val EXTRA_SHOW_ERROR = "SHOW_ERROR"
        const val EXTRA_COUNTDOWN_SENT = "COUNTDOWN_SENT"

        private fun Bundle.getCountdownSent(): Boolean =
            getBoolean(EXTRA_COUNTDOWN_SENT)

        fun Bundle.isSwitchMode(): Boolean =
            getBoolean(EXTRA_SWITCH_MODE, false)

        /**
         * Writes the same key that isSwitchMode reads; nothing in this class calls it.
         */
        private fun Bundle.setSwitchMode(value: Boolean): Unit =
            putBoolean(EXTRA_SWITCH_MODE, value)

        fun Bundle.getIssueInformation(): IssueInformation? =
            getParcelable(EXTRA_ISSUE_INFORMATION)

        fun Bundle.getShowError(): Boolean =
            getBoolean(EXTRA_SHOW_ERROR, false)

        fun Bundle.setShowError(value: Boolean): Unit =
            putBoolean(EXTRA_SHOW_ERROR, value)

        fun Bundle.setIssueInformation(value: IssueInformation?): Unit =
            putParcelable(EXTRA_ISSUE_INFORMATION, value)
    }
}
