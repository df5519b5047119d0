/*
 * Converts AllerModuleDto.EndOfPage to and from a JSON object with the keys id, description,
 * actionText and action. Only action is optional. The String and ActionDto adapters are fetched
 * from Moshi once. fromJson reads the keys in any order, rejects explicit nulls for the three
 * string keys, skips unknown keys and builds the object after endObject. toJson writes the four
 * keys in a fixed order.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto

internal class AllerModuleDto_EndOfPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AllerModuleDto.EndOfPage>() {
  /**
   * selectName indexes follow this list: 0 is id, 1 is description, 2 is actionText, 3 is action,
   * and -1 is any other key.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("id", "description", "actionText", "action")

  /**
   * This single non-null String adapter is used for id, description and actionText alike.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")

  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
    moshi.adapter(ActionDto::class.java, kotlin.collections.emptySet(), "action")

  override fun toString(): String = "GeneratedJsonAdapter(AllerModuleDto.EndOfPage)"

  override fun fromJson(reader: JsonReader): AllerModuleDto.EndOfPage {
    reader.beginObject()
    var id: String? = null
    var description: String? = null
    var actionText: String? = null
    var action: ActionDto? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        // actionText is required here and is read with the non-null adapter, so a JSON null fails
        // immediately.
        2 -> actionText = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("actionText", "actionText", reader)
        // An action that is absent or explicitly null stays null without an error.
        3 -> action = nullableActionDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"end","description":"Done","actionText":"More"} gives EndOfPage with
    // action = null. Leaving out "actionText" fails here, after id and description have passed
    // their checks.
    return AllerModuleDto.EndOfPage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        actionText = actionText ?: throw Util.missingProperty("actionText", "actionText", reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.EndOfPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("actionText")
    stringAdapter.toJson(writer, value_.actionText)
    writer.name("action")
    // The action key is always written, even when action is null.
    nullableActionDtoAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
