/*
 * A zero-argument callback whose invocation has no effect, for callers that require a function.
 */
package app.player

internal object NoOpAction : () -> Unit {
    override operator fun invoke() {
    }
}
