/*
 * Models an article in one of two forms that share identity, issue, publication and paywall
 * fields: a full article with content, template, issue cover and a featured flag, or a preview
 * with an excerpt and an author. Both forms are made parcelable by @Parcelize, so they can be
 * passed in Android bundles. Two extension functions narrow a possibly null article to one form
 * and give null when it is the other form.
 */
package com.calnovo.sdk.article.domain.model

import android.os.Parcelable
import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPaywall
import kotlinx.parcelize.Parcelize

sealed class ArticleInformation : Parcelable {
    abstract val id: Int
    abstract val title: String
    abstract val image: String
    abstract val issueId: Int
    abstract val issueName: String
    abstract val publicationId: Int
    abstract val publicationName: String
    abstract val meteredPaywall: MeteredPaywall?
    abstract val uniqueStoryId: String

    @Parcelize
    data class Full(
        override val id: Int,
        override val title: String,
        override val image: String,
        override val issueId: Int,
        override val issueName: String,
        override val publicationId: Int,
        override val publicationName: String,
        override val meteredPaywall: MeteredPaywall?,
        override val uniqueStoryId: String,
        val isFeaturedArticle: Boolean,
        val content: String,
        val template: Template,
        val issueCover: String,
    ) : ArticleInformation()

    @Parcelize
    data class Preview(
        override val id: Int,
        override val title: String,
        override val image: String,
        override val issueId: Int,
        override val issueName: String,
        override val publicationId: Int,
        override val publicationName: String,
        override val meteredPaywall: MeteredPaywall?,
        override val uniqueStoryId: String,
        val excerpt: String,
        val author: String,
    ) : ArticleInformation()
}

/**
 * A null receiver or a Preview becomes null before the cast, so the nullable cast cannot throw;
 * asPreviewType does the same for Preview.
 */
fun ArticleInformation?.asFullType(): ArticleInformation.Full? =
    this?.takeIf { it is ArticleInformation.Full } as ArticleInformation.Full?

fun ArticleInformation?.asPreviewType(): ArticleInformation.Preview? =
    this?.takeIf { it is ArticleInformation.Preview } as ArticleInformation.Preview?
