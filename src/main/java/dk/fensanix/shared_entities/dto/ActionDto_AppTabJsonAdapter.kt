/*
 * fromJson walks the object's names, matching them against the options table prepared once per
 * adapter. It builds the AppTab only after the object ends. toJson writes the single field back.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps ActionDto.AppTab.
 * "tab" is a required non-null string.
 */
class ActionDto_AppTabJsonAdapter(moshi: Moshi) : JsonAdapter<ActionDto.AppTab>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tab")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tab")

  override fun fromJson(reader: JsonReader): ActionDto.AppTab {
    var tab: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "tab" fails here at once, while an absent "tab" fails only after
        // the whole object is read.
        0 -> tab = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tab", "tab", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a nested object or array given under an unknown name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActionDto.AppTab(
        tab = tab ?: throw Util.missingProperty("tab", "tab", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionDto.AppTab?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tab")
    stringAdapter.toJson(writer, value_.tab)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActionDto.AppTab)"
}
