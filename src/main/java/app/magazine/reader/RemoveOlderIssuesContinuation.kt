package app.magazine.reader

import com.calnovo.sdk.CalnovoPro

internal class RemoveOlderIssuesContinuation(
    private val reader: CalnovoEvtaRen
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Once more than 5 issues are downloaded, delete the last stored issue.
        val content = CalnovoPro.sdk().content
        val slots = content.getIssuesInfo().size
        // Six or more downloaded issues trigger deletion.
        if (slots > 5) {
            // Deletes the last stored issue. A missing or non-numeric token skips deletion.
            reader.issueStorage.getToken()?.toIntOrNull()?.let {
                CalnovoPro.sdk().content.deleteIssues(listOf(it), true)
            }
        }
    }
}
