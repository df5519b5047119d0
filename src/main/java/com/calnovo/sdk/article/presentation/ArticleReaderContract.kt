/*
 * Splits the online article reader into a view and a presenter, each extending the shared HTML
 * reader contract so the article screen adds its own operations on top of the common ones.
 */
package com.calnovo.sdk.article.presentation

import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.base.presentation.view.BaseReaderViewContract
import com.calnovo.sdk.reader.presentation.BaseHtmlReaderContract

/** The online article reader (ArticleReaderActivity) and its presenter (ArticleReaderPresenter). */
interface ArticleReaderContract {

    interface View : BaseReaderViewContract, BaseHtmlReaderContract.View {
        /** Whether the article on screen was reached by swiping from another one. */
        var isArticleSwiped: Boolean

        /**
         * Overrides a declaration from a parent interface and stays abstract here, so every
         * article view must implement it.
         */
        override fun showTextTools()

        fun showBottomBar()

        fun enableBottomBar()

        fun disableBottomBar()

        fun showError(error: Throwable)

        fun showPreviewDialog()

        fun hidePreviewDialog()

        /**
         * saved is the new state; showMessage says whether the change is also announced to the
         * user.
         */
        fun showSavedArticleState(saved: Boolean, showMessage: Boolean)

        fun showRetrySavedArticle(article: ArticleInformation)

        fun sendEngagedReadingEvent(isEngaged: Boolean)

        fun onArticleLoaded(position: Int, articleInformation: ArticleInformation)
    }

    interface Presenter : BaseHtmlReaderContract.Presenter {
        fun checkUserHasLogged(): Boolean

        /**
         * Replaces the article list and picks the starting position; addArticles extends the same
         * list.
         */
        fun setArticles(articlesList: List<IssueArticleId>, currentArticlePosition: Int, isMeteredPaywall: Boolean)

        fun addArticles(articlesList: List<IssueArticleId>)

        fun getArticleList(): List<IssueArticleId>

        fun loadArticle(currentPosition: Int, isMeteredPaywall: Boolean)

        fun closeArticle()

        fun clearNetworkCache()

        fun setArticleInformation(articleInformation: ArticleInformation)

        fun toggleSavedArticle(article: ArticleInformation)

        fun trackOpenExploreArticle()

        fun trackEventArticleRead(textId: Long)

        /**
         * Accepts only the Preview variant, so a full article cannot be reported as a paywall hit.
         */
        fun trackEventPaywall(previewArticleInformation: ArticleInformation.Preview)
    }
}
