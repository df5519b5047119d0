// Replacement for the API's brand endpoints (GET /brands, GET and PUT /brandPreference;
// dk/fensanix/feature_auth OnboardingService, feature_profile ProfileService, feature_search
// SearchService): the brands come from stubs/apistubs/data/brands.json; the preference is the list
// of brand ids last PUT under the caller's Authorization header (ids of unknown brands refused).
package apistubs

import app.testing.MockServerSetup
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray

object BrandResponder : MockServerSetup.MockResponder {

    /** Preferred brand ids, by Authorization header. */
    val preferences = HashMap<String, List<String>>()

    override fun respond(request: RecordedRequest): MockResponse? {
        val user = request.getHeader("Authorization") ?: ""
        return when (ApiStubs.path(request) to request.method) {
            "/brands" to "GET" -> ApiStubs.json(ApiStubs.data("brands.json"))
            "/brandPreference" to "GET" ->
                ApiStubs.json(JSONArray(synchronized(preferences) { preferences[user].orEmpty() }).toString())
            "/brandPreference" to "PUT" -> {
                val sent = try {
                    JSONArray(request.body.readUtf8())
                } catch (e: Exception) {
                    return ApiStubs.error(400, "Brand preference body is not a JSON array: ${e.message}")
                }
                val ids = (0 until sent.length()).map { sent.getString(it) }
                val brands = JSONArray(ApiStubs.data("brands.json"))
                val known = (0 until brands.length()).map { brands.getJSONObject(it).getString("id") }.toSet()
                val unknown = ids.filterNot { it in known }
                if (unknown.isNotEmpty()) return ApiStubs.error(400, "Unknown brands: $unknown")
                synchronized(preferences) { preferences[user] = ids }
                MockResponse().setResponseCode(204)
            }
            else -> null
        }
    }
}
