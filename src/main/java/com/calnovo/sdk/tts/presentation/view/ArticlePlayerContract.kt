/*
 * Declares the contract between an article audio player screen and its presenter. View is what the
 * presenter drives: it hands over an ExoPlayer, reports progress, toggles loading and error
 * states, and sets the speed label, a volume warning and the reader theme. ViewActions is what the
 * view calls: story loading, playback, volume and speed commands, plus the shared audio list and
 * current speed.
 */
package com.calnovo.sdk.tts.presentation.view

import android.net.Uri
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.tts.domain.model.TTSAudioList
import com.calnovo.sdk.tts.presentation.model.Speed
import com.google.android.exoplayer2.ExoPlayer

interface ArticlePlayerContract {

    interface View {
        fun setPlayer(player: ExoPlayer)
        fun updateProgress(totalDuration: Long, currentPosition: Long)
        fun onLoadingFilesFinished()
        fun showError()
        fun setSpeedLabel(currentSpeed: String)
        fun showVolumeZeroWarning()
        fun showLoading()
        fun hideLoading()
        fun hideError()
        fun setTheme(theme: ReaderTheme)
    }

    interface ViewActions {
        var audioList: TTSAudioList
        var currentSpeed: Speed
        fun initializePresenter()
        fun destroyPresenter()
        /**
         * Takes the story identifiers plus the display title, description and category; uri may be
         * null.
         */
        fun loadStory(
            storyType: StoryType,
            issueId: Int,
            issueStoryId: Int,
            versionId: Int,
            title: String,
            description: String,
            category: String,
            uri: Uri?
        )

        /**
         * Takes only the four story identifiers, without the display text or uri that loadStory
         * needs.
         */
        fun synthFile(
            storyType: StoryType,
            issueId: Int,
            issueStoryId: Int,
            versionId: Int,
        )

        fun switchToNextSpeed()
        /**
         * Callers that omit the argument pass shouldReplay = false.
         */
        fun pauseTrack(shouldReplay: Boolean = false)

        fun lowerVolume()
        fun recoverVolume()
        fun onReplayClicked()

        fun onPlayPreviousClicked()
        fun onPlayNextClicked()
        fun onPlayPauseClicked()
        fun onUpdatedProgress(progress: Long)
        fun resetSpeed()
    }
}
