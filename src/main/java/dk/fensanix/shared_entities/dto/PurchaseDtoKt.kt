/*
 * Builds a PurchaseDto from purchase details passed in by the caller plus a JSONObject that holds
 * the RevenuecatData payload. The JSONObject is turned back into a string and parsed with Moshi,
 * so its field names must match what RevenuecatData's adapter expects. JvmName fixes PurchaseDtoKt
 * as the class name seen from Java.
 */
@file:JvmName("PurchaseDtoKt")

package dk.fensanix.shared_entities.dto

import com.squareup.moshi.Moshi
import dk.fensanix.shared_entities.dto.PurchaseDto.RevenuecatData
import app.date.DateAdapter
import org.json.JSONObject
import java.util.Date

fun constructPurchaseDto(
    jsonObject: JSONObject,
    appUserId: String?,
    countryCode: String?,
    currency: String?,
    email: String?,
    displayName: String?,
    priceInPurchasedCurrency: String?
): PurchaseDto {
    // Parsing runs before the DTO is built, so a parse failure propagates and no PurchaseDto is
    // returned.
    val parsedData = parseJson(jsonObject)

    return PurchaseDto(
        appUserId = appUserId,
        countryCode = countryCode,
        email = email,
        displayName = displayName,
        currency = currency,
        priceInPurchasedCurrency = priceInPurchasedCurrency,
        revenuecatData = parsedData
    )
}

private fun parseJson(
    jsonObject: JSONObject,
): RevenuecatData {
    val jsonString = jsonObject.toString()
    // A new Moshi instance is built on every call, with the DateAdapter registered through nullSafe.
    val moshi = Moshi.Builder()
        .add(Date::class.java, DateAdapter().nullSafe())
        .build()
    val adapter = moshi.adapter(RevenuecatData::class.java)

    // Moshi's own exceptions for malformed or mismatched input pass through unchanged; only a null
    // result becomes an IllegalArgumentException.
    return adapter.fromJson(jsonString) ?: throw IllegalArgumentException("Invalid JSON format")
}
