/*
 * Publishes whether episodes exist to the view model's LiveData and sets the mini player's
 * visibility to match.
 */
package app.player

internal class PlayingStateHandler(
    private val viewModel: MiniPlayerViewModel
) : (Boolean) -> Unit {
    override fun invoke(hasEpisodes: Boolean) {
        viewModel.hasEpisodes.value = hasEpisodes
        MiniPlayerViewModel.setMiniPlayerVisible(hasEpisodes)
    }
}
