package com.calnovo.sdk.article.presentation

/** The article reader's answer to the conversion box's navigate button. */
interface ArticleReaderInterface {
    fun clickOnNavigateToIssueProfile(isMetered: Boolean)
}
