/*
 * Loads an ad image for the view. It shows the loader and fetches the ad file through the
 * interactor in a task. It then either hands the file and the saved reader theme to the view or
 * logs the ad index, and it hides the loader in both cases.
 */
package com.calnovo.sdk.story.presentation

import logging.Logger2
import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.core.presentation.coroutine.CalnovoTask
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.story.domain.StoryAdViewInteractor
import com.calnovo.sdk.story.presentation.model.StoryAdViewItem

class StoryAdViewPresenter(
    private val interactor: StoryAdViewInteractor,
    private val view: StoryAdViewContract.View,
    private val calnovoCoroutineDispatchers: CalnovoCoroutineDispatchers
) : StoryAdViewContract.ViewActions {

    private lateinit var calnovoTask: CalnovoTask

    override fun loadAd(storyAdViewItem: StoryAdViewItem) {
        view.showLoading()
        // Each call replaces calnovoTask, so onDestroy cancels the most recently launched task.
        calnovoTask = launchTask(
            block = {
                interactor.getAdFile(storyAdViewItem)
            },
            onSuccess = { adImage ->
                view.loadAd(adImage, interactor.getReaderThemeFromPreferences())
                view.hideLoading()
            },
            onError = {
                Logger2.warn("Add File not found in filesystem (AdIndex: ${storyAdViewItem.adIndex})")
                view.hideLoading()
            },
            dispatchers = calnovoCoroutineDispatchers
        )
    }

    override fun onDestroy() {
        // The isInitialized check covers a destroy that comes before any loadAd call, when no task
        // exists yet.
        if (this::calnovoTask.isInitialized) calnovoTask.cancel()
    }
}
