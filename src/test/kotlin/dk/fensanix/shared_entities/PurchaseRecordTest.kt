/*
 * Builds a PurchaseDto from a subscriber JSON payload plus the user id and further strings, writes
 * it to JSON with a plain Moshi adapter and reads it back. The round trip must give an equal
 * object, and the nested checks after it show that the payload's entitlement, product and email
 * attribute ended up in the record.
 */
package dk.fensanix.shared_entities

import android.app.Application
import com.squareup.moshi.Moshi
import dk.fensanix.shared_entities.dto.PurchaseDto
import dk.fensanix.shared_entities.dto.constructPurchaseDto
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The purchase record built from the store's subscriber payload is written and read back whole. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseRecordTest {

    /**
     * Snake_case payload; the entitlement key contains spaces, and the attribute key's dollar sign
     * is written as a template expression because a bare one would start a template in the raw
     * string.
     */
    private val subscriberPayload = """
        {
          "request_date": "2026-12-17T01:00:00Z",
          "request_date_ms": 1797469200000,
          "subscriber": {
            "entitlements": {
              "Full Access Group": {
                "expires_date": "2027-01-17T01:00:00Z",
                "grace_period_expires_date": null,
                "product_identifier": "dally.dallyapp.dapp",
                "purchase_date": "2026-12-17T01:00:00Z"
              }
            },
            "first_seen": "2026-12-01T10:00:00Z",
            "original_app_user_id": "user-42",
            "subscriber_attributes": { "${'$'}email": { "updated_at_ms": 1797469200000, "value": "læser@example.dk" } },
            "subscriptions": {
              "dally.dallyapp.dapp": {
                "expires_date": "2027-01-17T01:00:00Z",
                "is_sandbox": true,
                "period_type": "normal",
                "purchase_date": "2026-12-17T01:00:00Z",
                "store": "play_store"
              }
            }
          }
        }
    """.trimIndent()

    @Test
    fun purchaseRecordSavesAndReadsBack() {
        // The user id given here also appears in the payload as original_app_user_id.
        val purchase = constructPurchaseDto(
            JSONObject(subscriberPayload), "user-42", "DK", "DKK", "læser@example.dk", "Læser", "59.00"
        )
        // No factories are registered, so PurchaseDto's adapter has to come from the class itself.
        val adapter = Moshi.Builder().build().adapter(PurchaseDto::class.java)

        val readBack = adapter.fromJson(adapter.toJson(purchase))

        // Compared through PurchaseDto's equals; the checks below confirm that specific nested
        // values came from the payload.
        assertEquals(purchase, readBack)
        val subscriber = readBack!!.revenuecatData!!.subscriber!!
        // The spaced entitlement key maps to fullAccessGroup and expires_date to expiresDate.
        assertEquals("2027-01-17T01:00:00Z", subscriber.entitlements!!.fullAccessGroup!!.expiresDate)
        assertEquals("dally.dallyapp.dapp", subscriber.entitlements!!.fullAccessGroup!!.productIdentifier)
        assertEquals("læser@example.dk", subscriber.subscriberAttributes!!.email!!.value)
    }
}
