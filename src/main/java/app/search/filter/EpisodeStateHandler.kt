/*
 * Receives each audio control state from an episode's progress stream, applies it to the play
 * button and makes the button visible every time.
 */
package app.search.filter

import viewbinding.ItemSearchFilterEpisodeBinding
import app.ui2.setVisible
import podcast.model.AudioControlButtonState

class EpisodeStateHandler(
    private val binding: ItemSearchFilterEpisodeBinding,
) : (AudioControlButtonState) -> Unit {

    override fun invoke(state: AudioControlButtonState) {
        val button = binding.playProgress
        button.setState(state)
        button.setVisible()
    }
}
