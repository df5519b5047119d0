/*
 * Maps PurchaseDto to and from a JSON object with snake_case keys, for example app_user_id for
 * appUserId. Every field is nullable, so fromJson never fails on a missing or null key; an absent
 * key just leaves its field null. Six string fields share one nullable String adapter, and
 * revenuecat_data goes to whatever adapter the supplied Moshi resolves for
 * PurchaseDto.RevenuecatData.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PurchaseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseDto>() {
  /**
   * The order of these keys sets the indexes matched in fromJson, from app_user_id at 0 to
   * revenuecat_data at 6. Reordering one side without the other would assign values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_user_id", "country_code",
      "email", "display_name", "currency", "price_in_purchased_currency", "revenuecat_data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "appUserId")

  private val nullableRevenuecatDataAdapter: JsonAdapter<PurchaseDto.RevenuecatData?> =
      moshi.adapter<PurchaseDto.RevenuecatData?>(PurchaseDto.RevenuecatData::class.java, emptySet(),
      "revenuecatData")

  public override fun fromJson(reader: JsonReader): PurchaseDto {
    var appUserId: String? = null
    var countryCode: String? = null
    var email: String? = null
    var displayName: String? = null
    var currency: String? = null
    var priceInPurchasedCurrency: String? = null
    var revenuecatData: PurchaseDto.RevenuecatData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appUserId = nullableStringAdapter.fromJson(reader)
        1 -> countryCode = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        3 -> displayName = nullableStringAdapter.fromJson(reader)
        4 -> currency = nullableStringAdapter.fromJson(reader)
        // The price is kept as text, and no numeric parsing happens here.
        5 -> priceInPurchasedCurrency = nullableStringAdapter.fromJson(reader)
        6 -> revenuecatData = nullableRevenuecatDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The constructor receives whatever was read, so a payload with none of the seven keys still
    // yields a PurchaseDto whose fields are all null.
    reader.endObject()
    return PurchaseDto(
        appUserId = appUserId,
        countryCode = countryCode,
        email = email,
        displayName = displayName,
        currency = currency,
        priceInPurchasedCurrency = priceInPurchasedCurrency,
        revenuecatData = revenuecatData
    )
  }

  public override fun toJson(writer: JsonWriter, dto: PurchaseDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options list, and null fields follow the writer's
    // serializeNulls setting.
    writer.name("app_user_id")
    nullableStringAdapter.toJson(writer, dto.appUserId)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, dto.countryCode)
    writer.name("email")
    nullableStringAdapter.toJson(writer, dto.email)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, dto.displayName)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, dto.currency)
    writer.name("price_in_purchased_currency")
    nullableStringAdapter.toJson(writer, dto.priceInPurchasedCurrency)
    writer.name("revenuecat_data")
    nullableRevenuecatDataAdapter.toJson(writer, dto.revenuecatData)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PurchaseDto)"
}
