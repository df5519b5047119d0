/*
 * Drives a story reader screen: the item passed to setStoryViewItem decides by its runtime type
 * how content is loaded, and the loading work runs through launchTask on the injected dispatchers.
 * On success, a local story URL is handed to the view together with the saved reader theme and
 * font size. The presenter also receives web view callbacks for links, mail links, image clicks,
 * scrolling, theme changes and paywall data. It shares two pieces of state. storyViewItem must be
 * set before loadStory, gallery clicks or hyperlink clicks, because those read it with !!.
 * meteredPaywall, stored by onMeteredPaywallLoaded, sets the paywall flag used when article data
 * is downloaded.
 */
package com.calnovo.sdk.story.presentation

import android.net.Uri
import android.util.Log
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.R
import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.article.presentation.model.PreviewArticleViewItem
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.base.presentation.utils.StringUtils
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.gallery.presentation.model.GalleryImage
import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPaywall
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView
import com.calnovo.sdk.story.data.db.StoriesImageTable
import com.calnovo.sdk.story.domain.StoryViewInteractor
import com.calnovo.sdk.story.domain.analytics.StoryViewAnalytics
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import logging.Logger2
import java.net.MalformedURLException
import java.net.URL
import java.sql.SQLException

/**
 * Used as the log tag by the warning calls in the load error handlers.
 */
private val TAG: String = StoryViewPresenter::class.java.simpleName

