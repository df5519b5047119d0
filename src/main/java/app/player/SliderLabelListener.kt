package app.player

import app.ui2.DateFormatting
import com.google.android.material.slider.Slider
import dk.fensanix.feature_podcast_ui.databinding.FragmentPodcastPlayerBinding

/**
 * While the user drags the slider, the position text follows the thumb (slider values are
 * milliseconds, the text shows seconds).
 */
class SliderLabelListener(private val binding: FragmentPodcastPlayerBinding) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (fromUser) {
            binding.currentProgress.text = DateFormatting.formatDuration(value.toInt() / 1000)
        }
    }
}
