/*
 * Hosts the PDF reading screen: a Compose reader sits inside a table-of-contents drawer, and both
 * are driven by PdfReaderViewModel. onCreate attaches the issue with the current orientation,
 * builds the views, and then starts three kinds of listeners: view-model events, downloader events
 * and drawer or theme sync. Drawer state flows both ways. The drawer listener reports user
 * gestures to the view model, and a snapshotFlow of the view model's drawer state opens or closes
 * the layout. Dialogs for bookmarks, stories and text-mode switching open in response to events
 * and take the theme that is current when they are built. onDestroy pairs with onCreate by
 * detaching the issue.
 */
package com.calnovo.sdk.reader.presentation

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.material.DrawerValue
import androidx.compose.runtime.snapshotFlow
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle.State.RESUMED
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calnovo.sdk.R
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.events.Event.DownloadIssueCompletedEvent
import com.calnovo.sdk.base.presentation.events.Event.DownloadPdfPageCompletedEvent
import com.calnovo.sdk.base.presentation.events.Event.DownloadProgressEvent
import com.calnovo.sdk.bookmarks.presentation.BookmarkPdfPageDialogFragment
import com.calnovo.sdk.databinding.TocLayoutComposeBinding
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel.Event.FinishActivity
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel.Event.ShowBookmarkAnimationEvent
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel.Event.ShowBookmarkDialogEvent
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel.Event.ShowStoriesDialogEvent
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel.Event.ShowTextToolsDialog
import com.calnovo.sdk.reader.presentation.components.PdfReaderContent
import com.calnovo.sdk.reader.presentation.custom.OnClickStoryItemListener
import com.calnovo.sdk.story.presentation.StoriesAvailableOnPageDialogFragment
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.ReaderTheme.DARK
import com.calnovo.sdk.texttools.presentation.ReaderTheme.GREY
import com.calnovo.sdk.texttools.presentation.ReaderTheme.LIGHT
import com.calnovo.sdk.texttools.presentation.ReaderTheme.SEPIA
import com.calnovo.sdk.texttools.presentation.SwitchToTextModeDialogFragment
import com.calnovo.sdk.texttools.presentation.TextToolsListener
import com.calnovo.sdk.toc.presentation.TocLayout
import com.calnovo.sdk.toc.presentation.model.TocStoryView
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PdfReaderActivity :
    Hilt_PdfReaderActivity(),
    TextToolsListener.PdfModeActions {

    /**
     * Returns the view model's instance, so the activity and view model share one timer manager;
     * the lazy delegate defers reading viewModel until first access.
     */
    override val readerTimerManager: ReaderTimerManager by lazy {
        viewModel.readerTimerManager
    }

    internal val viewModel: PdfReaderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes true only for landscape, and false for portrait or an undefined orientation. This
        // runs on every activity creation, including after rotation, and is matched by detachIssue
        // in onDestroy.
        viewModel.attachIssue(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        val binding = TocLayoutComposeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tocComposeContent.setContent {
            ReaderTheme(viewModel.currentTheme) {
                // The Compose back action goes through the dispatcher rather than calling finish
                // directly, so it reaches the callback registered below and the view model is
                // notified first.
                PdfReaderContent(viewModel) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        val tocLayout = binding.tocLayout
        // The drawer is set up before events are collected, so an early FinishActivity or drawer
        // change finds the layout already configured.
        setupTocLayout(tocLayout)
        setupViewModelEvents()
        setupDownloaderEvents()

        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Notifies the view model before finish(), so it can act while the activity
                    // still exists.
                    viewModel.onBackPressed()
                    finish()
                }
            }
        )
    }

    private fun setupDownloaderEvents() {
        // Each subscription sits in its own coroutine under repeatOnLifecycle(RESUMED), so it is
        // cancelled when the activity pauses and restarted on resume.
        lifecycleScope.launch {
            repeatOnLifecycle(RESUMED) {
                eventManager.subscribe(
                    DownloadPdfPageCompletedEvent::class.java
                ) { event ->
                    viewModel.onPageDownloaded(event.issueId, event.publicationId, event.pageNumber)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(RESUMED) {
                eventManager.subscribe(
                    DownloadProgressEvent::class.java
                ) { event ->
                    viewModel.onProgressEvent(event.issueId, event.publicationId, event.issuePercent)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(RESUMED) {
                eventManager.subscribe(
                    DownloadIssueCompletedEvent::class.java
                ) { event ->
                    viewModel.onDownloadFinished(event.issueId, event.publicationId)
                }
            }
        }
    }

    private fun setupTocLayout(tocLayout: TocLayout) {
        tocLayout.setup(
            issueInformation = issueInformation,
            readerTheme = viewModel.currentTheme,
            listener = object : TocLayout.OnClickTocItemListener {
                override fun onClicked(tocStoryView: TocStoryView) {
                    // A story without a first page is ignored, and the drawer stays open;
                    // otherwise the value is treated as a real page number, not a relative index.
                    tocStoryView.firstPage?.let {
                        viewModel.setCurrentPageFromRealPage(it.toInt())
                        viewModel.closeToc()
                    }
                }
            }
        )

        // Reports drawer moves made by the user to the view model, keeping drawerTocState in step
        // with the actual drawer.
        tocLayout.addDrawerListener(
            object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerOpened(drawerView: View) = viewModel.openToc()
                override fun onDrawerClosed(drawerView: View) = viewModel.closeToc()
            }
        )

        // This is the opposite direction: view-model changes open or close the layout.
        // snapshotFlow emits only when the value changes, so the openToc/closeToc calls fired by
        // the listener above do not start a loop.
        snapshotFlow { viewModel.drawerTocState.currentValue }.onEach {
            when (it) {
                DrawerValue.Open -> tocLayout.open()
                DrawerValue.Closed -> tocLayout.close()
                else -> { }
            }
        }.launchIn(readerScope)

        // The first emission is the initial theme, already applied in setup()
        snapshotFlow { viewModel.currentTheme }.drop(1).onEach {
            when (it) {
                LIGHT -> tocLayout.onLightThemeSelected()
                SEPIA -> tocLayout.onSepiaThemeSelected()
                GREY -> tocLayout.onGreyThemeSelected()
                DARK -> tocLayout.onDarkThemeSelected()
                else -> { }
            }
        }.launchIn(readerScope)
    }

    private fun setupViewModelEvents() {
        // This is collected in lifecycleScope without repeatOnLifecycle, so events are handled
        // from onCreate until destruction, even while the activity is stopped.
        viewModel.events
            .onEach {
                when (it) {
                    is ShowStoriesDialogEvent -> showStoriesDialog(it)
                    is ShowBookmarkDialogEvent -> showBookmarksDialog(it)
                    is ShowBookmarkAnimationEvent -> { }
                    // The theme is read when the event arrives, so the dialog matches whatever
                    // theme was last selected.
                    ShowTextToolsDialog -> showTextToolsDialog(viewModel.currentTheme)
                    FinishActivity -> finish()
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun showBookmarksDialog(requestEvent: ShowBookmarkDialogEvent) {
        // The dialog lists the event's pages in the event's order. Tapping one toggles that page's
        // bookmark and closes the dialog, so each opening allows one toggle.
        BookmarkPdfPageDialogFragment.newInstance(
            requestEvent.pages,
            requestEvent.reverseLayout
        ).let { dialog ->
            dialog.setOnClickPdfToBookmarkItemListener { pageIndex ->
                viewModel.toggleBookmark(pageIndex)
                dialog.dismiss()
            }
            dialog.setCurrentTheme(viewModel.currentTheme)
            dialog.show(supportFragmentManager, BookmarkPdfPageDialogFragment.TAG)
        }
    }

    private fun showStoriesDialog(requestEvent: ShowStoriesDialogEvent) {
        // The title string is resolved from the event's resource id here, so the view model only
        // supplies the id.
        StoriesAvailableOnPageDialogFragment
            .newInstance(
                requestEvent.stories,
                R.layout.zsdk_stories_available_on_page_dialog,
                getString(requestEvent.titleRes)
            ).let { dialog ->
                dialog.initializeOnClickStoryItemListener(
                    object : OnClickStoryItemListener {
                        override fun onClickStoryItem(indexStory: Int, view: View) {
                            // Opens text mode for the tapped story, with trackPopUp set because
                            // the request came from this pop-up. The dialog is not dismissed here.
                            viewModel.navigateToTextMode(indexStory, trackPopUp = true)
                        }
                    }
                )
                dialog.setCurrentTheme(viewModel.currentTheme)
                dialog.show(supportFragmentManager, StoriesAvailableOnPageDialogFragment.TAG)
            }
    }

    /**
     * Called through TextToolsListener.PdfModeActions when a text tool is unavailable in PDF mode;
     * it offers a switch to text mode.
     */
    override fun onTextToolFeatureNotAvailable() = showTextToolFeatureNotAvailable()

    private fun showTextToolFeatureNotAvailable() {
        val dialog = SwitchToTextModeDialogFragment.newInstance()
        dialog.setSwitchToTextModeActionsListener(
            object : SwitchToTextModeDialogFragment.SwitchToTextModeActionsListener {
                override fun onSwitchToTextModeClicked() = viewModel.onSwitchToTextMode()
            }
        )
        dialog.setCurrentTheme(viewModel.currentTheme)
        dialog.show(
            supportFragmentManager,
            SwitchToTextModeDialogFragment.TAG
        )
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy keeps the pairing with attachIssue per activity
        // instance, including the recreation caused by rotation, while the view model itself
        // survives.
        viewModel.detachIssue()
        super.onDestroy()
    }

    /**
     * This is a no-op, so the PDF reader leaves orientation unlocked.
     */
    override fun lockOrientationOnPhone() = Unit

    // The PDF screen follows the theme through the view model's currentTheme (see setupTocLayout).
    override fun onLightThemeSelected() = Unit
    override fun onSepiaThemeSelected() = Unit
    override fun onGreyThemeSelected() = Unit
    override fun onDarkThemeSelected() = Unit

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this intent be started from a context that is not an
         * Activity.
         */
        fun getCallingIntent(context: Context, issueInformation: IssueInformation) =
            Intent(context, PdfReaderActivity::class.java)
                .apply {
                    putExtra("ISSUE_INFORMATION", issueInformation)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

        /**
         * This overload is used when returning to PDF mode: it carries the page index, error and
         * countdown state, and always sets SWITCH_MODE to true.
         */
        fun getCallingIntent(
            context: Context,
            issueInformation: IssueInformation,
            pageIndex: Int,
            showingError: Boolean,
            countDownEventSent: Boolean
        ) =
            Intent(context, PdfReaderActivity::class.java)
                .apply {
                    putExtra("ISSUE_INFORMATION", issueInformation)
                    // This is the only key stored as a private constant; the others are string
                    // literals.
                    putExtra(EXTRA_CURRENT_RELATIVE_PAGE, pageIndex)
                    putExtra("SHOW_ERROR", showingError)
                    putExtra("SWITCH_MODE", true)
                    putExtra("COUNTDOWN_SENT", countDownEventSent)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

        private const val EXTRA_CURRENT_RELATIVE_PAGE = "CURRENT_RELATIVE_PAGE"
    }

    override val source: String
        get() = getString(R.string.zsdk_an_value_source_reader)
}
