/*
 * Handles sign-in and sign-out for a user ID. Each call first updates the stored ID and then
 * starts background work through the shared coroutine dispatchers. Sign-in also passes the ID to
 * analytics, starts the downloader and syncs bookmarks. Sign-out stores -1 and stops the
 * downloader.
 */
package com.calnovo.sdk

import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import logging.Logger

class AuthManager internal constructor(
    private val userRepository: UserRepository,
    private val downloadServiceInteractor: DownloadServiceInteractor,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val bookmarkInteractor: BookmarkInteractor,
    private val coroutineDispatchers: CalnovoCoroutineDispatchers
) : CalnovoProAuth {

    private fun signInAction() {

        // Both steps run in one block. If startDownloader throws, syncBookmarks is skipped and
        // only the error message is logged, or an empty string when the message is null.
        launchTask(
            {
                downloadServiceInteractor.startDownloader()
                bookmarkInteractor.syncBookmarks()
            },
            onError = {
                Logger.logSink.log(it.message ?: "")
            },
            dispatchers = coroutineDispatchers
        )
    }

    private fun signOutAction() {
        launchTask(
            {
                downloadServiceInteractor.stopDownloader()
            },
            onError = {
                Logger.logSink.log(it.message ?: "")
            },
            dispatchers = coroutineDispatchers
        )
    }

    override fun signIn(userId: Long) {
        // The repository and analytics are updated synchronously, before the background task is
        // launched.
        userRepository.userId = userId
        calnovoAnalyticsRepository.setUserId(userId)
        signInAction()
    }

    override fun signOut() {
        // Only the stored ID is reset here; the analytics user ID is not changed on sign-out.
        userRepository.userId = -1
        signOutAction()
    }
}
