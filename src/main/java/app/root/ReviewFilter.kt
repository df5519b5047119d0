/*
 * Passes true values through and drops false ones.
 */
package app.root

object ReviewFilter : (Boolean) -> Boolean {
    override fun invoke(shouldReview: Boolean): Boolean = shouldReview
}
