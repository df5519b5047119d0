/*
 * Adapts the owning view model's handleError to an Rx error callback.
 */
package app.history2

internal class ErrorHandler(
    private val owner: HistoryViewModel
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        owner.handleError(p1)
    }
}
