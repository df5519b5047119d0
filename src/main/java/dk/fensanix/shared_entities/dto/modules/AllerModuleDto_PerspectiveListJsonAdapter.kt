/*
 * Converts a PerspectiveList to and from JSON as an object with a required id and a required items
 * array of PerspectiveListItem values. fromJson accepts the keys in any order and ignores others;
 * when a key is repeated, the last value wins. toJson writes id, then items, and rejects a null
 * PerspectiveList.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AllerModuleDto_PerspectiveListJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllerModuleDto.PerspectiveList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The parameterized List type makes Moshi build a list adapter around the PerspectiveListItem
   * adapter, so each element is read and written by that item adapter inside the array.
   */
  private val listOfPerspectiveListItemAdapter:
      JsonAdapter<List<AllerModuleDto.PerspectiveList.PerspectiveListItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AllerModuleDto.PerspectiveList.PerspectiveListItem::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): AllerModuleDto.PerspectiveList {
    var id: String? = null
    var items: List<AllerModuleDto.PerspectiveList.PerspectiveListItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws at once; an absent id is reported later by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> items = listOfPerspectiveListItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AllerModuleDto.PerspectiveList(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.PerspectiveList?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("items")
    listOfPerspectiveListItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * 52 = 21 + 30 + 1 characters.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AllerModuleDto.PerspectiveList")
      append(')') }
}
