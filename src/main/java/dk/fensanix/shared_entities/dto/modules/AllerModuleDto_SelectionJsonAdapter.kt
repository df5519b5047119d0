/*
 * Converts an AllerModuleDto.Selection to and from JSON through Moshi. Every field of Selection is
 * required: fromJson rejects a JSON null as soon as it meets the key, and rejects a missing key
 * once the object has closed. The items array is read and written by a list adapter built from a
 * parameterized List type, so each element goes through whatever adapter Moshi supplies for
 * SelectionItem. toJson emits the six keys in a fixed order.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.SizeDto

internal class AllerModuleDto_SelectionJsonAdapter(moshi: Moshi) : JsonAdapter<AllerModuleDto.Selection>() {
  /**
   * Indices 0 to 5 returned by selectName follow this order and drive the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "icon", "title",
      "accentColor", "itemMediaAspectRatio", "items")

  /**
   * Shared by id, title and accentColor, so accentColor is kept as a plain string with no further
   * parsing here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val iconDtoAdapter: JsonAdapter<IconDto> = moshi.adapter(IconDto::class.java, emptySet(),
      "icon")

  private val sizeDtoAdapter: JsonAdapter<SizeDto> = moshi.adapter(SizeDto::class.java, emptySet(),
      "itemMediaAspectRatio")

  /**
   * Types.newParameterizedType builds the List of SelectionItem type at runtime, because a class
   * literal alone cannot carry the element type.
   */
  private val listOfSelectionItemAdapter: JsonAdapter<List<AllerModuleDto.Selection.SelectionItem>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, AllerModuleDto.Selection.SelectionItem::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): AllerModuleDto.Selection {
    reader.beginObject()
    var id: String? = null
    var icon: IconDto? = null
    var title: String? = null
    var accentColor: String? = null
    var itemMediaAspectRatio: SizeDto? = null
    var items: List<AllerModuleDto.Selection.SelectionItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> icon = iconDtoAdapter.fromJson(reader) ?: throw unexpectedNull("icon", "icon", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        3 -> accentColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("accentColor",
            "accentColor", reader)
        4 -> itemMediaAspectRatio = sizeDtoAdapter.fromJson(reader) ?:
            throw unexpectedNull("itemMediaAspectRatio", "itemMediaAspectRatio", reader)
        // An empty array is accepted and yields an empty list; only a JSON null for items is
        // rejected here.
        5 -> items = listOfSelectionItemAdapter.fromJson(reader) ?: throw unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required checks below run in parameter order, so when several fields are absent, the
    // first in id, icon, title, accentColor, itemMediaAspectRatio, items order is the one
    // reported.
    reader.endObject()
    return AllerModuleDto.Selection(
        id = id ?: throw missingProperty("id", "id", reader),
        icon = icon ?: throw missingProperty("icon", "icon", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        accentColor = accentColor ?: throw missingProperty("accentColor", "accentColor", reader),
        itemMediaAspectRatio = itemMediaAspectRatio ?: throw missingProperty("itemMediaAspectRatio",
            "itemMediaAspectRatio", reader),
        items = items ?: throw missingProperty("items", "items", reader)
    )
  }

  /**
   * Throws on a null Selection instead of writing null; wrap with nullSafe for nullable output.
   */
  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.Selection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("icon")
    iconDtoAdapter.toJson(writer, value_.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("accentColor")
    stringAdapter.toJson(writer, value_.accentColor)
    writer.name("itemMediaAspectRatio")
    sizeDtoAdapter.toJson(writer, value_.itemMediaAspectRatio)
    writer.name("items")
    // The list adapter writes the items as a JSON array in list order, each element through the
    // SelectionItem adapter it was built with.
    listOfSelectionItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AllerModuleDto.Selection)"
}
