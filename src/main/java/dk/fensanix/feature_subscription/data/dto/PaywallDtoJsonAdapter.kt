/*
 * Moshi adapter for PaywallDto with three required fields. fromJson matches each name against the
 * options, reads strings through one shared adapter and the perk list through a list adapter,
 * skips unknown names, and after endObject throws for any field not seen; toJson writes title,
 * renewalTitle, then perks.
 */
package dk.fensanix.feature_subscription.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaywallDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaywallDto>() {

    /**
     * Indices 0, 1 and 2 returned by selectName match title, renewalTitle and perks; the when
     * branches rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "renewalTitle", "perks")

    /**
     * One String adapter serves both title and renewalTitle.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi decodes each array item as
     * SubscriptionPerkDto.
     */
    private val perksAdapter: JsonAdapter<List<SubscriptionPerkDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SubscriptionPerkDto::class.java), emptySet(), "perks")

    override fun toString(): String = "GeneratedJsonAdapter(PaywallDto)"

    override fun fromJson(reader: JsonReader): PaywallDto {
        var title: String? = null
        var renewalTitle: String? = null
        var perks: List<SubscriptionPerkDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    renewalTitle = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("renewalTitle", "renewalTitle", reader)
                }
                2 -> {
                    // An empty array is accepted as an empty list; only JSON null throws.
                    perks = perksAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("perks", "perks", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"A","renewalTitle":"B","perks":[],"x":1} gives PaywallDto("A","B",[])
        // after x is skipped; dropping renewalTitle instead throws here.
        return PaywallDto(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            renewalTitle = renewalTitle ?: throw Util.missingProperty("renewalTitle", "renewalTitle", reader),
            perks = perks ?: throw Util.missingProperty("perks", "perks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaywallDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("renewalTitle")
        stringAdapter.toJson(writer, value.renewalTitle)
        writer.name("perks")
        perksAdapter.toJson(writer, value.perks)
        writer.endObject()
    }
}
