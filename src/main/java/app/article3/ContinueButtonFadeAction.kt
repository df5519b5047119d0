package app.article3

import app.ui2.fadeOut

/** A [Function0] which fades out the [owner]'s continue button, ignoring any failure. */
class ContinueButtonFadeAction(private val owner: ArticleFragment) : Function0<Unit> {

    override fun invoke() {
        runCatching {
            // runCatching catches every Throwable, so invoking this never throws.
            owner.binding.continueButton.fadeOut()
        }
    }
}
