/*
 * Gathers what the PDF reader needs for one issue: page thumbnails with bookmark flags, local PDF
 * and thumbnail files, bookmark toggling, per-page story lists and the saved reading position.
 * Page metadata comes from the database through getIssuePages, which feeds both thumbnail
 * builders. File locations come from the file system repository, keyed by publication, issue and
 * zero-based page index. Bookmark state is delegated to the bookmark interactor. The inner
 * StoryFinder builds its page-to-stories map once, on its first query.
 */
package com.calnovo.sdk.reader.domain

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.downloader.data.db.PdfTable
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.reader.domain.model.ThumbnailItem
import com.calnovo.sdk.reader.presentation.PdfToBookmarkViewItem
import com.calnovo.sdk.story.data.db.StoriesTable
import com.calnovo.sdk.story.data.db.StoryPdfTable
import com.calnovo.sdk.story.presentation.StoriesAvailableOnPageViewItem
import com.calnovo.sdk.texttools.presentation.ReadMode
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.sql.SQLException
import logging.Logger2

class PdfReaderInteractor(
  private val databaseRepository: DatabaseRepository,
  private val fileSystemRepository: FileSystemRepository,
  private val bookmarkInteractor: BookmarkInteractor,
) {

  /**
   * Builds the bookmark entries for the visible spread: the current page and, unless the current
   * page is 0, the page after it. A page appears only if the database has a row for its index;
   * e.g. currentPage 4 with rows 4 and 5 gives two items, while currentPage 0 gives at most one.
   */
  fun getPdfThumbnailToBookmark(issueInformation: IssueInformation, currentPage: Int): List<PdfToBookmarkViewItem> {
    val thumbnailItems = mutableListOf<PdfToBookmarkViewItem>()
    val currentPageIndex = currentPage
    val nextPageIndex = currentPage + 1

    // Keying rows by index lets a missing row be skipped without shifting the pages that follow.
    val pages = getIssuePages(issueInformation.issueId).associateBy { it.index }

    pages[currentPageIndex]?.also {
      getPageThumbnail(
        issueInformation = issueInformation,
        currentPageIndex,
      ).also { file ->
        thumbnailItems.add(
          PdfToBookmarkViewItem(
            currentPageIndex,
            it.index.toString(),
            it.thumbnail,
            it.folioNumber,
            file,
            bookmarkInteractor.isBookmarked(
              issueInformation.publicationId,
              issueInformation.issueId,
              currentPageIndex,
            ),
          ),
        )
      }
    }

    // The first page has no facing page
    val nextPage = pages[nextPageIndex].takeIf { currentPage != 0 }
    nextPage?.also {
      getPageThumbnail(
        issueInformation = issueInformation,
        nextPageIndex,
      ).also { file ->
        thumbnailItems.add(
          PdfToBookmarkViewItem(
            nextPageIndex,
            it.index.toString(),
            it.thumbnail,
            it.folioNumber,
            file,
            bookmarkInteractor.isBookmarked(
              issueInformation.publicationId,
              issueInformation.issueId,
              nextPageIndex,
            ),
          ),
        )
      }
    }

    return thumbnailItems
  }

  /**
   * CalnovoException thrown by the bookmark interactor reaches the caller unchanged.
   */
  @Throws(CalnovoException::class)
  suspend fun toggleBookmark(issueInformation: IssueInformation, page: Int): PdfBookmark {
    return bookmarkInteractor.togglePdfBookmark(issueInformation, page)
  }

  /**
   * Produces one item per index from 0 until numPdfPages, driven by the issue's page count rather
   * than by the database rows. A missing row still yields an item, with an empty folio and
   * thumbnail URL, and the mismatch is logged; e.g. numPdfPages 3 with rows 0 and 2 gives three
   * items and one log for index 1.
   */
  fun getThumbnailItems(issueInformation: IssueInformation): List<ThumbnailItem> {
    val thumbnailItems = mutableListOf<ThumbnailItem>()
    val issuePages = getIssuePages(issueInformation.issueId)
    val pages = issuePages.associateBy { it.index }
    (0 until issueInformation.numPdfPages).forEach { index ->
      val page = pages[index]
      val folioNumber = page?.folioNumber ?: ""
      val thumbnail = page?.thumbnail ?: ""
      thumbnailItems.add(
        ThumbnailItem(
          folioNumber = folioNumber,
          index = index,
          imageFile = getPageThumbnail(
            issueInformation = issueInformation,
            index = index,
          ),
          thumbnailUrl = thumbnail,
        ),
      )
      if (page == null) {
        Logger2.error("Missing page $index of issue ${issueInformation.issueId} from publication ${issueInformation.publicationId}. Pages mismatch: pages ${issuePages.size}, issueInformation ${issueInformation.numPdfPages}")
      }
    }
    // Only reached with an empty list when numPdfPages is 0 or negative, since every index in
    // range adds an item.
    if (thumbnailItems.size == 0) {
      Logger2.error("Missing thumbnails for issue ${issueInformation.issueId} from publication ${issueInformation.publicationId}")
    }
    return thumbnailItems
  }

  /**
   * Returns an empty collection when the issue is not found or the query throws SQLException; the
   * exception is logged, not rethrown.
   */
  fun getIssuePages(issueId: Int): Collection<PdfTable> = mutableListOf<PdfTable>().apply {
    try {
      addAll(databaseRepository.getIssue(issueId)?.pages ?: emptyList())
    } catch (exception: SQLException) {
      Logger2.error(exception.message, exception)
    }
  }

  /**
   * A null or empty URL gives null. Otherwise the URL constructor may throw MalformedURLException,
   * and the file name taken from the URL is placed under the story's folder.
   */
  @Throws(MalformedURLException::class)
  fun getLocalStoryThumbnailPath(issueInformation: IssueInformation, storyId: Int, thumbnailUrl: String?): File? {
    if (thumbnailUrl.isNullOrEmpty()) {
      return null
    }
    val fileName = fileSystemRepository.getFileNameFromUrl(URL(thumbnailUrl))
    return fileSystemRepository.getStoryFile(
      publicationId = issueInformation.publicationId,
      issueId = issueInformation.issueId,
      storyId = storyId,
      fileName = fileName,
    )
  }

  fun getPdfPage(issueInformation: IssueInformation, index: Int): File {
    return fileSystemRepository.getPdfFile(
      publicationId = issueInformation.publicationId,
      issueId = issueInformation.issueId,
      pdfIndex = index,
    )
  }

  /**
   * In double-page mode every page except 0 is shown with the following page, so the spread counts
   * as bookmarked if either page is. Each of the two pages is checked only inside 0 until
   * numPdfPages; e.g. page 5 with numPdfPages 6 checks page 5 only. In any other case, page is
   * checked directly, with no range check.
   */
  fun isBookmarked(issueInformation: IssueInformation, page: Int, doublePage: Boolean): Boolean = when {
    doublePage && page != 0 -> {
      val pages = 0 until issueInformation.numPdfPages
      val currentPage = page.takeIf { it in pages }
      val nextPage = page + 1

      val existsSecondPage = nextPage in pages
      val bookmarkedCurrentPage = currentPage?.let { bookmarkInteractor.isBookmarked(issueInformation, it) } ?: false

      bookmarkedCurrentPage || (existsSecondPage && bookmarkInteractor.isBookmarked(issueInformation, nextPage))
    }
    else -> bookmarkInteractor.isBookmarked(issueInformation, page)
  }

  fun getPageThumbnail(issueInformation: IssueInformation, index: Int): File {
    return fileSystemRepository.getPdfThumbFile(
      publicationId = issueInformation.publicationId,
      issueId = issueInformation.issueId,
      pdfIndex = index,
    )
  }

  /**
   * Records page as the last read position and PDF as the last reader mode. Nothing is saved when
   * the issue is not in the database, and SQLException is logged instead of propagating.
   */
  fun savePageAndMode(issueInformation: IssueInformation, page: Int) {
    try {
      databaseRepository.getIssue(issueInformation.issueId)?.let { issue ->
        issue.lastReadPosition = page
        issue.lastReaderMode = ReadMode.PDF
        databaseRepository.createOrUpdateIssue(issue)
      }
    } catch (exception: SQLException) {
      Logger2.error(exception.message, exception)
    }
  }

  /**
   * Answers story lookups for one issue, using the enclosing interactor's repositories and its
   * thumbnail path helper.
   */
  inner class StoryFinder(val issueInformation: IssueInformation) {

    /**
     * Computed on first access and reused afterwards, so stories stored later are not seen by this
     * instance.
     */
    private val storiesByPage: Map<Int, List<StoriesAvailableOnPageViewItem>> by lazy {
      val storiesPages = databaseRepository.getStoriesPerPageOnIssue(issueInformation.issueId)
      val stories = databaseRepository.getIssueStories(issueInformation.issueId)

      getStoriesByPage(storiesPages, stories)
    }

    /**
     * For each story-to-page link with both ends set, appends the stories whose id matches to that
     * page's list, in link order.
     */
    private fun getStoriesByPage(
      storiesPages: List<StoryPdfTable>,
      stories: List<StoriesTable>,
    ): Map<Int, List<StoriesAvailableOnPageViewItem>> {
      val storiesByPage = mutableMapOf<Int, List<StoriesAvailableOnPageViewItem>>()

      storiesPages.forEach { storyPage ->
        if (storyPage.page == null || storyPage.story == null) return@forEach

        val pageIndex = storyPage.page?.index!!
        val storyId = storyPage.story?.storyId
        // Starting from the existing list keeps earlier stories when several links point to the
        // same page.
        val mutableStories = storiesByPage[pageIndex]?.toMutableList() ?: mutableListOf()

        stories.forEach { story ->
          if (storyId != null && storyId == story.storyId) {
            // Stories whose thumbnail URL cannot be resolved are skipped
            runCatching {
              mutableStories.add(
                StoriesAvailableOnPageViewItem(
                  id = story.storyId,
                  title = story.title,
                  intro = story.intro,
                  thumbnailUrl = story.thumbnail,
                  localThumbnail = getLocalStoryThumbnailPath(issueInformation, story.storyId, story.thumbnail),
                  isBookmark = false,
                  pageRange = story.pageRange,
                ),
              )
            }
          }
        }

        // Pages that gained no story get no key, so a present key always maps to a non-empty list.
        if (mutableStories.isNotEmpty()) {
          storiesByPage[pageIndex] = mutableStories
        }
      }

      return storiesByPage
    }

    /**
     * Finds the nearest page with stories strictly before currentPage and the nearest at or after
     * it, and returns the last story of the first and the first story of the second. E.g. pages 2,
     * 5 and 9 with currentPage 5 give the last story of page 2, then the first story of page 5. At
     * most two items are returned.
     */
    fun getStoriesInClosestPage(currentPage: Int): List<StoriesAvailableOnPageViewItem> {
      val openedPages = storiesByPage.keys.sorted()
      val closestPagesBeforeAndAfter = mutableListOf<Int>()
      val greaterThanClosestPages = mutableListOf<Int>()

      openedPages.forEach {
        when {
          // A page equal to currentPage goes to the second list, so it counts as the one after.
          currentPage > it -> closestPagesBeforeAndAfter.add(it)
          else -> greaterThanClosestPages.add(it)
        }
      }

      val results = mutableListOf<StoriesAvailableOnPageViewItem?>()

      val closestValueBefore = closestPagesBeforeAndAfter.lastOrNull()
      val closestValueFirst = greaterThanClosestPages.firstOrNull()

      closestValueBefore?.also { value ->
        storiesByPage[value]?.also { stories ->
          stories.lastOrNull().also { story ->
            results.add(story)
          }
        }
      }

      closestValueFirst?.also { value ->
        storiesByPage[value]?.also { stories ->
          stories.firstOrNull().also { story ->
            results.add(story)
          }
        }
      }

      return results.filterNotNull()
    }

    /**
     * Returns the stories on currentPage and, in double-page mode, those on the next page, with
     * the current page's stories first; pages without stories add nothing.
     */
    fun getStoriesInPage(
      currentPage: Int,
      isDoublePage: Boolean,
    ): List<StoriesAvailableOnPageViewItem> {
      val results = mutableListOf<StoriesAvailableOnPageViewItem>()

      storiesByPage[currentPage]?.also { stories ->
        results.addAll(stories)
      }

      if (isDoublePage) {
        when (val nextPage = currentPage + 1) {
          in storiesByPage -> {
            storiesByPage[nextPage]?.also { stories ->
              results.addAll(stories)
            }
          }
        }
      }

      return results
    }
  }
}
