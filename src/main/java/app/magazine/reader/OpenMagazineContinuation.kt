package app.magazine.reader

import com.calnovo.sdk.CalnovoPro

internal class OpenMagazineContinuation(
    private val reader: CalnovoEvtaRen,
    private val issueId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Add the ID of the issue that will be opened to the list of issues being opened.
        val newIssues = reader.openIssueIds.toMutableList()
        newIssues.add(issueId)
        reader.openIssueIds = newIssues
        reader.issuesSubject.onNext(newIssues)
        // Ids that do not parse as integers skip the open, yet are still added and removed.
        issueId.toIntOrNull()?.let {
            // Stored first so cleanup can later delete this issue.
            reader.issueStorage.setToken(issueId)
            CalnovoPro.sdk().reader.openReader(it)
        }
        // Once the issue has opened, remove it from the list of issues being opened.
        val finishedOpenIssues = reader.openIssueIds.toMutableList()
        finishedOpenIssues.remove(issueId)
        reader.openIssueIds = finishedOpenIssues
        reader.issuesSubject.onNext(finishedOpenIssues)
    }
}
