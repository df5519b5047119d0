/*
 * Drives a paged article reader: it keeps the ordered list of issue and article ids, loads each
 * page's article through ArticleInteractor in a cancellable task, and updates the view and
 * analytics differently for Preview and Full results. currentArticle is set by a successful load
 * or by setArticleInformation, and the tracking, text-to-speech and text-tool methods read it.
 * setArticles must run before loadArticle, since loading looks up positions in articlesList.
 * Text-tool choices are saved through ArticleReaderInteractor. Saved-article state goes through
 * the optional listener in CalnovoProPreferences, with savedStateTask letting only the newest
 * lookup reach the view.
 */
package com.calnovo.sdk.article.presentation.viewmodel

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.core.presentation.coroutine.CalnovoTask
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.article.analytics.ArticleAnalytics
import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.article.domain.ArticleReaderInteractor
import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.article.domain.model.ArticleInformation.Full
import com.calnovo.sdk.article.domain.model.ArticleInformation.Preview
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.domain.model.asFullType
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.article.presentation.ArticleReaderContract
import com.calnovo.sdk.article.presentation.model.EmptyArticleViewItem
import com.calnovo.sdk.base.data.api.NetworkCache
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme

class ArticleReaderPresenter(
    private val view: ArticleReaderContract.View,
    private val readerInteractor: ArticleReaderInteractor,
    private val articleNavigator: ArticleNavigator,
    private val articleInteractor: ArticleInteractor,
    private val articleAnalytics: ArticleAnalytics,
    private val dispatchers: CalnovoCoroutineDispatchers,
    private val networkCache: NetworkCache,
    private val userRepository: UserRepository,
    private val calnovoProPreferences: CalnovoProPreferences
) : ArticleReaderContract.Presenter {
    /**
     * Null until a load succeeds or setArticleInformation runs, and cleared again when a load
     * fails; methods that read it skip their work while it is null.
     */
    private var currentArticle: ArticleInformation? = null
    /**
     * Set by the first loadArticle call and never reset to null, so its presence also tells
     * loadArticle whether a load has happened before.
     */
    private var currentArticleTask: CalnovoTask? = null
    private var savedStateTask: CalnovoTask? = null
    private var currentArticlePosition: Int = 0
    private var articlesList: List<IssueArticleId> = emptyList()
    /**
     * A snapshot taken at construction; only checkUserHasLogged changes it, and only from false to
     * true.
     */
    private var isUserLogged: Boolean = userRepository.isUserLogged

    /**
     * Reads currentArticle, so it must run after that field is updated; with no article the story
     * id is sent as an empty string.
     */
    private fun trackOpenArticleEvent(isFeatured: Boolean, isPreview: Boolean) {
        articleAnalytics.trackOpenArticleEvent(
            isFeaturedArticle = isFeatured,
            sourceScreen = view.source,
            isPaywall = isPreview,
            isSwiped = view.isArticleSwiped,
            uniqueStoryId = currentArticle?.uniqueStoryId.orEmpty()
        )
    }

    /**
     * Reports a login only once, on the change from logged out to logged in. For example, snapshot
     * false and repository true returns true and stores true, so the next call returns false. A
     * later logout is never recorded here.
     */
    override fun checkUserHasLogged(): Boolean {
        val userLogged = userRepository.isUserLogged
        val result = userLogged && !isUserLogged
        if (result) {
            isUserLogged = true
        }
        return result
    }

    override fun setArticles(
        articlesList: List<IssueArticleId>,
        currentArticlePosition: Int,
        isMeteredPaywall: Boolean
    ) {
        this.articlesList = articlesList
        this.currentArticlePosition = currentArticlePosition
        // The view gets one placeholder per id before any data arrives, so page indices match list
        // indices.
        view.loadStories(articlesList.map { articleInfo ->
            EmptyArticleViewItem(
                _issueId = articleInfo.issueId,
                _storyId = articleInfo.articleId
            )
        })
        // An out-of-range position, such as 5 in a three-item list, loads nothing. Inside run the
        // receiver is the IssueArticleId, hence the qualified this to reach the field.
        articlesList.getOrNull(this.currentArticlePosition)?.run {
            loadArticle(this@ArticleReaderPresenter.currentArticlePosition, isMeteredPaywall)
        }
    }

    override fun addArticles(articlesList: List<IssueArticleId>) {
        // New ids go after the existing ones, as the pager appends their pages, so positions stay
        // aligned. currentArticlePosition is not adjusted here.
        this.articlesList = this.articlesList + articlesList
    }

    override fun loadViewMode() {
        view.loadTextToolsPreferences(
            fontSize = readerInteractor.getFontSizeFromPreferences(),
            readerTheme = readerInteractor.getReaderThemeFromPreferences(),
            brightness = readerInteractor.getReaderScreenBrightnessFromPreferences()
        )
    }

    override fun closeArticle() {
        readerInteractor.deleteArticle()
    }

    override fun clearNetworkCache() {
        networkCache.clear()
    }

    override fun loadArticle(currentPosition: Int, isMeteredPaywall: Boolean) {
        // Read before the new task is assigned, so it is false only on the very first call; this
        // limits showBottomBar to the first Full result.
        val isAlreadyLoaded = currentArticleTask != null
        // The title is cleared before the index check, so an invalid position leaves it blank.
        view.setTitle("", "")
        currentArticleTask?.cancel()
        // The earlier task is already cancelled here, so an invalid position stops any pending
        // load without starting another.
        val articleId = articlesList.getOrNull(currentPosition) ?: return
        currentArticleTask = launchTask(
            block = {
                articleInteractor.getArticleData(
                    issueId = articleId.issueId,
                    storyId = articleId.articleId,
                    meteredPaywallEnabled = isMeteredPaywall
                )
            },
            onSuccess = { articleInformation ->
                currentArticle = articleInformation
                view.setTitle(articleInformation.publicationName, articleInformation.issueName)
                view.onArticleLoaded(currentPosition, articleInformation)
                when (articleInformation) {
                    is Preview -> {
                        // For a paywalled preview, the dialog is shown, the bottom bar disabled
                        // and the open event marked as paywall; the saved-state refresh below then
                        // runs for both types.
                        view.showPreviewDialog()
                        view.disableBottomBar()
                        trackOpenArticleEvent(isFeatured = false, isPreview = true)
                        view.sendEngagedReadingEvent(true)
                    }
                    is Full -> {
                        // On later page changes the bar is only re-enabled, not shown again.
                        if (!isAlreadyLoaded) {
                            view.showBottomBar()
                        }
                        view.hidePreviewDialog()
                        view.enableBottomBar()
                        trackOpenArticleEvent(articleInformation.isFeaturedArticle, isPreview = false)
                        view.sendEngagedReadingEvent(false)
                    }
                }
                updateSavedArticleState(article = articleInformation)
            },
            onError = { throwable ->
                view.showError(throwable)
                currentArticle = null
            },
            dispatchers = dispatchers
        )
    }

    override fun onTextToolsClicked() {
        view.showTextTools()
        view.trackOnTextToolsClicked()
    }

    /**
     * Does nothing until an article is loaded. The cover comes from issueCover for Full and from
     * image for Preview.
     */
    override fun onTextToSpeechClicked() {
        (currentArticle ?: return).run {
            val storyType = when (this) {
                is Full -> StoryType.FEATURED
                is Preview -> StoryType.PREVIEW
            }
            val coverUrl = when (this) {
                is Full -> this.issueCover
                is Preview -> this.image
            }
            articleNavigator.navigateToTextToSpeech(
                storyType = storyType,
                publicationId = publicationId,
                issueId = issueId,
                storyId = id,
                publicationTitle = publicationName,
                issueTitle = issueName,
                storyTitle = title,
                coverImage = coverUrl
            )
        }
    }

    /**
     * The theme is saved and applied even with no article loaded; only the tracking call needs
     * currentArticle.
     */
    override fun onReaderThemeChanged(oldViewMode: ReaderTheme, newViewMode: ReaderTheme) {
        readerInteractor.saveReaderThemeOnPreferences(newViewMode)
        currentArticle?.let { currentArticle ->
            view.trackChangeMode(
                publicationId = currentArticle.publicationId,
                issueId = currentArticle.issueId,
                articleId = currentArticle.id,
                oldReaderMode = oldViewMode,
                newReaderMode = newViewMode,
                uniqueStoryId = currentArticle.uniqueStoryId
            )
        }
        view.changeThemeMode(newViewMode)
    }

    /**
     * Same order as the theme change: save, optionally track, then apply to the view.
     */
    override fun onFontSizeChanged(oldFontSize: ReaderFontSize, newFontSize: ReaderFontSize) {
        readerInteractor.saveFontSizeOnPreferences(newFontSize)
        currentArticle?.let { currentArticle ->
            view.trackChangeFontSize(
                publicationId = currentArticle.publicationId,
                issueId = currentArticle.issueId,
                articleId = currentArticle.id,
                uniqueStoryId = currentArticle.uniqueStoryId,
                oldFontSize = oldFontSize,
                newFontSize = newFontSize
            )
        }
        view.changeFontSize(newFontSize)
    }

    override fun trackOpenExploreArticle() {
        // The function reference receives the current article; nothing is tracked while it is
        // null.
        currentArticle?.let(articleAnalytics::trackOpenExploreArticle)
    }

    override fun saveScreenBrightnessValue(value: Int) {
        readerInteractor.saveScreenBrightnessOnPreferences(value)
    }

    /**
     * Sets the article without cancelling currentArticleTask, so a pending load can still
     * overwrite it on success.
     */
    override fun setArticleInformation(articleInformation: ArticleInformation) {
        currentArticle = articleInformation
    }

    override fun toggleSavedArticle(article: ArticleInformation) {
        // Without a listener the toggle does nothing, not even the login redirect.
        val savedArticlesListener = calnovoProPreferences.savedArticlesListener ?: return
        // Uses the cached flag, so a login since construction counts only after checkUserHasLogged
        // has updated it.
        if (!isUserLogged) {
            savedArticlesListener.navigateToLogin()
            return
        }
        val articleStoryId = article.uniqueStoryId
        // This task is not stored, so later toggles do not cancel it. The view is flipped at once,
        // for example from not saved to saved, before createSavedArticle or deleteSavedArticle
        // runs. On success the real state is read again and shown with a message. On failure it is
        // read again silently and a retry is offered.
        launchTask(
            block = {
                val isSaved = savedArticlesListener.isSaved(articleStoryId)
                // We should set current state in view before starting to save operation
                updateSavedArticleState(article = article, newValue = !isSaved, showMessage = false)
                if (isSaved) {
                    savedArticlesListener.deleteSavedArticle(articleStoryId)
                } else {
                    savedArticlesListener.createSavedArticle(articleStoryId)
                }

                articleAnalytics.trackSavedArticle(isSaved, article, view.source)
            },
            onSuccess = {
                updateSavedArticleState(article = article, showMessage = true)
            },
            onError = {
                updateSavedArticleState(article = article, showMessage = false)
                view.showRetrySavedArticle(article)
            },
            dispatchers = dispatchers
        )
    }

    /**
     * Includes ids appended by addArticles.
     */
    override fun getArticleList(): List<IssueArticleId> = articlesList

    /**
     * A given newValue is shown without asking the listener; when it is null the listener's
     * isSaved result is shown. Lookup errors are ignored, so the view keeps its previous state.
     */
    private fun updateSavedArticleState(
        article: ArticleInformation,
        newValue: Boolean? = null,
        showMessage: Boolean = false
    ) {
        val savedArticlesListener = calnovoProPreferences.savedArticlesListener ?: return
        // Each new request cancels the previous one, so an older lookup cannot overwrite a newer state.
        savedStateTask?.cancel()
        savedStateTask = launchTask(
            block = {
                newValue ?: savedArticlesListener.isSaved(article.uniqueStoryId)
            },
            onSuccess = { isArticleSaved -> view.showSavedArticleState(isArticleSaved, showMessage) },
            onError = {
                // no-op
            },
            dispatchers = dispatchers
        )
    }

    /**
     * Tracks only when asFullType returns non-null for the current article; textId is passed on as
     * readingTime.
     */
    override fun trackEventArticleRead(textId: Long) {
        currentArticle.asFullType()?.let { replicaArticleInformation ->
            articleAnalytics.trackEventArticleRead(
                full = replicaArticleInformation,
                readingTime = textId
            )
        }
    }

    override fun trackEventPaywall(previewArticleInformation: Preview) {
        articleAnalytics.trackEventPaywall(previewArticleInformation)
    }
}
