/*
 * Writes rows through DatabaseRepositoryImpl in dependency order (publication, issue, pages,
 * story, story-to-page link, image download row) and reads them back. It then marks the image row
 * completed and updates it, to show the story moving from downloading to completed. Each row
 * object is built with the rows it refers to, so the order of creation matters. The database lives
 * in Robolectric's application.
 */
package com.calnovo.sdk.base.data.db

import android.app.Application
import com.calnovo.sdk.downloader.data.db.DownloadMetadataTable
import com.calnovo.sdk.downloader.data.db.IssuesTable
import com.calnovo.sdk.downloader.data.db.PdfTable
import com.calnovo.sdk.downloader.data.db.PublicationsTable
import com.calnovo.sdk.downloader.domain.DownloadStatus
import com.calnovo.sdk.story.data.db.StoriesTable
import com.calnovo.sdk.story.data.db.StoryPdfTable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The reader's database (schema 18) as the downloader fills it: an issue with its pages, a story
 * on a page and the story's pending image, then the image done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReaderDatabaseTest {

    @Test
    fun issueRowsWrittenForADownloadAreReadBackAndTheStoryCompletes() {
        val application = RuntimeEnvironment.getApplication()
        val repository = DatabaseRepositoryImpl(DatabaseHelper(application, 2221))

        val publication = PublicationsTable(77, "Test Weekly", true, true)
        repository.createOrUpdatePublication(publication)
        // The issue starts in the DOWNLOADING status, stored by the enum's ordinal.
        val issue = IssuesTable(
            90001, 10001, publication, "Weekly 1/2026", "http://cdn/cover.png", true, true, true, true,
            application.filesDir.path + "/77/90001", false, Date(0), -1L, 0, DownloadStatus.DOWNLOADING.ordinal
        )
        repository.createOrUpdateIssue(issue)
        // Pages are inserted in reverse (2, 1, 0) while the assertion below expects them back as
        // 0, 1, 2, so reading an issue returns its pages ordered by index. Each folio label is
        // index + 1 as text.
        val pages = (2 downTo 0).map { index ->
            PdfTable(index, "${index + 1}", "http://cdn/thumb-${index + 1}.png", issue).also { repository.createOrUpdatePage(it) }
        }
        val story = StoriesTable(0, 900011, issue, "http://cdn/story-1.png", "Story 1", "Intro", "1-2", "Features")
        repository.createOrUpdateStory(story)
        // Links the story only to page index 0, which getPagesPerStoryOnIssue must return.
        repository.createStoryPdfRelation(StoryPdfTable(pages.first { it.index == 0 }, story))
        // The story's single image row, not yet completed.
        val image = DownloadMetadataTable(77, 90001, "http://cdn/story-1.png", "/tmp/story-1.png", 900011, null, 0, 2)
        repository.createDownloadMetadataTable(image)

        val stored = repository.getIssue(90001)!!
        assertEquals("Test Weekly", stored.publication.name)
        assertEquals(listOf(0, 1, 2), stored.pages!!.map { it.index })
        assertEquals(listOf(900011), repository.getIssueStories(90001).map { it.storyId })
        assertEquals(listOf(0), repository.getPagesPerStoryOnIssue(90001).map { it.page.index })
        // While the story's only image row is incomplete, the story counts as downloading and not
        // as completed.
        assertTrue(runBlocking { repository.isStoryDownloading(77, 90001, 900011) })
        assertTrue(repository.getDownloadCompletedStories(90001).isEmpty())

        // The change reaches the database only through updateDownloadMetadataTable.
        image.completed = true
        repository.updateDownloadMetadataTable(image)

        assertFalse(runBlocking { repository.isStoryDownloading(77, 90001, 900011) })
        assertEquals(listOf(900011), repository.getDownloadCompletedStories(90001).map { it.storyId })
        // After completion no files remain pending for publication 77, issue 90001.
        assertTrue(repository.getPendingDownloadFiles(77, 90001).isEmpty())
    }
}
