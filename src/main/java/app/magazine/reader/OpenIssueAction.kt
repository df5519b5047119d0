/*
 * Bridges one issue open into a Completable: each subscribe launches OpenMagazineContinuation with
 * handlers that settle the emitter.
 */
package app.magazine.reader

import com.calnovo.core.presentation.coroutine.launchTask
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal class OpenIssueAction(
    private val evtaRen: CalnovoEvtaRen,
    private val issueId: String
) : CompletableOnSubscribe {
    override fun subscribe(callback: CompletableEmitter) {
        val onSuccess = CompletionCallback(callback)
        val onError = ErrorReporter(callback)
        // On success the emitter completes before older issues are pruned; on failure the ID
        // leaves the opening list before the error is reported.
        OpenMagazineContinuation(evtaRen, issueId).launchTask(
            onSuccess = ReaderSuccessCallback(
                onComplete = onSuccess,
                reader = evtaRen
            ),
            onError = OpenIssueErrorHandler(
                reader = evtaRen,
                issueId = issueId,
                onError = onError
            )
        )
    }
}