@Suppress("TooManyFunctions")
class StoryViewPresenter(
    private val view: StoryViewContract.View,
    private val interactor: StoryViewInteractor,
    private val sdkNavigator: SdkNavigator,
    private val fileSystemRepository: FileSystemRepository,
    private val calnovoCoroutineDispatchers: CalnovoCoroutineDispatchers,
    private val articleInteractor: ArticleInteractor,
    private val userRepository: UserRepository,
    private val storyViewAnalytics: StoryViewAnalytics,
) : StoryViewContract.ViewActions, ReaderWebView.ReaderWebViewListener {

    /**
     * Written only by onMeteredPaywallLoaded; loadArticle passes whether it is non-null to
     * getArticleData, so the paywall callback should arrive before the article load.
     */
    private var meteredPaywall: MeteredPaywall? = null

    /**
     * The item on screen; its runtime type selects the loading path in loadStory and whether the
     * gallery and end-of-scroll callbacks do anything.
     */
    private var storyViewItem: BaseStoryViewItem? = null

    fun setStoryViewItem(storyViewItem: BaseStoryViewItem?) {
        this.storyViewItem = storyViewItem
    }

    /**
     * Looks up stored image rows matching this URL for the current issue and story; when several
     * rows match, each loop pass overwrites the paths, so the last row wins. If the lookup or URL
     * parsing throws, the error is logged and both local paths stay empty, but an entry is still
     * returned.
     */
    private fun createGalleryImageItem(imageUrl: String): GalleryImage {
        var imageLocalUrl = ""
        var imageHQLocalUrl = ""
        try {
            val storiesImageTables = interactor.getStoryImageByImageUrl(
                    storyViewItem!!.issueId,
                    storyViewItem!!.storyId,
                    imageUrl,
            )

            for (storiesImageTable in storiesImageTables) {
                imageLocalUrl = getImageLocalUrl(storiesImageTable)
                imageHQLocalUrl = getImageLocalUrl(storiesImageTable)
            }
        } catch (e: SQLException) {
            Logger2.error("Error generating gallery", e)
        } catch (e: MalformedURLException) {
            Logger2.error("Error generating gallery", e)
        }

        val imageName = getImageNameFromUrl(imageUrl)
        return GalleryImage(imageName, imageUrl, imageLocalUrl, imageHQLocalUrl)
    }

    /**
     * Matches when the name is a substring of an entry's remote URL, not by equality, so "abc"
     * also matches a URL containing "abcd.jpg".
     */
    private fun galleryImageListContains(
        imageName: String,
        galleryImageArrayList: List<GalleryImage>,
    ): Boolean {
        for (galleryImage in galleryImageArrayList) {
            if (galleryImage.imageUrl.contains(imageName)) {
                return true
            }
        }
        return false
    }

    /**
     * Produces one entry per row, in input order; a row whose imageUrl is null throws at the !!
     * below.
     */
    private fun generateGalleryImages(storyImageTables: List<StoriesImageTable>): List<GalleryImage> {
        val galleryImageArrayList = arrayListOf<GalleryImage>()
        for (storiesImageTable in storyImageTables) {
            val imageUrl = storiesImageTable.imageUrl!!
            val imageItem = createGalleryImageItem(imageUrl)
            galleryImageArrayList.add(imageItem)
        }
        return galleryImageArrayList
    }

    /**
     * Builds the path as the current story's directory, then "/", then the file name the
     * repository derives from the remote URL; an imageUrl that is not a valid URL throws
     * MalformedURLException, which createGalleryImageItem catches.
     */
    @Throws(MalformedURLException::class)
    private fun getImageLocalUrl(storiesImageTable: StoriesImageTable): String {
        val fileName = fileSystemRepository.getFileNameFromUrl(
                URL(storiesImageTable.imageUrl),
        )

        val publicationPath = fileSystemRepository.getStoryDir(
                storyViewItem!!.publicationId,
                storyViewItem!!.issueId,
                storyViewItem!!.storyId,
        ).path

        return StringBuilder(publicationPath).append("/").append(fileName).toString()
    }

    private fun getImageNameFromUrl(imageUrl: String): String = try {
        val imageUrlParsed = Uri.parse(imageUrl)

        val fullImageName = imageUrlParsed.lastPathSegment!!
        fullImageName.split(".").toTypedArray()[0]
    } catch (e: NullPointerException) {
        Logger2.error("Error getting imageName from Image url: $imageUrl")
        ""
    } catch (e: IndexOutOfBoundsException) {
        Logger2.error("Error getting imageName from Image url: $imageUrl")
        ""
    }

    override val isUserLogged: Boolean
        get() = userRepository.isUserLogged

    /**
     * Applies the background for the saved theme before loading. Issue pages must already be
     * downloaded, while featured and preview articles go through loadArticle; a null item or any
     * other type loads nothing.
     */
    override fun loadStory() {
        setViewsViewMode()

        val item = storyViewItem
        when (item) {
            is StoryViewItem -> {
                loadIssuePage(item)
            }
            is ArticleViewItem -> {
                loadArticle(item, StoryType.FEATURED)
            }
            is PreviewArticleViewItem -> {
                loadArticle(item, StoryType.PREVIEW)
            }
        }
    }

    /**
     * Downloads the article in the background only if it is not already stored, then resolves the
     * local URL for the given type and loads it with the saved theme and font size. Preview
     * articles get the shadow overlay, other types have it hidden. On failure the warning is
     * logged and the loading indicator is hidden.
     */
    private fun loadArticle(
        item: BaseStoryViewItem,
        type: StoryType,
    ) {
        launchTask(
            block = {
                if (!articleInteractor.isArticleDownloaded(
                            item.publicationId,
                            item.issueId,
                            item.storyId,
                    )
                ) {
                    articleInteractor.getArticleData(
                            item.issueId,
                            item.storyId,
                            meteredPaywall != null,
                    )
                }
            },
            onSuccess = {
                val storyUrl = interactor.getStoryUrl(
                        storyType = type,
                        publicationId = item.publicationId,
                        issueId = item.issueId,
                        storyId = item.storyId,
                )
                view.loadStory(
                        storyUrl,
                        interactor.getReaderThemeFromPreferences(),
                        interactor.getFontSizeFromPreferences(),
                )
                view.hideLoading()
                when (type) {
                    StoryType.PREVIEW -> {
                        view.showShadowPreviewArticle()
                    }
                    else -> view.hideShadowPreviewArticle()
                }
            },
            onError = { error ->
                Log.w(TAG, error.message ?: "Article has not been loaded")
                view.hideLoading()
            },
            dispatchers = calnovoCoroutineDispatchers,
        )
    }

    /**
     * Shows the loading indicator, then fails with ContentError when the story is not on disk,
     * which sends control to onError. The error handler only logs; hideLoading is called on the
     * success path.
     */
    private fun loadIssuePage(item: StoryViewItem) {
        view.showLoading()
        launchTask(
            block = {
                val isStoryDownloaded = interactor.isStoryDownloaded(
                        item.publicationId,
                        item.issueId,
                        item.storyId,
                )
                if (!isStoryDownloaded) {
                    throw CalnovoErrorType.ContentError("Story ${item.storyId} not downloaded")
                }
                interactor.getStoryUrl(
                        storyType = StoryType.ISSUE_PAGE,
                        publicationId = item.publicationId,
                        issueId = item.issueId,
                        storyId = item.storyId,
                )
            },
            onSuccess = { storyUri ->
                view.loadStory(
                        storyUri,
                        interactor.getReaderThemeFromPreferences(),
                        interactor.getFontSizeFromPreferences(),
                )
                view.hideLoading()
            },
            onError = { error ->
                Log.w(TAG, error.message ?: "")
            },
            dispatchers = calnovoCoroutineDispatchers,
        )
    }

    /**
     * Paired with onDefinitionBSOpened: rotation is blocked while the definition sheet is open and
     * allowed again when it closes.
     */
    override fun onDefinitionBSClosed() {
        view.allowRotation()
    }

    override fun onDefinitionBSOpened() {
        view.blockRotation()
    }

    /**
     * Acts only for issue-page stories. It builds the gallery from every image of the current
     * story in the background, then opens it at the clicked image.
     */
    override fun onGalleryClicked(url: String) {
        val item = storyViewItem
        when (item) {
            is StoryViewItem -> {
                launchTask(
                    block = {
                        val stories = interactor.getImageList(storyViewItem!!.issueId, storyViewItem!!.storyId)
                        generateGalleryImages(stories)
                    },
                    onSuccess = { galleryImageArrayList ->
                        // Generate imageName
                        val imageName = getImageNameFromUrl(url)

                        // Open the gallery if the image is in the list, or if no image name could be parsed
                        // but there are images to show
                        if (imageName.isNotEmpty() && galleryImageListContains(imageName, galleryImageArrayList)
                            || imageName.isEmpty() && !galleryImageArrayList.isEmpty()) {
                            sdkNavigator.navigateToGalleryActivity(galleryImageArrayList, imageName)
                        } else {
                            view.showUnexpectedError()
                            Logger2.error("Error opening gallery: imageName not found")
                        }
                    },
                    onError = { error ->
                        view.showUnexpectedError()
                        Logger2.error("Error opening gallery", error)
                    },
                    dispatchers = calnovoCoroutineDispatchers,
                )
            }

            else -> { /*no-op*/ }
        }
    }

    /**
     * Only non-empty absolute URLs are opened and tracked, so relative links are ignored. Tracking
     * records the current story index, text read mode and false for the article flag.
     */
    override fun onHyperLinkClickedEvent(url: String) {
        if (!StringUtils.isEmptyOrNull(url) && StringUtils.isAbsoluteUrl(url)) {
            sdkNavigator.navigateToUrl(url)
            view.trackClickReaderHyperlink(
                    storyViewItem!!,
                    view.currentStoryIndex,
                    url,
                    ReadMode.TEXT,
                    false,
            )
        }
    }

    override fun onHyperLinkMailToClickedEvent(mailTo: String) {
        val splitMailTo = mailTo.split("mailto:")
        val mail = splitMailTo.toTypedArray()[1]
        if (StringUtils.isEmail(mail)) {
            sdkNavigator.sendEmailToRecipients(mail)
        }
    }

    override fun onLoadingError() {
        view.hideLoading()
    }

    /**
     * Stores the paywall even when it is null, so a later loadArticle sees the current state. The
     * header shows the publication and story IDs when a paywall is present and is hidden
     * otherwise.
     */
    override fun onMeteredPaywallLoaded(
        meteredPaywall: MeteredPaywall?,
        item: BaseStoryViewItem,
        sourceScreen: String,
    ) {
        this.meteredPaywall = meteredPaywall

        if (meteredPaywall == null || item == null) {
            view.hideMeteredPaywallHeader()
        } else {
            view.showMeteredPaywallHeader(
                    meteredPaywall = meteredPaywall,
                    publicationId = item.publicationId,
                    articleId = item.storyId,
                    sourceScreen = sourceScreen,
            )
        }
    }

    override fun onScroll() {
        view.onScrollHtmlBody()
    }

    /**
     * Only articles open the conversion box at the end of the scroll; showing and tracking it
     * happen together.
     */
    override fun onScrollEndReached() {
        val item = storyViewItem
        when (item) {
            is ArticleViewItem -> {
                view.showConversionBox(item)
                view.trackConversionBoxOpened(item)
            }
        }
    }

    /**
     * Passes the new theme directly, so preferences are not read for this update.
     */
    override fun onThemeChanged(newTheme: ReaderTheme) {
        setViewsViewMode(newTheme)
    }

    override fun onWebViewClicked() {
        view.onWebViewClicked()
    }

    /**
     * With no argument it uses the saved theme. It maps each of the four known themes to its
     * background color resource, and any other value returns without changing the view.
     */
    private fun setViewsViewMode(theme: ReaderTheme? = null) {
        val viewMode =
            if (theme == null) {
                interactor.getReaderThemeFromPreferences()
            } else {
                theme
            }
        val  viewModeColor = when(viewMode) {
            ReaderTheme.LIGHT -> R.color.reader_light_background
            ReaderTheme.SEPIA -> R.color.reader_sepia_background
            ReaderTheme.GREY -> R.color.reader_grey_background
            ReaderTheme.DARK -> R.color.reader_dark_background
            else -> return
        }
        view.setViewsViewMode(viewModeColor)
    }

    /**
     * Forwards all arguments unchanged to the analytics tracker.
     */
    fun trackClickReaderHyperlink(story: BaseStoryViewItem,
                                          storyIndex: Int,
                                          url: String,
                                          readingMode: ReadMode,
                                          isArticle: Boolean?
    ) {
        storyViewAnalytics.trackClickReaderHyperlink(story, storyIndex, url, readingMode, isArticle)
    }

    /**
     * Forwards the conversion box event fields unchanged, in the same order, to the analytics
     * tracker.
     */
    fun trackConversionBoxEvent(publicationId: String,
                                issueId: String,
                                articleId: String,
                                articleName: String,
                                publicationName: String,
                                actionName: String,
                                uniqueStoryId: String
    ) {
        storyViewAnalytics.trackConversionBoxEvent(publicationId, issueId, articleId, articleName,
            publicationName, actionName, uniqueStoryId)
    }
}
