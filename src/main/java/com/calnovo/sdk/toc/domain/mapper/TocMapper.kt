/*
 * Builds a TocStory from a stored story row, taking the index from the first PDF row when there is
 * one.
 */
package com.calnovo.sdk.toc.domain.mapper

import com.calnovo.sdk.downloader.data.db.PdfTable
import com.calnovo.sdk.story.data.db.StoriesTable
import com.calnovo.sdk.toc.domain.TocStory

open class TocMapper {

  fun mapToTocStory(
    storiesTable: StoriesTable,
    pdfTables: List<PdfTable>
  ): TocStory {
    // Stays null when pdfTables is empty; only the first entry is read.
    var index: Int? = null

    if(pdfTables.isNotEmpty()){
      index = pdfTables[0].index
    }

    try {
      return TocStory(
        storiesTable.storyId,
        storiesTable.title,
        storiesTable.sectionName,
        index,
        storiesTable.pageRange,
        storiesTable.thumbnail
      )
    }catch(ex: Exception){
      // Logs and rethrows, so callers still see the exception.
      ex.printStackTrace()
      throw ex
    }
  }

}
