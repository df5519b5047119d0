package app.account2

import app.analytics.Session

/** The analytics events of the delete-account screen. */
object AnalyticsEvents {

    /** The delete-account screen was shown. */
    object Screen : tracking.Screen() {
        override fun screenName(): String = "DeleteAccount"
    }

    /** The server took the deletion: done at once ([completed]) or still processing. */
    class AccountDeleting(val completed: Boolean) : Session() {
        override val name: String = "AccountDeleting"
        override val properties: Map<String, String> = mapOf("completed" to completed.toString())
    }
}
