package app.mapper

/**
 * Despite its name, this writes the queued flag into inQueueState. LiveData setValue must run on the
 * main thread.
 */
class FavouriteStateHandler(
    private val viewModel: PodcastDetailsViewModel,
) : (Boolean) -> Unit {
    override fun invoke(data: Boolean) {
        viewModel.inQueueState.value = data
    }
}
