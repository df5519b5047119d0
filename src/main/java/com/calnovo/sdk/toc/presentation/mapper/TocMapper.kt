/*
 * Converts domain table-of-contents results and stories into the TocStoryView model used by the
 * presentation layer.
 */
package com.calnovo.sdk.toc.presentation.mapper

import com.calnovo.sdk.toc.domain.TocResult
import com.calnovo.sdk.toc.domain.TocStory
import com.calnovo.sdk.toc.presentation.model.TocStoryView

/**
 * Copies the story fields and adds the search query and the result's content as plainText.
 */
fun TocResult.toTocStoryView(query: String) =
        TocStoryView(
                tocStory.storyId,
                tocStory.title,
                tocStory.section,
                tocStory.firstPage,
                tocStory.pageRange,
                tocStory.thumbnail,
                query,
                content)

/**
 * query and plainText keep their null defaults.
 */
fun TocStory.toTocStoryView() = TocStoryView(storyId, title, section, firstPage, pageRange, thumbnail)
