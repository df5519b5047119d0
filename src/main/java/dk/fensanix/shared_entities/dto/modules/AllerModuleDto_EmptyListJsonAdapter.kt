/*
 * Converts AllerModuleDto.EmptyList to and from a JSON object with five keys. id, title and
 * subtitle are required strings, while actionText and action are optional. The Moshi delegates are
 * resolved once, in the constructor. fromJson fills local nullable variables in any key order and
 * checks the required ones only after the object is closed. toJson writes all five keys in the
 * declared order, including the null ones.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto

internal class AllerModuleDto_EmptyListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AllerModuleDto.EmptyList>() {
  /**
   * The branches in fromJson rely on these positions: 0 is id, 1 is title, 2 is subtitle, 3 is
   * actionText and 4 is action.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("id", "title", "subtitle", "actionText", "action")

  /**
   * One non-null String adapter serves id, title and subtitle, and each of those reads adds its
   * own null check.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")

  /**
   * This looks up the same String type as stringAdapter but is typed as nullable, so actionText
   * can take null without an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, kotlin.collections.emptySet(), "actionText")

  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
    moshi.adapter(ActionDto::class.java, kotlin.collections.emptySet(), "action")

  override fun toString(): String = "GeneratedJsonAdapter(AllerModuleDto.EmptyList)"

  override fun fromJson(reader: JsonReader): AllerModuleDto.EmptyList {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var actionText: String? = null
    var action: ActionDto? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subtitle", "subtitle", reader)
        // An absent or null "actionText" leaves it null. This differs from EndOfPage, where
        // actionText is required.
        3 -> actionText = nullableStringAdapter.fromJson(reader)
        4 -> action = nullableActionDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked in the order id, title, subtitle. For example,
    // {"id":"e","title":"T","subtitle":"S"} gives EmptyList with actionText = null and action =
    // null, and {"id":"e","title":"T"} fails on subtitle.
    return AllerModuleDto.EmptyList(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        actionText = actionText,
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.EmptyList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    // Null optional values are still handed to their adapters along with their key, so the key
    // order stays fixed.
    writer.name("actionText")
    nullableStringAdapter.toJson(writer, value_.actionText)
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
