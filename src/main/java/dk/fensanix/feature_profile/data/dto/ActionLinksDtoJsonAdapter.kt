/*
 * Reads and writes ActionLinksDto as a JSON object with five keys, and one ActionDto adapter taken
 * from Moshi at construction handles all of them. fromJson walks the object key by key, matching
 * each name against a fixed options table whose positions pick the branch, and builds the DTO once
 * the object ends. toJson writes the same five keys in a fixed order.
 */
package dk.fensanix.feature_profile.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import dk.fensanix.shared_entities.dto.ActionDto

class ActionLinksDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActionLinksDto>() {

    /**
     * Positions here must match the when branches in fromJson: 0 is privacyPolicy, and so on up to
     * 4 for manageDevices.
     */
    private val options = JsonReader.Options.of(
        "privacyPolicy", "termsAndConditions", "questionsAndAnswers", "contactHelp",
        "manageDevices"
    )

    private val actionDtoAdapter = moshi.adapter<ActionDto>(ActionDto::class.java, emptySet(), "privacyPolicy")

    override fun fromJson(reader: JsonReader): ActionLinksDto {
        reader.beginObject()
        var privacyPolicy: ActionDto? = null
        var termsAndConditions: ActionDto? = null
        var questionsAndAnswers: ActionDto? = null
        var contactHelp: ActionDto? = null
        var manageDevices: ActionDto? = null

        // A key that appears twice overwrites the earlier value, and a key that never appears
        // leaves its link null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> privacyPolicy = actionDtoAdapter.fromJson(reader)
                1 -> termsAndConditions = actionDtoAdapter.fromJson(reader)
                2 -> questionsAndAnswers = actionDtoAdapter.fromJson(reader)
                3 -> contactHelp = actionDtoAdapter.fromJson(reader)
                4 -> manageDevices = actionDtoAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a key outside the table without consuming it, so
                    // the name and then its value must both be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ActionLinksDto(
            privacyPolicy, termsAndConditions, questionsAndAnswers, contactHelp,
            manageDevices
        )
    }

    override fun toJson(writer: JsonWriter, value: ActionLinksDto?) {
        // A null value throws here rather than being written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("privacyPolicy")
        actionDtoAdapter.toJson(writer, value.privacyPolicy)
        writer.name("termsAndConditions")
        actionDtoAdapter.toJson(writer, value.termsAndConditions)
        writer.name("questionsAndAnswers")
        actionDtoAdapter.toJson(writer, value.questionsAndAnswers)
        writer.name("contactHelp")
        actionDtoAdapter.toJson(writer, value.contactHelp)
        writer.name("manageDevices")
        actionDtoAdapter.toJson(writer, value.manageDevices)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length of the appended text: 20 for GeneratedJsonAdapter, 14 for
     * ActionLinksDto and two parentheses.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(ActionLinksDto)")
    }
}
