/*
 * Reads and writes a MagazineBrandList as a JSON object with a required id string and a required
 * items array. Each item is handled by the adapter Moshi supplies for MagazineBrandItem. Reading
 * accepts any key order, ignores unknown keys and builds the object only after the closing brace.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AllerModuleDto_MagazineBrandListJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllerModuleDto.MagazineBrandList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Types.newParameterizedType forms List<MagazineBrandItem>, so Moshi returns a collection
   * adapter that passes each element to the item adapter. An empty JSON array yields an empty
   * list, which passes the required check.
   */
  private val listOfMagazineBrandItemAdapter:
      JsonAdapter<List<AllerModuleDto.MagazineBrandList.MagazineBrandItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AllerModuleDto.MagazineBrandList.MagazineBrandItem::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): AllerModuleDto.MagazineBrandList {
    var id: String? = null
    var items: List<AllerModuleDto.MagazineBrandList.MagazineBrandItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> items = listOfMagazineBrandItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, so extra keys
          // in the input do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AllerModuleDto.MagazineBrandList(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.MagazineBrandList?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("items")
    listOfMagazineBrandItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * 54 equals the 21 prefix characters plus the 32-character type name plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AllerModuleDto.MagazineBrandList")
      append(')') }
}
