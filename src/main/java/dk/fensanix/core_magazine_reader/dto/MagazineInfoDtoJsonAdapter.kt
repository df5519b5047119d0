/*
 * Reads and writes MagazineInfoDto as a one-field JSON object. fromJson walks the object's names,
 * passes the matching field to the shared list adapter and skips every other name. It builds the
 * DTO only after the object is closed. toJson writes that one field back.
 */
package dk.fensanix.core_magazine_reader.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MagazineInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MagazineInfoDto>() {
  /**
   * Index 0 of these options is the only name selectName matches; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("last_seen_magazines")

  private val lastSeenMagazinesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "lastSeenMagazines")

  override fun fromJson(reader: JsonReader): MagazineInfoDto {
    var lastSeenMagazines: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for the list fails here instead of being stored.
        0 -> lastSeenMagazines = lastSeenMagazinesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastSeenMagazines", "last_seen_magazines", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing field throws only after the whole object has been read; a repeated field keeps its
    // last value.
    return MagazineInfoDto(
        lastSeenMagazines = lastSeenMagazines ?: throw Util.missingProperty("lastSeenMagazines",
            "last_seen_magazines", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MagazineInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_seen_magazines")
    lastSeenMagazinesAdapter.toJson(writer, value_.lastSeenMagazines)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MagazineInfoDto").append(')')
  }
}
