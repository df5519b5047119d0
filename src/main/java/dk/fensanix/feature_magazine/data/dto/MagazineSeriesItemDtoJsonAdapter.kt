/*
 * Converts MagazineSeriesItemDto to and from JSON with Moshi, field by field. Reading walks the
 * object once. It matches each key by index against a fixed name table and hands its value to a
 * per-type adapter obtained from the given Moshi. Writing emits the five keys in a fixed order.
 * Required fields are checked twice: a JSON null fails as soon as it is read, and an absent key
 * fails after the object closes.
 */
package dk.fensanix.feature_magazine.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class MagazineSeriesItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MagazineSeriesItemDto>() {
  /**
   * The index order here must match the when branches in fromJson, so id is 0 and readAction is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "media", "action",
      "readAction")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")

  /**
   * Shared by action and readAction, whose null results are kept instead of rejected.
   */
  private val actionDtoAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java,
      emptySet(), "action")

  override fun toString(): String = "GeneratedJsonAdapter(MagazineSeriesItemDto)"

  override fun fromJson(reader: JsonReader): MagazineSeriesItemDto {
    var id: String? = null
    var title: String? = null
    var media: MediaDto? = null
    var action: ActionDto? = null
    var readAction: ActionDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> media = this.mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media",
            "media", reader)
        3 -> action = this.actionDtoAdapter.fromJson(reader)
        4 -> readAction = this.actionDtoAdapter.fromJson(reader)
        -1 -> {
          // When selectName returns -1 the key is unknown, so it is skipped along with its value
          // and extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each matching key overwrites its variable, so a duplicate key keeps its last value before
    // these checks run.
    return MagazineSeriesItemDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader),
        action = action,
        readAction = readAction
    )
  }

  override fun toJson(writer: JsonWriter, value_: MagazineSeriesItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("media")
    this.mediaDtoAdapter.toJson(writer, value_.media)
    writer.name("action")
    this.actionDtoAdapter.toJson(writer, value_.action)
    writer.name("readAction")
    this.actionDtoAdapter.toJson(writer, value_.readAction)
    writer.endObject()
  }
}
