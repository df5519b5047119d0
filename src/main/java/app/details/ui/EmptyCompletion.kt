/*
 * A completion callback that does nothing, used when removing favourites.
 */
package app.details.ui

internal object EmptyCompletion : ()->Unit{
    override fun invoke() {

    }
}
