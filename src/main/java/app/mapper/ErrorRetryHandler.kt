package app.mapper

import logging.Logger

/**
 * Reports a failed queue action and pushes the queue state out again so the UI reverts.
 */
class ErrorRetryHandler(
    private val viewModel: PodcastDetailsViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // A null state counts as not queued.
        val inQueue = viewModel.inQueueState.value == true
        // Emit the opposite value and then the current one again so observers restore the queue state
        viewModel.inQueueState.run {
            value = !inQueue
            value = inQueue
        }
        viewModel.handleError(throwable)
        Logger.log(throwable)
    }
}
