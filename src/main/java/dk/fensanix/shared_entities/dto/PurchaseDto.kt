/*
 * Models a purchase payload as nested Moshi data classes, whose generated adapters map each JSON
 * key to a Kotlin property. Decoding starts at PurchaseDto and goes down through the store data
 * and the subscriber, then into its entitlements, attributes and subscriptions. Each level has its
 * own nested type and adapter. Every property is nullable with no default, so an absent or null
 * key yields null instead of a decoding failure.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The price stays as the raw JSON string, so any numeric parsing or currency handling is left to
 * the caller.
 */
@JsonClass(generateAdapter = true)
data class PurchaseDto(
    @param:Json(name = "app_user_id") val appUserId: String?,
    @param:Json(name = "country_code") val countryCode: String?,
    @param:Json(name = "email") val email: String?,
    @param:Json(name = "display_name") val displayName: String?,
    @param:Json(name = "currency") val currency: String?,
    @param:Json(name = "price_in_purchased_currency") val priceInPurchasedCurrency: String?,
    @param:Json(name = "revenuecat_data") val revenuecatData: RevenuecatData?
) {
    /**
     * The request time is held twice, as a raw string and as a Long of milliseconds, and nothing
     * here checks that the two agree.
     */
    @JsonClass(generateAdapter = true)
    data class RevenuecatData(
        @param:Json(name = "request_date") val requestDate: String?,
        @param:Json(name = "request_date_ms") val requestDateMs: Long?,
        @param:Json(name = "subscriber") val subscriber: Subscriber?
    ) {
        /**
         * Dates such as firstSeen and originalPurchaseDate stay raw strings, since no date parsing
         * happens during decoding.
         */
        @JsonClass(generateAdapter = true)
        data class Subscriber(
            @param:Json(name = "entitlements") val entitlements: Entitlements?,
            @param:Json(name = "first_seen") val firstSeen: String?,
            @param:Json(name = "last_seen") val lastSeen: String?,
            @param:Json(name = "management_url") val managementUrl: String?,
            @param:Json(name = "non_subscriptions") val nonSubscriptions: NonSubscriptions?,
            @param:Json(name = "original_app_user_id") val originalAppUserId: String?,
            @param:Json(name = "original_application_version") val originalApplicationVersion: String?,
            @param:Json(name = "original_purchase_date") val originalPurchaseDate: String?,
            @param:Json(name = "other_purchases") val otherPurchases: OtherPurchases?,
            @param:Json(name = "subscriber_attributes") val subscriberAttributes: SubscriberAttributes?,
            @param:Json(name = "subscriptions") val subscriptions: Subscriptions?
        ) {
            /**
             * Only the two exact key names declared here are read, and any other entitlement key
             * in the object is skipped and dropped.
             */
            @JsonClass(generateAdapter = true)
            data class Entitlements(
                @param:Json(name = "59.00DKK Monthly Group") val monthlyGroup: MonthlyGroup?,
                @param:Json(name = "Full Access Group") val fullAccessGroup: FullAccessGroup?
            ) {
                /**
                 * The Any? field goes through Moshi's generic adapter, so it may hold null, a
                 * String, a Double, a Boolean, a List or a Map, depending on the JSON.
                 */
                @JsonClass(generateAdapter = true)
                data class FullAccessGroup(
                    @param:Json(name = "expires_date") val expiresDate: String?,
                    @param:Json(name = "grace_period_expires_date") val gracePeriodExpiresDate: Any?,
                    @param:Json(name = "product_identifier") val productIdentifier: String?,
                    @param:Json(name = "purchase_date") val purchaseDate: String?
                )

                /**
                 * This has the same shape as FullAccessGroup but is a distinct type, so the two
                 * groups cannot be swapped at compile time.
                 */
                @JsonClass(generateAdapter = true)
                data class MonthlyGroup(
                    @param:Json(name = "expires_date") val expiresDate: String?,
                    @param:Json(name = "grace_period_expires_date") val gracePeriodExpiresDate: Any?,
                    @param:Json(name = "product_identifier") val productIdentifier: String?,
                    @param:Json(name = "purchase_date") val purchaseDate: String?
                )
            }

            /**
             * With no properties, the adapter skips every field inside the object, so an instance
             * only shows that the key was present and not null.
             */
            @JsonClass(generateAdapter = true)
            class NonSubscriptions

            /**
             * As with NonSubscriptions, none of the object's contents are kept.
             */
            @JsonClass(generateAdapter = true)
            class OtherPurchases

            /**
             * These keys begin with a literal dollar sign, escaped so Kotlin does not treat it as
             * a string template.
             */
            @JsonClass(generateAdapter = true)
            data class SubscriberAttributes(
                @param:Json(name = "\$displayName") val displayName: DisplayName?,
                @param:Json(name = "\$email") val email: Email?
            ) {
                /**
                 * An entry that has only one of its two keys still decodes, with the other left
                 * null.
                 */
                @JsonClass(generateAdapter = true)
                data class DisplayName(
                    @param:Json(name = "updated_at_ms") val updatedAtMs: Long?,
                    @param:Json(name = "value") val value: String?
                )

                @JsonClass(generateAdapter = true)
                data class Email(
                    @param:Json(name = "updated_at_ms") val updatedAtMs: Long?,
                    @param:Json(name = "value") val value: String?
                )
            }

            /**
             * The single entry is matched by the exact key string shown, so a different key leaves
             * this property null.
             */
            @JsonClass(generateAdapter = true)
            data class Subscriptions(
                @param:Json(name = "dally.dallyapp.dapp") val dallyDallyappDapp: DallyDallyappDapp?
            ) {
                /**
                 * Five fields are typed Any?, so a string, a null or any other JSON value decodes
                 * without error; a missing isSandbox gives null, not false.
                 */
                @JsonClass(generateAdapter = true)
                data class DallyDallyappDapp(
                    @param:Json(name = "auto_resume_date") val autoResumeDate: Any?,
                    @param:Json(name = "billing_issues_detected_at") val billingIssuesDetectedAt: Any?,
                    @param:Json(name = "expires_date") val expiresDate: String?,
                    @param:Json(name = "grace_period_expires_date") val gracePeriodExpiresDate: Any?,
                    @param:Json(name = "is_sandbox") val isSandbox: Boolean?,
                    @param:Json(name = "original_purchase_date") val originalPurchaseDate: String?,
                    @param:Json(name = "ownership_type") val ownershipType: String?,
                    @param:Json(name = "period_type") val periodType: String?,
                    @param:Json(name = "purchase_date") val purchaseDate: String?,
                    @param:Json(name = "refunded_at") val refundedAt: Any?,
                    @param:Json(name = "store") val store: String?,
                    @param:Json(name = "store_transaction_id") val storeTransactionId: String?,
                    @param:Json(name = "unsubscribe_detected_at") val unsubscribeDetectedAt: Any?
                )
            }
        }
    }
}
