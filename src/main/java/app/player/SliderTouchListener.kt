package app.player

import com.google.android.material.slider.Slider
import podcast.model.PlaybackEvent

/**
 * While the user drags the player's slider, playback updates leave the slider alone; on release
 * the player seeks to the chosen position (milliseconds).
 */
class SliderTouchListener(private val fragment: PodcastPlayerFragment) : Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {
        fragment.sliderTouching = true
    }

    override fun onStopTrackingTouch(slider: Slider) {
        fragment.sliderTouching = false
        fragment.viewModel.playbackRepository.handleEvent(PlaybackEvent.SeekToEvent(slider.value.toLong()))
    }
}
