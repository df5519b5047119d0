/*
 * Splits the closing page into a View that takes colour resources, shows issue details, button
 * info and a thank-you message and can close, and ViewActions that load the data, handle the click
 * and follow theme changes.
 */
package com.calnovo.sdk.thankyouforreading.presentation

import com.calnovo.sdk.texttools.presentation.ReaderTheme

/** The "thank you for reading" page that ends the text reader. */
interface ThankYouForReadingContract {
    interface View {
        fun setTheme(backgroundRes: Int, textColorRes: Int)

        fun showButtonInfo()

        fun showIssueInformation(issueName: String, publicationName: String, coverImage: String)

        fun showThankYouMessage()

        fun closeScreen()
    }

    interface ViewActions {
        fun loadButtonInfo()

        fun loadIssueInformation(issueId: Int)

        fun onClickThankYouForReadingCallback(publicationId: Int, issueId: Int)

        fun onThemeChanged(newTheme: ReaderTheme)
    }
}
