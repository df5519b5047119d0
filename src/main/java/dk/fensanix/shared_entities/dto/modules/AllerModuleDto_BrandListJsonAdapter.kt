/*
 * Reads and writes the brand list module as a JSON object with an id string and an items array.
 * fromJson collects both keys in any order, skips all other keys, and requires both to be present
 * and non-null. toJson writes them back as id, then items.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AllerModuleDto_BrandListJsonAdapter(moshi: Moshi) :
  JsonAdapter<AllerModuleDto.BrandList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Element conversion is delegated to the adapter Moshi holds for BrandItem. An empty array is
   * accepted and becomes an empty list.
   */
  private val listOfBrandItemAdapter: JsonAdapter<List<AllerModuleDto.BrandList.BrandItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AllerModuleDto.BrandList.BrandItem::class.java), emptySet(), "items")

  override fun toString(): String = "GeneratedJsonAdapter" +
      "(AllerModuleDto.BrandList)"

  override fun fromJson(reader: JsonReader): AllerModuleDto.BrandList {
    reader.beginObject()
    var id: String? = null
    var items: List<AllerModuleDto.BrandList.BrandItem>? = null
    while (reader.hasNext()) {
      // Index 0 is "id" and 1 is "items", following the options order. A null for either one
      // throws immediately.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> items = listOfBrandItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {"items":[]} passes the loop but throws here, because id was never seen.
    return AllerModuleDto.BrandList(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.BrandList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("items")
    listOfBrandItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
