// Replacement for the API's paywall endpoint (GET paywall, dk/fensanix/feature_subscription
// PaywallService): answers the paywall texts and perks from stubs/apistubs/data/paywall.json.
package apistubs

import app.testing.MockServerSetup
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

object PaywallResponder : MockServerSetup.MockResponder {
    override fun respond(request: RecordedRequest): MockResponse? {
        if (ApiStubs.path(request) != "/paywall" || request.method != "GET") return null
        return ApiStubs.json(ApiStubs.data("paywall.json"))
    }
}
