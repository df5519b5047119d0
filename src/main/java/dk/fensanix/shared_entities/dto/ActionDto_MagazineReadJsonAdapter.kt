/*
 * Maps ActionDto.MagazineRead, whose JSON key calnovoIssueId differs from the property name
 * issueId. fromJson reads a string id and an int into nullable locals, then requires both after
 * endObject. toJson writes id and the int back under calnovoIssueId, so a round trip keeps the
 * JSON key name.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps ActionDto.MagazineRead.
 * "id" and the number "calnovoIssueId" are both required.
 */
class ActionDto_MagazineReadJsonAdapter(moshi: Moshi) : JsonAdapter<ActionDto.MagazineRead>() {
  /**
   * The second option is the JSON name calnovoIssueId, not the property name. Input carrying
   * issueId falls to the skip branch and then fails as missing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "calnovoIssueId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Reads the value through nextInt. A fraction such as 1.5, or a number beyond Int range, makes
   * the read throw.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "issueId")

  override fun fromJson(reader: JsonReader): ActionDto.MagazineRead {
    var id: String? = null
    var issueId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Errors name the property issueId and the JSON key calnovoIssueId, so both show in the
        // message.
        1 -> issueId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueId", "calnovoIssueId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"id":"x"} alone, issueId is still null here and missingProperty reports
    // calnovoIssueId.
    return ActionDto.MagazineRead(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        issueId = issueId ?: throw Util.missingProperty("issueId", "calnovoIssueId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionDto.MagazineRead?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    // Writes under the JSON name, matching what fromJson expects on the way back in.
    writer.name("calnovoIssueId")
    intAdapter.toJson(writer, value_.issueId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActionDto.MagazineRead)"
}
