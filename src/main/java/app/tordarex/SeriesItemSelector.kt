/*
 * Maps an audio control button state to whether it is playing.
 */
package app.tordarex

import podcast.model.AudioControlButtonState

internal object SeriesItemSelector : (AudioControlButtonState) -> Boolean {
    override fun invoke(value: AudioControlButtonState) = value.isPlaying
}
