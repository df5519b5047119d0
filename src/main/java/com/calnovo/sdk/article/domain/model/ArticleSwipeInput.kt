package com.calnovo.sdk.article.domain.model

import java.io.Serializable

/**
 * Data class used to carry the information to move from one article to another on article swipes
 */
open class ArticleSwipeInput(
    var nextPage: Int? = null
) : Serializable
