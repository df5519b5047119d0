/*
 * On failure, removes the first occurrence of the issue ID from the opening list, emits the new
 * list, then passes the error on if a handler was given.
 */
package app.magazine.reader

internal class OpenIssueErrorHandler(
    private val reader: CalnovoEvtaRen,
    private val issueId: String,
    private val onError: ((Throwable) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        val finishedOpenIssues = reader.openIssueIds.toMutableList()
        finishedOpenIssues.remove(issueId)
        reader.openIssueIds = finishedOpenIssues
        reader.issuesSubject.onNext(finishedOpenIssues)
        onError?.invoke(p1)
    }
}
