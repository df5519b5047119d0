/*
 * A Unit-returning function that does nothing, passed where a completion callback is required.
 */
package app.mapper

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
