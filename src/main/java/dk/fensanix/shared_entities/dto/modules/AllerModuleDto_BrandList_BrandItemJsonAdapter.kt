/*
 * Reads and writes AllerModuleDto.BrandList.BrandItem, a media object plus an optional action. The
 * field adapters come from the Moshi instance passed in. This adapter therefore relies on adapters
 * for MediaDto and ActionDto being available from that instance. fromJson validates media after
 * the object closes, and toJson writes media then action.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

/**
 * Reads and writes one brand list item. media is required, and action may be absent or null.
 */
class AllerModuleDto_BrandList_BrandItemJsonAdapter(moshi: Moshi) : JsonAdapter<AllerModuleDto.BrandList.BrandItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("media", "action")

  /**
   * It is looked up once per adapter instance. Whatever adapter Moshi holds for MediaDto parses
   * the nested object.
   */
  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, emptySet(), "media")

  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): AllerModuleDto.BrandList.BrandItem {
    var media: MediaDto? = null
    var action: ActionDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested media value is read in full by its own adapter. A JSON null for it throws
        // here.
        0 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
        // A JSON null or an absent key both leave action null. Nothing rejects either.
        1 -> action = nullableActionDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key's value is skipped whole, even if it is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only media is required. {"action":{...}} without media fails here with missingProperty.
    return AllerModuleDto.BrandList.BrandItem(
        media = media ?: throw Util.missingProperty("media", "media", reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.BrandList.BrandItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value_.media)
    // A null action is written as JSON null, or is dropped with its name when the writer does not
    // serialize nulls.
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AllerModuleDto.BrandList.BrandItem)"
}
