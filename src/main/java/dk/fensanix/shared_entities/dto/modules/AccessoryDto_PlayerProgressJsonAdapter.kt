/*
 * Reads and writes AccessoryDto.PlayerProgress as a JSON object with the keys progressId and
 * action, using Moshi. Delegate adapters are looked up from Moshi once in the constructor.
 * fromJson matches each key by its index in options, collects values in locals and builds the
 * object after endObject. It fails when progressId is null or absent. toJson writes both keys in a
 * fixed order and passes a null action on to the action adapter.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto

class AccessoryDto_PlayerProgressJsonAdapter(moshi: Moshi) : JsonAdapter<AccessoryDto.PlayerProgress>() {

  /**
   * Indexes 0 and 1 here must match the when branches in fromJson.
   */
  private val options: Options = Options.of("progressId", "action")

  private val stringAdapter: JsonAdapter<String>

  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?>

  init {
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "progressId")
    nullableActionDtoAdapter = moshi.adapter(ActionDto::class.java, emptySet(), "action")
  }

  override fun fromJson(reader: JsonReader): AccessoryDto.PlayerProgress {
    // Null here means "not seen yet"; if a key repeats, the last value wins.
    var progressId: String? = null
    var action: ActionDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // progressId is required and non-null, so {"progressId":null} throws unexpectedNull at
          // once.
          progressId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressId",
              "progressId", reader)
        }
        1 -> {
          // action is optional; an absent key and an explicit null both leave it null.
          action = nullableActionDtoAdapter.fromJson(reader)
        }

        -1 -> {
          // Keys not in options are skipped, name and value, so extra server fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Missing progressId after the whole object is read throws missingProperty; action needs no
    // check.
    return AccessoryDto.PlayerProgress(
      progressId = progressId ?: throw Util.missingProperty("progressId", "progressId", reader),
      action  = action
    )
  }

  override fun toJson(writer: JsonWriter, value: AccessoryDto.PlayerProgress?) {
    // Writing a null PlayerProgress is refused; wrap the adapter with nullSafe for that.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("progressId")
    stringAdapter.toJson(writer, value.progressId)
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, value.action)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AccessoryDto.PlayerProgress)"
}
