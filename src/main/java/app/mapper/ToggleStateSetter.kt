/*
 * Writes the given Boolean into the view model's playingState value each time it is invoked,
 * replacing whatever was there.
 */
package app.mapper

class ToggleStateSetter(private val viewModel: PodcastDetailsViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.playingState.value = value
    }
}
