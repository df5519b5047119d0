package com.calnovo.sdk.story.domain

import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.story.data.db.StoriesImageTable
import com.calnovo.sdk.story.data.db.StoriesTable
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReaderFontSize
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import java.sql.SQLException

class StoryViewInteractor(
  private val databaseRepository: DatabaseRepository,
  private val userRepository: UserRepository,
  private val fileSystemRepository: FileSystemRepository
) {

  fun getReaderThemeFromPreferences(): ReaderTheme {
    return getReaderTheme(userRepository.readerTheme)
  }

  fun getFontSizeFromPreferences(): ReaderFontSize {
    return getReaderFontSize(userRepository.readerFontSize)
  }

  // A story counts as downloaded once it is no longer being downloaded.
  @Throws(SQLException::class)
  suspend fun isStoryDownloaded(publicationId: Int, issueId: Int, storyId: Int): Boolean {
    return !databaseRepository.isStoryDownloading(publicationId, issueId, storyId)
  }

  private fun buildFeaturedArticleUrl(publicationId: Int, issueId: Int, storyId: Int): String {
    return "file://${fileSystemRepository.getArticleFile(publicationId, issueId, storyId).absolutePath}"
  }

  private fun buildPreviewArticleUrl(issueId: Int, storyId: Int): String {
    return "file://${fileSystemRepository.getPreviewArticleFile(issueId, storyId).absolutePath}"
  }

  private fun buildStoryUrl(publicationId: Int, issueId: Int, storyId: Int): String {
    // The !! means a null file from getStoryFile throws NullPointerException instead of returning
    // a URL.
    val storyFilePath = fileSystemRepository.getStoryFile(publicationId, issueId, storyId, "story.html")!!.absolutePath
    return "file://$storyFilePath"
  }

  /**
   * FEATURED uses the article file and PREVIEW uses the preview file, which is keyed only by issue
   * and story, so publicationId is ignored for previews. Every other type falls through to
   * story.html.
   */
  fun getStoryUrl(storyType: StoryType, publicationId: Int, issueId: Int, storyId: Int): String = when (storyType) {
    StoryType.FEATURED -> buildFeaturedArticleUrl(publicationId, issueId, storyId)
    StoryType.PREVIEW -> buildPreviewArticleUrl(issueId, storyId)
    else -> buildStoryUrl(publicationId, issueId, storyId)
  }

  @Throws(SQLException::class)
  fun getStoryTableFromDB(issueId: Int, storyId: Int): StoriesTable? =
      databaseRepository.getStoryById(issueId, storyId)

  @Throws(SQLException::class)
  fun getStoryImageByImageUrl(issueId: Int, storyId: Int, imageUrl: String): List<StoriesImageTable> =
      databaseRepository.getStoryImagesByImageUrl(issueId, storyId, imageUrl)

  fun getImageList(issueId: Int, storyId: Int): List<StoriesImageTable> =
      databaseRepository.getStoryImagesByStoryId(issueId, storyId)
}
