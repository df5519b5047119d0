/*
 * Converts ProfileDto to and from a JSON object with eight keys, passing each nested value to an
 * adapter fetched once from Moshi at construction. fromJson collects each known key into a local
 * and discards unknown keys. Before building the DTO it checks that actionLinks is both present
 * and non-null, while every other field defaults to null. toJson writes the eight keys in table
 * order and uses the key devices for the device limitation.
 */
package dk.fensanix.feature_profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.BannerDto
import dk.fensanix.shared_entities.dto.DeviceLimitationDto

class ProfileDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileDto>() {

    /**
     * Positions in this table are the indices tested in the when of fromJson, so reordering the
     * names means renumbering the branches.
     */
    private val options = JsonReader.Options.of(
        "givenName", "email", "subscriptionName", "viewCounts", "devices", "actionLinks",
        "banner", "isAccountDeletionProcessing"
    )

    /**
     * One String adapter serves givenName, email and subscriptionName alike.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "givenName")
    private val viewCountsAdapter = moshi.adapter<ViewCountsDto>(ViewCountsDto::class.java, emptySet(), "viewCounts")
    private val deviceLimitationAdapter = moshi.adapter<DeviceLimitationDto>(DeviceLimitationDto::class.java, emptySet(), "deviceLimitationDto")
    private val actionLinksAdapter = moshi.adapter<ActionLinksDto>(ActionLinksDto::class.java, emptySet(), "actionLinks")
    private val bannerAdapter = moshi.adapter<BannerDto>(BannerDto::class.java, emptySet(), "banner")
    /**
     * Requests the boxed Boolean type rather than the primitive, which matches the nullable local
     * it fills.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isAccountDeletionProcessing")

    override fun fromJson(reader: JsonReader): ProfileDto {
        reader.beginObject()

        var givenName: String? = null
        var email: String? = null
        var subscriptionName: String? = null
        var viewCounts: ViewCountsDto? = null
        var deviceLimitation: DeviceLimitationDto? = null
        var actionLinks: ActionLinksDto? = null
        var banner: BannerDto? = null
        var isAccountDeletionProcessing: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> givenName = stringAdapter.fromJson(reader)
                1 -> email = stringAdapter.fromJson(reader)
                2 -> subscriptionName = stringAdapter.fromJson(reader)
                3 -> viewCounts = viewCountsAdapter.fromJson(reader)
                4 -> deviceLimitation = deviceLimitationAdapter.fromJson(reader)
                // An explicit JSON null for actionLinks fails here with an unexpected-null error
                // that names both the property and the JSON key.
                5 -> actionLinks = actionLinksAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actionLinks", "actionLinks", reader)
                6 -> banner = bannerAdapter.fromJson(reader)
                7 -> isAccountDeletionProcessing = booleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume unknown keys, so the name and the value are
                    // skipped explicitly.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Covers the other failure, where the key never appeared. For example, a body of
        // {"givenName":"A"} leaves actionLinks null and raises a missing-property error.
        if (actionLinks == null) {
            throw Util.missingProperty("actionLinks", "actionLinks", reader)
        }

        return ProfileDto(
            givenName, email, subscriptionName, viewCounts, deviceLimitation,
            actionLinks, banner, isAccountDeletionProcessing,
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileDto?) {
        // A null value throws rather than being written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("givenName")
        stringAdapter.toJson(writer, value.givenName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("subscriptionName")
        stringAdapter.toJson(writer, value.subscriptionName)
        writer.name("viewCounts")
        viewCountsAdapter.toJson(writer, value.viewCounts)
        writer.name("devices")
        deviceLimitationAdapter.toJson(writer, value.deviceLimitationDto)
        writer.name("actionLinks")
        actionLinksAdapter.toJson(writer, value.actionLinks)
        writer.name("banner")
        bannerAdapter.toJson(writer, value.banner)
        writer.name("isAccountDeletionProcessing")
        booleanAdapter.toJson(writer, value.isAccountDeletionProcessing)
        writer.endObject()
    }

    /**
     * Capacity 32 matches the text exactly: 20 for GeneratedJsonAdapter, 10 for ProfileDto and two
     * parentheses.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(ProfileDto)")
    }
}
