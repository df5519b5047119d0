/*
 * Converts AllerModuleDto.ContentGrid to and from a JSON object with the keys "id" and "items".
 * Its two delegate adapters are resolved from Moshi once, in the constructor. fromJson accepts the
 * keys in any order, skips unknown keys and requires both known keys to be present and non-null.
 * toJson writes them back in the fixed order id, items.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AllerModuleDto_ContentGridJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AllerModuleDto.ContentGrid>() {
  /**
   * The indexes that selectName returns follow this order, so adding or reordering a name means
   * renumbering the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "items")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")

  /**
   * With no qualifier annotations (the empty set), Moshi supplies its List adapter, which hands
   * each array element to the ContentGridItem adapter.
   */
  private val listOfContentGridItemAdapter:
      JsonAdapter<List<AllerModuleDto.ContentGrid.ContentGridItem>> =
    moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java,
        AllerModuleDto.ContentGrid.ContentGridItem::class.java), kotlin.collections.emptySet(),
        "items")

  override fun toString(): String = "GeneratedJsonAdapter(AllerModuleDto.ContentGrid)"

  override fun fromJson(reader: JsonReader): AllerModuleDto.ContentGrid {
    reader.beginObject()
    var id: String? = null
    var items: List<AllerModuleDto.ContentGrid.ContentGridItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An empty array is accepted and gives an empty list. Only a JSON null for "items" is
        // rejected at this point.
        1 -> items = listOfContentGridItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in parameter order, so if both keys are absent the error names "id". For
    // example, {"items":[{...}]} alone fails on id.
    return AllerModuleDto.ContentGrid(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.ContentGrid?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("items")
    listOfContentGridItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
