/*
 * Adapts a no-argument callback so that calling it completes the given Completable emitter.
 */
package app.magazine.reader

import io.reactivex.CompletableEmitter

internal class CompletionCallback(
    private val callback: CompletableEmitter
) : () -> Unit {
    override fun invoke() {
        callback.onComplete()
    }
}
