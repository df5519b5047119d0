/*
 * An error callback that logs the throwable, then resets the mini player view model.
 */
package app.player

import logging.Logger

internal class PlayerErrorHandler(
    private val viewModel: MiniPlayerViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.error(throwable)
        viewModel.reset()
    }
}
