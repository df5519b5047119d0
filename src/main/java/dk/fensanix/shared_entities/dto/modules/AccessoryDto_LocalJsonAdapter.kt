/*
 * Reads and writes AccessoryDto.Local as a JSON object with the keys icon and action, using Moshi.
 * The constructor asks the Moshi instance for the icon and action adapters once and keeps them.
 * fromJson walks the object key by key, collects the values in locals and builds Local only after
 * the whole object is read. toJson writes both keys in a fixed order.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto

class AccessoryDto_LocalJsonAdapter(moshi: Moshi) : JsonAdapter<AccessoryDto.Local>() {

  /**
   * selectName returns a name's position in this list, so "icon" is 0 and "action" is 1;
   * reordering it without the when branches mixes up the fields.
   */
  private val options: Options = Options.of("icon", "action")

  private val iconDtoAdapter: JsonAdapter<IconDto>

  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?>

  init {
    iconDtoAdapter = moshi.adapter(IconDto::class.java, emptySet(), "icon")
    nullableActionDtoAdapter = moshi.adapter(ActionDto::class.java, emptySet(), "action")
  }

  override fun fromJson(reader: JsonReader): AccessoryDto.Local {
    // Locals start as null so a key absent from the JSON can be told apart after the loop; a
    // repeated key just overwrites the earlier value.
    var icon: IconDto? = null
    var action: ActionDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null such as {"icon":null} fails here with unexpectedNull, because icon is
          // not nullable.
          icon = iconDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
              reader)
        }
        1 -> {
          // action may be absent or null; both leave it null.
          action = nullableActionDtoAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown keys return -1; the name and its whole value, nested objects included, are
          // skipped so the reader stays aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A JSON object without icon, e.g. {"action":{}}, fails here with missingProperty.
    return AccessoryDto.Local(
      icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
      action  = action
    )
  }

  override fun toJson(writer: JsonWriter, value: AccessoryDto.Local?) {
    // Null values are rejected; a nullable Local must be written through a nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("icon")
    iconDtoAdapter.toJson(writer, value.icon)
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, value.action)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AccessoryDto.Local)"
}
