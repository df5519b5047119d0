// Replacement, on this machine, for the kill-switch status server of dk/brarono/shapeplus
// (GET https://{deployment}-killswitch.platform.example/status?platform=&bundleIdentifier=&versionNumber=
// with the header x-api-key). It is an okhttp MockWebServer on a free local port. start() sets the
// setting shapeplus.killswitch.url (a system property, read by ShapePlus.Configuration) to its URL,
// so the kill switch polls it instead. It answers each poll from settings read at that moment, so
// they can change while the app runs:
//   killswitch.engaged   "true" engages the kill switch for every app that asks (default: not engaged)
//   killswitch.version   when set, only that app version (versionNumber) is engaged
//   killswitch.title, killswitch.message, killswitch.linkText, killswitch.linkUrl: the blocking message
// A poll without the API key, or without platform, bundleIdentifier or versionNumber, is refused.
package killswitchstub

import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

object KillSwitchStatusServer {

    const val URL_SETTING = "shapeplus.killswitch.url"
    const val ENGAGED_SETTING = "killswitch.engaged"
    const val VERSION_SETTING = "killswitch.version"
    const val TITLE_SETTING = "killswitch.title"
    const val MESSAGE_SETTING = "killswitch.message"
    const val LINK_TEXT_SETTING = "killswitch.linkText"
    const val LINK_URL_SETTING = "killswitch.linkUrl"

    private val gson = Gson()
    private var server: MockWebServer? = null

    /** Starts the server once and points the kill switch at it; returns its base URL. */
    @Synchronized
    fun start(): String {
        val running = server ?: MockWebServer().also {
            it.dispatcher = StatusDispatcher
            it.start()
            server = it
        }
        val url = running.url("/").toString()
        System.setProperty(URL_SETTING, url)
        return url
    }

    /** The polls the server has had since it started. */
    val polls: Int get() = server?.requestCount ?: 0

    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
        System.clearProperty(URL_SETTING)
    }

    private object StatusDispatcher : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val url = request.requestUrl
            if (request.method != "GET" || url?.encodedPath() != "/status") {
                return json(404, mapOf("error" to "Not found"))
            }
            if (request.getHeader("x-api-key").isNullOrBlank()) {
                return json(401, mapOf("error" to "Missing x-api-key"))
            }
            val platform = url.queryParameter("platform")
            val bundleIdentifier = url.queryParameter("bundleIdentifier")
            val versionNumber = url.queryParameter("versionNumber")
            if (platform.isNullOrBlank() || bundleIdentifier.isNullOrBlank() || versionNumber == null) {
                return json(400, mapOf("error" to "platform, bundleIdentifier and versionNumber are required"))
            }
            val version = System.getProperty(VERSION_SETTING)
            val engaged = System.getProperty(ENGAGED_SETTING).toBoolean() &&
                (version == null || version == versionNumber)
            return if (engaged) {
                json(200, mapOf(
                    "engaged" to true,
                    "title" to System.getProperty(TITLE_SETTING),
                    "message" to System.getProperty(MESSAGE_SETTING),
                    "linkText" to System.getProperty(LINK_TEXT_SETTING),
                    "linkURL" to System.getProperty(LINK_URL_SETTING),
                ))
            } else {
                json(200, mapOf("engaged" to false))
            }
        }

        private fun json(code: Int, body: Map<String, Any?>): MockResponse =
            MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(gson.toJson(body))
    }
}
