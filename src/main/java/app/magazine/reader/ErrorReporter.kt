/*
 * Forwards a failure to a Completable emitter.
 */
package app.magazine.reader

import io.reactivex.CompletableEmitter
import io.reactivex.plugins.RxJavaPlugins

internal class ErrorReporter(
    private val callback: CompletableEmitter
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // If the emitter is disposed or already terminated, the error goes to the global RxJava
        // handler.
        if (!callback.tryOnError(p1)) {
            RxJavaPlugins.onError(p1)
        }
    }
}
