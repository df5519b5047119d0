/*
 * Launches three reader screens from an Application context: the swipeable article reader, the
 * external article reader and the text-to-speech player. Each method asks the target activity for
 * its calling intent, passing its arguments through unchanged, and then starts that intent. Only
 * the article reader intent gets an explicit task flag before it starts.
 */
package com.calnovo.sdk.article.navigator

import android.app.Application
import android.content.Intent
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.reader.presentation.ExternalArticleReaderActivity
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity

class ArticleNavigator(private val application: Application) {

    /**
     * position is forwarded with issueArticleIdList to the reader's calling intent; issueId and
     * input may be null and are passed on as they are.
     */
    fun navigateToArticles(
        issueArticleIdList: List<IssueArticleId>,
        position: Int,
        sourceScreen: String,
        issueId: String?,
        input: ArticleSwipeInput?,
    ) {
        val intent =
            ArticleReaderActivity.getCallingIntent(
                application,
                issueArticleIdList,
                position,
                sourceScreen,
                issueId,
                input,
            )
        // An activity started from an Application rather than an Activity context needs
        // FLAG_ACTIVITY_NEW_TASK. Assigning flags this way replaces any flags the calling intent
        // already carried.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }

    fun navigateToExternalArticle(title: String, url: String, authorName: String) {
        val externalArticleIntent =
            ExternalArticleReaderActivity.getCallingIntent(application, title, url, authorName)
        application.startActivity(externalArticleIntent)
    }

    fun navigateToTextToSpeech(
        storyType: StoryType,
        publicationId: Int,
        issueId: Int,
        storyId: Int,
        publicationTitle: String,
        issueTitle: String,
        storyTitle: String,
        coverImage: String,
    ) {
        // All eight values are passed by position, so their order must match the parameter order
        // of getCallingIntent.
        val intent = ArticlePlayerActivity.getCallingIntent(
            application,
            storyType,
            publicationId,
            issueId,
            storyId,
            publicationTitle,
            issueTitle,
            storyTitle,
            coverImage,
        )
        application.startActivity(intent)
    }
}
