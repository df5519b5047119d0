/*
 * Serializes a MixedHorizontalList, whose id and items are required and whose tag and media may be
 * absent or null. fromJson scans the object's keys once and stores each recognized value in a
 * local. It skips any other key, checks the required values and calls the constructor. toJson
 * emits all four keys in declaration order.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.MediaDto

class AllerModuleDto_MixedHorizontalListJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllerModuleDto.MixedHorizontalList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tag",
      "media", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The nullable adapters for tag and media accept JSON null without error. With stringAdapter and
   * the list adapter, a null result is turned into an exception.
   */
  private val nullableTagDtoAdapter: JsonAdapter<TagDto?> = moshi.adapter(TagDto::class.java,
      emptySet(), "tag")

  private val nullableMediaDtoAdapter: JsonAdapter<MediaDto?> =
      moshi.adapter(MediaDto::class.java, emptySet(), "media")

  /**
   * Each element of items is read by the adapter for MixedHorizontalListItemDto, and an exception
   * from any element aborts reading the whole list.
   */
  private val listOfMixedHorizontalListItemDtoAdapter: JsonAdapter<List<MixedHorizontalListItemDto>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      MixedHorizontalListItemDto::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): AllerModuleDto.MixedHorizontalList {
    var id: String? = null
    var tag: TagDto? = null
    var media: MediaDto? = null
    var items: List<MixedHorizontalListItemDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> tag = nullableTagDtoAdapter.fromJson(reader)
        2 -> media = nullableMediaDtoAdapter.fromJson(reader)
        // For items, a JSON null throws here, while an empty array is accepted as an empty list.
        3 -> items = listOfMixedHorizontalListItemDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when both id and items are missing, the error names id.
    return AllerModuleDto.MixedHorizontalList(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        tag = tag,
        media = media,
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.MixedHorizontalList?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("tag")
    nullableTagDtoAdapter.toJson(writer, value_.tag)
    writer.name("media")
    nullableMediaDtoAdapter.toJson(writer, value_.media)
    writer.name("items")
    listOfMixedHorizontalListItemDtoAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * 56 = 21 + 34 + 1, the length of the finished string.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AllerModuleDto.MixedHorizontalList")
      append(')') }
}
