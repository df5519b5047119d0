/*
 * Initialises the Calnovo SDK for the current environment and exposes, as a session, the IDs of
 * issues being opened. Subscribing to getRequest runs OpenIssueAction, whose continuation and
 * handlers rewrite openIssueIds and push each list to issuesSubject. A successful open then calls
 * removeOlderIssues.
 */
package app.magazine.reader

import android.app.Application
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import api.ApiClient
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject
import providers.SessionProvider
import app.token.TokenStore

internal class CalnovoEvtaRen(
    private val environmentConfig: ApiClient,
    app: Application,
    internal val issueStorage: TokenStore
) : SessionProvider {

    /**
     * Has no value until the first open starts, then replays the latest list to each new
     * subscriber.
     */
    internal val issuesSubject: BehaviorSubject<List<String>> = BehaviorSubject.create()
    /**
     * Replaced, never mutated in place, so lists already emitted stay unchanged.
     */
    internal var openIssueIds: List<String> = emptyList()

    init {
        val calnovoConfig = CalnovoConfiguration.Builder(app)
            .enableBookmark(false)
            .allowMobileDataDownloads(true)
            .enableTTS(false)
            .build()
        // The two configurations differ in key, secret and the final flag, which is true only for
        // TEST.
        val apiConfig = when (environmentConfig.environment) {
            ApiClient.Environment.TEST -> {
                CalnovoApiConfiguration(
                    "YOUR_QA_API_KEY",
                    "YOUR_QA_API_SECRET",
                    4262,
                    14583,
                    2221,
                    true
                )
            }
            ApiClient.Environment.PROD -> {
                CalnovoApiConfiguration(
                    "YOUR_PRODUCTION_API_KEY",
                    "YOUR_PRODUCTION_API_SECRET",
                    4262,
                    14583,
                    2221,
                    false
                )
            }
        }
        CalnovoPro.initialize(
            app,
            apiConfig,
            calnovoConfig!!,
            null
        )
    }

    override fun getSession(): BehaviorSubject<List<String>> {
        return issuesSubject
    }

    /**
     * Nothing runs until the Completable is subscribed, and each subscription launches a new open.
     */
    override fun getRequest(issueId: String): Completable {
        return Completable.create(
            OpenIssueAction(
                evtaRen = this,
                issueId = issueId
            )
        )
    }

    internal fun removeOlderIssues() = RemoveOlderIssuesContinuation(this).launchTask(onError = NoOpErrorHandler)
}
