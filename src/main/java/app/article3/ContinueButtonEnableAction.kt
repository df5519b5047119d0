package app.article3

import app.ui2.setVisibleOrGone

/** A [Function0] which makes the [owner]'s continue button visible, ignoring any failure. */
class ContinueButtonEnableAction(private val owner: ArticleFragment) : Function0<Unit> {

    override fun invoke() {
        // runCatching catches every Throwable, so invoking this never throws.
        runCatching {
            owner.binding.continueButton.setVisibleOrGone(true)
        }
    }
}
