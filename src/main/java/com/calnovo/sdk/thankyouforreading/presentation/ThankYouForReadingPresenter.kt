/*
 * Drives a thank-you-for-reading screen: it colors the view from the reader theme, loads an
 * issue's name, publication name and cover in the background, and forwards a button click to a
 * callback held in CalnovoProPreferences. The theme comes either from onThemeChanged or from the
 * user's stored setting. The click ends the screen only when a callback is registered; with none
 * set, it does nothing.
 */
package com.calnovo.sdk.thankyouforreading.presentation

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import com.calnovo.sdk.thankyouforreading.domain.ThankYouForReadingInteractor

class ThankYouForReadingPresenter(
    private val view: ThankYouForReadingContract.View,
    private val interactor: ThankYouForReadingInteractor,
    private val calnovoProPreferences: CalnovoProPreferences,
    private val userRepository: UserRepository,
    private val calnovoCoroutineDispatchers: CalnovoCoroutineDispatchers
) : ThankYouForReadingContract.ViewActions {

    /**
     * A null theme means the stored preference is read; any theme other than the four listed
     * leaves the view's colors unchanged.
     */
    private fun setViewsViewMode(theme: ReaderTheme? = null) {
        when ((theme ?: getReaderThemeFromPreferences())) {
            ReaderTheme.LIGHT -> view.setTheme(R.color.reader_light_background, R.color.reader_light_primary_text)
            ReaderTheme.SEPIA -> view.setTheme(R.color.reader_sepia_background, R.color.reader_sepia_primary_text)
            ReaderTheme.GREY -> view.setTheme(R.color.reader_grey_background, R.color.reader_grey_primary_text)
            ReaderTheme.DARK -> view.setTheme(R.color.reader_dark_background, R.color.reader_dark_primary_text)
            else -> return
        }
    }

    fun getReaderThemeFromPreferences(): ReaderTheme = getReaderTheme(userRepository.readerTheme)

    override fun loadButtonInfo() {
        view.showButtonInfo()
    }

    override fun loadIssueInformation(issueId: Int) {
        setViewsViewMode(theme = getReaderThemeFromPreferences())
        // Only a success handler is given, so the view receives issue details only when getIssue
        // succeeds.
        launchTask(
            { interactor.getIssue(issueId) },
            onSuccess = { issue ->
                view.showIssueInformation(issue.name, issue.publication.name, issue.coverImage)
            },
            dispatchers = calnovoCoroutineDispatchers
        )
    }

    /**
     * If thankYouForReadingButtonAction is null, the click has no effect: no message is shown and
     * the screen stays open.
     */
    override fun onClickThankYouForReadingCallback(publicationId: Int, issueId: Int) {
        calnovoProPreferences
            .thankYouForReadingButtonAction
            ?.let { action ->
                action.invoke(CalnovoProPreferences.IssueViewIdentifier(publicationId, issueId))

                // The message and close happen only after the host callback returns.
                view.showThankYouMessage()
                view.closeScreen()
            }
    }

    /**
     * The new theme is applied directly, so the stored preference is not read here.
     */
    override fun onThemeChanged(newTheme: ReaderTheme) = setViewsViewMode(newTheme)
}
