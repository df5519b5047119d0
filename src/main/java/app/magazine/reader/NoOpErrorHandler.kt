/*
 * Error handler that discards every failure; older-issue cleanup uses it, so its errors are
 * ignored.
 */
package app.magazine.reader

internal object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {

    }
}
