/*
 * Stores each progress value as the view model's lastOffset and hides the continue button once
 * progress passes 0.2.
 */
package app.article3

internal class ScrollProgressObserver(private val fragment: ArticleFragment) : (Float) -> Unit {

    override fun invoke(progress: Float) {
        fragment.viewModel.lastOffset = progress
        if (progress > 0.2f) {
            fragment.continueHideAnimation.start()
        }
    }
}
