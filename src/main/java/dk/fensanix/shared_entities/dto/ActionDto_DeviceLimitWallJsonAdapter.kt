package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Maps ActionDto.DeviceLimitWall.
 * The action carries no properties; any keys are skipped.
 */
class ActionDto_DeviceLimitWallJsonAdapter(moshi: Moshi) : JsonAdapter<ActionDto.DeviceLimitWall>() {
  override fun fromJson(reader: JsonReader): ActionDto.DeviceLimitWall {
    reader.beginObject()
    while (reader.hasNext()) {
      // This type has no properties, so every name and value is skipped.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return ActionDto.DeviceLimitWall()
  }

  override fun toJson(writer: JsonWriter, value_: ActionDto.DeviceLimitWall?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActionDto.DeviceLimitWall)"
}
