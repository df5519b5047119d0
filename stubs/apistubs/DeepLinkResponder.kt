// Replacement for the API's deep-link resolution (GET /deeplink?url=...; dk/fensanix/allerplay
// DeepLinkService): turns the link into an action by the first rule of
// stubs/apistubs/data/deeplinks.json whose "pathPrefix" starts the link's path. The action is
// {"type": rule type, "id": the link's last path segment, "url": the page's address on this server
// (the rule's "apiPath" and the id) or, for a rule without one, the link, "title" / "openInApp" as
// the rule gives}. No rule: 404.
package apistubs

import app.testing.MockServerSetup
import java.net.URI
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

object DeepLinkResponder : MockServerSetup.MockResponder {
    override fun respond(request: RecordedRequest): MockResponse? {
        if (ApiStubs.path(request) != "/deeplink" || request.method != "GET") return null
        val link = request.requestUrl?.queryParameter("url")
            ?: return ApiStubs.error(400, "Missing url")
        val path = runCatching { URI(link).path }.getOrNull().orEmpty()
        val rules = JSONArray(ApiStubs.data("deeplinks.json"))
        for (i in 0 until rules.length()) {
            val rule = rules.getJSONObject(i)
            if (path.startsWith(rule.getString("pathPrefix"))) {
                val action = JSONObject()
                    .put("type", rule.getString("type"))
                    .put("id", path.trimEnd('/').substringAfterLast('/'))
                    .put("url", if (rule.has("apiPath")) MockServerSetup.url + rule.getString("apiPath") + path.trimEnd('/').substringAfterLast('/') else link)
                if (rule.has("title")) action.put("title", rule.getString("title"))
                if (rule.has("openInApp")) action.put("openInApp", rule.getBoolean("openInApp"))
                return ApiStubs.json(action.toString())
            }
        }
        return ApiStubs.error(404, "No page for $link")
    }
}
