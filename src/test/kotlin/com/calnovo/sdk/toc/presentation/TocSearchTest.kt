/*
 * Runs the table-of-contents presenter under Robolectric against a real database and real story
 * HTML files, with a recording view in place of the drawer. The test writes one publication, one
 * issue, two stories and one page. It writes each story's HTML where the file-system repository
 * looks for it. It builds the search index from those files, and only then creates the presenter,
 * because filtering searches that index. Unconfined dispatchers run the presenter's coroutines on
 * the calling thread, and the test relies on this to read the view right after each call without
 * waiting.
 */
package com.calnovo.sdk.toc.presentation

import android.app.Application
import com.calnovo.analytics.data.repository.CalnovoAnalyticsRepositoryImpl
import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.sdk.base.data.db.DatabaseHelper
import com.calnovo.sdk.base.data.db.DatabaseRepositoryImpl
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.downloader.data.db.IssuesTable
import com.calnovo.sdk.downloader.data.db.PdfTable
import com.calnovo.sdk.downloader.data.db.PublicationsTable
import com.calnovo.sdk.downloader.domain.DownloadStatus
import com.calnovo.sdk.filesystem.FileSystemRepositoryImpl
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor
import com.calnovo.sdk.reader.domain.HtmlRepositoryImpl
import com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.story.data.db.StoriesTable
import com.calnovo.sdk.story.data.db.StoryPdfTable
import com.calnovo.sdk.story.domain.StoryPlainContentsInteractor
import com.calnovo.sdk.story.domain.StoryPlainContentsManager
import com.calnovo.sdk.story.domain.StoryViewInteractor
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.toc.domain.TocInteractor
import com.calnovo.sdk.toc.domain.mapper.TocMapper
import com.calnovo.sdk.toc.presentation.model.TocStoryView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The table of contents of a downloaded issue: the search index is built from the stories' HTML
 * files (as the reader does before it opens an issue), the drawer lists the stories, and a search
 * lists only the stories whose text holds the query. The issue is one the reader server does not
 * serve, as the reader's database outlives a test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TocSearchTest {

    /**
     * Keeps only what the presenter shows: the last story list and whether the last result was an
     * empty search. Every other view call does nothing.
     */
    private class RecordingView : TocContract.View {
        var stories: List<TocStoryView>? = null
        var emptySearch = false
        override fun setup(issueInformation: IssueInformation, readerTheme: ReaderTheme, listener: TocLayout.OnClickTocItemListener?) = Unit
        override fun show() = Unit
        override fun hide() = Unit
        /**
         * A new list clears the empty-search flag, so after several searches the flag reflects
         * only the latest one.
         */
        override fun showStories(stories: List<TocStoryView>?) { this.stories = stories; emptySearch = false }
        /**
         * The earlier list stays in place, so an empty search has to be checked through this flag,
         * not through the list.
         */
        override fun showEmptySearch() { emptySearch = true }
        override fun onLightThemeSelected() = Unit
        override fun onSepiaThemeSelected() = Unit
        override fun onGreyThemeSelected() = Unit
        override fun onDarkThemeSelected() = Unit
    }

    /**
     * User settings with nobody signed in: userId is -1 and isUserLogged is false. The test only
     * hands it to the story view interactor.
     */
    private class SignedOutUser : UserRepository {
        override val readerThemeFlow = MutableStateFlow(0)
        override var readerTheme = 0
        override var readerFontSize = 1.19f
        override var readerScreenBrightness = -1
        override var userId = -1L
        override var projectId = 1
        override var newsstandId = 1
        override val isUserLogged = false
        override var defaultReaderMode = 0
        /**
         * Takes whichever auto-delete mode is declared first, so the test does not depend on a
         * mode's name.
         */
        override var defaultAutoDeleteMode = AutoDeleteMode.values().first()
    }

    @Test
    fun theDrawerListsTheIssueAndASearchKeepsOnlyTheMatchingStory() {
        val application = RuntimeEnvironment.getApplication()
        val database = DatabaseRepositoryImpl(DatabaseHelper(application, 2221))
        val files = FileSystemRepositoryImpl(application)

        // Publication id 78 is the first folder level of the issue directory and of the story
        // files written below.
        val publication = PublicationsTable(78, "Test Weekly", true, true).also { database.createOrUpdatePublication(it) }
        // Issue 91001 of publication 78 is marked DOWNLOADED, and its directory is
        // filesDir/78/91001. These ids match the ones later passed to getStoryFile and
        // createSearchableContentFromIssue.
        val issue = IssuesTable(
            91001, 10001, publication, "Weekly 1/2026", "http://cdn/cover.png", true, true, true, true,
            application.filesDir.path + "/78/91001", false, Date(0), -1L, 0, DownloadStatus.DOWNLOADED.ordinal
        ).also { database.createOrUpdateIssue(it) }
        // The issue's only page, with 0 as its first value. Only the harbour story is linked to
        // it, and the test expects that story to report firstPage 0.
        val firstPage = PdfTable(0, "1", "http://cdn/thumb-1.png", issue).also { database.createOrUpdatePage(it) }
        val harbour = StoriesTable(0, 910011, issue, "http://cdn/story-1.png", "Night boats", "Intro", "1-2", "Features")
        val mountain = StoriesTable(1, 910012, issue, "http://cdn/story-2.png", "Up the hill", "Intro", "3", "Travel")
        // Story ids 910011 and 910012 are the keys of the HTML map below. Only 910011's text
        // contains "harbour".
        listOf(harbour, mountain).forEach { database.createOrUpdateStory(it) }
        database.createStoryPdfRelation(StoryPdfTable(firstPage, harbour))
        // Writes each story's HTML to the path that getStoryFile gives for publication 78 and
        // issue 91001. The parent folders are created first, because writeText does not create
        // them.
        mapOf(
            910011 to "<p>The fishing boats come into the harbour at night.</p>",
            910012 to "<p>A long walk up to the summit.</p>"
        ).forEach { (storyId, html) ->
            files.getStoryFile(78, 91001, storyId, "story.html").apply { parentFile!!.mkdirs() }.writeText(html)
        }

        val htmlCleaner = HtmlCleanerInteractor(HtmlRepositoryImpl())
        val searchRepository = ReaderSearchRepositoryImpl(htmlCleaner, database, files)
        // Builds the searchable plain text from those HTML files. This must happen before
        // filterStories, which searches what this call produced.
        searchRepository.createSearchableContentFromIssue(91001, 78)

        val view = RecordingView()
        // The presenter is wired to the same database, file repository and search repository used
        // above, so it sees exactly the rows and index just written.
        val presenter = TocPresenter(
            view,
            TocInteractor(
                database,
                TocMapper(),
                StoryPlainContentsInteractor(
                    htmlCleaner,
                    searchRepository,
                    StoryViewInteractor(database, SignedOutUser(), files),
                    StoryPlainContentsManager()
                )
            ),
            CalnovoCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            ReaderAnalytics(CalnovoAnalyticsRepositoryImpl(application))
        )
        // Carries publication 78, issue 91001 and the issue directory recorded above. The
        // presenter is given it on every call.
        val issueInformation = IssueInformation(
            78, 91001, 10001, 3, 2, "Test Weekly", Date(0), "Weekly 1/2026", "http://cdn/cover.png",
            true, true, true, true, null, false, null, issue.issueDir, false
        )

        // With no query, the drawer lists both stories, the harbour story first.
        presenter.getStories(issueInformation)
        assertEquals(listOf(910011, 910012), view.stories!!.map { it.storyId })
        assertEquals(0, view.stories!!.first().firstPage)

        // "harbour" appears only in story 910011's text, so one story is left. The result also
        // carries the query and the story's plain text.
        presenter.filterStories(issueInformation, "harbour")
        val hit = view.stories!!.single()
        assertEquals(910011, hit.storyId)
        assertEquals("harbour", hit.query)
        assertTrue(hit.plainText!!.contains("harbour"))

        // No story's text holds "zebra", so the presenter calls showEmptySearch instead of showing
        // a list.
        presenter.filterStories(issueInformation, "zebra")
        assertTrue(view.emptySearch)
    }
}
