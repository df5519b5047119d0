/*
 * Converts AllerModuleDto.Categories to and from a JSON object with the keys "id" and "items". The
 * constructor fetches the String adapter and the list-of-CategoriesItem adapter from the Moshi
 * instance once and keeps them for every call. fromJson collects the keys, in any order, into
 * local nullable variables and builds the object only after the closing brace. toJson writes both
 * keys through the same adapters, always in the order id, items.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AllerModuleDto_CategoriesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AllerModuleDto.Categories>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson: 0 is "id", 1 is "items", and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "items")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")

  /**
   * Because the type is parameterized as List<CategoriesItem>, each element of the JSON array is
   * read and written by the CategoriesItem adapter that Moshi resolves.
   */
  private val listOfCategoriesItemAdapter:
      JsonAdapter<List<AllerModuleDto.Categories.CategoriesItem>> =
    moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java,
        AllerModuleDto.Categories.CategoriesItem::class.java), kotlin.collections.emptySet(),
        "items")

  override fun toString(): String = "GeneratedJsonAdapter(AllerModuleDto.Categories)"

  override fun fromJson(reader: JsonReader): AllerModuleDto.Categories {
    reader.beginObject()
    var id: String? = null
    var items: List<AllerModuleDto.Categories.CategoriesItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, its last value wins. An explicit JSON null fails here; a key
        // that is missing altogether is only caught after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> items = listOfCategoriesItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a","x":1,"items":[]} skips "x" and yields Categories(id = "a", items =
    // []), while {"items":[]} fails on id because id is still null.
    return AllerModuleDto.Categories(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.Categories?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("items")
    listOfCategoriesItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
