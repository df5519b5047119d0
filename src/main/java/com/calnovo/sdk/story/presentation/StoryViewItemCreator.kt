/*
 * Turns an issue's database rows into the view items of a story sequence: a cover, a story, the
 * story's ads split into those before and after it, and a closing thank-you item. Most builders
 * are function-typed properties, so they can be passed around as values. The ad builder is shared
 * by both ad-list methods. The cover builder resolves a local file path through the file system
 * repository, and the story builder looks up its page among the story-to-page rows it is given.
 */
package com.calnovo.sdk.story.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.coverimage.presentation.CoverImageViewItem
import com.calnovo.sdk.downloader.data.db.PdfTable
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.story.data.db.AdsTable
import com.calnovo.sdk.story.data.db.StoriesTable
import com.calnovo.sdk.story.data.db.StoryPdfTable
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryAdViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouViewItem

import java.io.File
import java.net.URL

class StoryViewItemCreator(
    private val fileSystemRepository: FileSystemRepository
) {

    /**
     * Position is fixed at 0, and the cover gets both the computed local path and the original
     * remote URL.
     */
    val createCoverViewItem: (
        issueInformation: IssueInformation,
        storyItem: StoriesTable
    ) -> BaseStoryViewItem = { issueInformation: IssueInformation,
                               storyItem: StoriesTable ->
        CoverImageViewItem(
            issueInformation.publicationId,
            issueInformation.issueId,
            0,
            getLocalCoverImagePath(storyItem.issue.coverImage, issueInformation),
            storyItem.issue.coverImage
        )
    }

    /**
     * The lambda reads this property only when invoked, so declaring it after createCoverViewItem
     * is fine. URL(url) throws MalformedURLException for an invalid cover string, and that
     * exception propagates out of createCoverViewItem.
     */
    private val getLocalCoverImagePath: (
        url: String,
        issueInformation: IssueInformation
    ) -> String = { url: String, issueInformation: IssueInformation ->
        File(
            fileSystemRepository.getIssueDir(
                issueInformation.publicationId,
                issueInformation.issueId
            ),
            fileSystemRepository.getFileNameFromUrl(URL(url))
        ).toString()
    }

    /**
     * The ad id is passed twice, once as stored and once converted with toInt().
     */
    val createAdViewItem: (
        issueInformation: IssueInformation,
        storyItem: StoriesTable,
        adItem: AdsTable
    ) -> BaseStoryViewItem = { issueInformation: IssueInformation,
                               storyItem: StoriesTable,
                               adItem: AdsTable ->
        StoryAdViewItem(
            issueInformation.publicationId,
            issueInformation.issueId,
            storyItem.storyId,
            adItem.id,
            adItem.id.toInt(),
            adItem.index,
            adItem.clickThroughUrl,
            adItem.folio
        )
    }

    /**
     * The row id converted to Int serves as the story key and as the page lookup key. When no page
     * matches, both the page index and the page id are null.
     */
    val createStoryViewItem: (
        issueInformation: IssueInformation,
        storyItem: StoriesTable,
        storyPdfList: List<StoryPdfTable>,
        isMetered: Boolean
    ) -> BaseStoryViewItem = { issueInformation: IssueInformation,
                               storyItem: StoriesTable,
                               storyPdfList: List<StoryPdfTable>,
                               isMetered: Boolean ->
        val pageItem: PdfTable? = getStoryPageTableById(storyItem.id.toInt(), storyPdfList)
        StoryViewItem(
            issueInformation.publicationId,
            issueInformation.issueId,
            storyItem.storyId,
            storyItem.id.toInt(),
            pageItem?.index,
            pageItem?.id,
            isMetered,
            storyItem.index,
            storyItem.thumbnail,
            storyItem.title
        )
    }

    private fun getStoryPageTableById(
        storyId: Int,
        storyPdfList: List<StoryPdfTable>
    ): PdfTable? {
        // Entries whose story or story id is null never match. With duplicates the first match
        // wins, and an empty list gives null.
        return storyPdfList.firstOrNull { item -> item.story?.id?.toInt() == storyId }?.page
    }

    /**
     * The comparison is strict, so an ad whose index equals the story's index lands in neither
     * list. For a story at index 5 with ads at 3, 5 and 7, this list gets 7, the before list gets
     * 3, and 5 is dropped. Items keep the order of storyItem.ads.
     */
    fun createAfterAdViewItemList(
        issueInformation: IssueInformation,
        storyItem: StoriesTable
    ): List<BaseStoryViewItem> {
        return mutableListOf<BaseStoryViewItem>().apply {
            // This check makes a null or empty ads list return an empty result instead of failing
            // on forEach.
            if (!storyItem.ads.isNullOrEmpty()) {
                storyItem.ads.forEach { ad ->
                    if ((ad.index) > (storyItem.index)) {
                        add(createAdViewItem.invoke(issueInformation, storyItem, ad))
                    }
                }
            }
        }
    }

    /**
     * This mirrors createAfterAdViewItemList with a strict less-than comparison.
     */
    fun createBeforeAdViewItemList(
        issueInformation: IssueInformation,
        storyItem: StoriesTable
    ): List<BaseStoryViewItem> {
        return mutableListOf<BaseStoryViewItem>().apply {
            if (!storyItem.ads.isNullOrEmpty()) {
                storyItem.ads.forEach { ad ->
                    if ((ad.index) < (storyItem.index)) {
                        add(createAdViewItem.invoke(issueInformation, storyItem, ad))
                    }
                }
            }
        }
    }

    /**
     * Like the cover item, the thank-you item always uses position 0.
     */
    val createThankYouViewItem: (
        issueInformation: IssueInformation
    ) -> BaseStoryViewItem = { issueInformation: IssueInformation ->
        ThankYouViewItem(
            issueInformation.publicationId,
            issueInformation.issueId,
            0
        )
    }
}
