/*
 * Reduces an AudioControlButtonState to its isPlaying flag; the object holds no state, so one
 * shared instance is enough.
 */
package app.mapper

import podcast.model.AudioControlButtonState

object ValueExtractor : (AudioControlButtonState) -> Boolean {
    override fun invoke(state: AudioControlButtonState): Boolean {
        return state.isPlaying
    }
}
