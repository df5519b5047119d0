// Replacement for the API's purchase and web-subscription endpoints (POST purchase,
// GET users/subscriptions, GET users/subscriptions/details; dk/fensanix/feature_subscription).
// Keeps each submitted purchase under the caller's Authorization header; a user has a valid
// subscription only while a kept purchase holds the "Full Access Group" entitlement with an
// expiry in the future. The free-term status comes from stubs/apistubs/data/subscriptions.json.
package apistubs

import app.testing.MockServerSetup
import java.time.Instant
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

object SubscriptionResponder : MockServerSetup.MockResponder {

    /** Submitted purchases (the JSON sent), by Authorization header. */
    val purchases = HashMap<String, MutableList<JSONObject>>()

    override fun respond(request: RecordedRequest): MockResponse? {
        val user = request.getHeader("Authorization") ?: ""
        return when (ApiStubs.path(request) to request.method) {
            "/purchase" to "POST" -> {
                val purchase = try {
                    JSONObject(request.body.readUtf8())
                } catch (e: Exception) {
                    return ApiStubs.error(400, "Purchase body is not JSON: ${e.message}")
                }
                synchronized(purchases) { purchases.getOrPut(user) { ArrayList() }.add(purchase) }
                MockResponse().setResponseCode(201)
            }
            "/users/subscriptions" to "GET" ->
                ApiStubs.json(JSONObject().put("hasValidSubscription", hasFullAccess(user)).toString())
            "/users/subscriptions/details" to "GET" -> {
                val status = JSONObject(ApiStubs.data("subscriptions.json")).getString("freeTermStatus")
                ApiStubs.json(JSONObject().put("freeTermStatus", status).toString())
            }
            else -> null
        }
    }

    private fun hasFullAccess(user: String): Boolean {
        val now = Instant.now()
        val kept = synchronized(purchases) { purchases[user].orEmpty().toList() }
        return kept.any { purchase ->
            val fullAccess = purchase.optJSONObject("revenuecat_data")
                ?.optJSONObject("subscriber")
                ?.optJSONObject("entitlements")
                ?.optJSONObject("Full Access Group")
                ?: return@any false
            val expires = fullAccess.optString("expires_date", "")
            expires.isNotEmpty() && runCatching { Instant.parse(expires).isAfter(now) }.getOrDefault(false)
        }
    }
}
