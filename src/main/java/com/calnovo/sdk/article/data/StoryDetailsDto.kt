package com.calnovo.sdk.article.data

import com.calnovo.sdk.downloader.data.network.model.TemplateDto
import com.calnovo.sdk.meteredpaywall.data.MeteredPaywallDto
import com.google.gson.annotations.SerializedName

/**
 * One story of an issue as the article endpoint returns it. isAllowed says whether the user may
 * read it in full; otherwise content holds the preview and the metered paywall, when the server
 * sends one, tells how many free articles are left.
 */
data class StoryDetailsDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("excerpt")
    val excerpt: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("feature_image")
    val featureImage: String,
    @SerializedName("is_featured_article")
    val isFeaturedArticle: Boolean,
    @SerializedName("unique_story_id")
    val uniqueStoryId: String,
    @SerializedName("is_allowed")
    val isAllowed: Boolean,
    @SerializedName("authors")
    val authors: List<String>,
    @SerializedName("template")
    val template: TemplateDto,
    @SerializedName("metered_paywall")
    val meteredPaywallDto: MeteredPaywallDto?
)
