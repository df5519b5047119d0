/*
 * Reads and writes ActionDto.FavouritesSubPage as a JSON object with url and title keys. fromJson
 * holds both values in nullable locals until endObject, and only then checks that each was set.
 * toJson emits url before title using the single String adapter both fields share.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps ActionDto.FavouritesSubPage.
 * "url" and "title" are both required non-null strings.
 */
class ActionDto_FavouritesSubPageJsonAdapter(moshi: Moshi) : JsonAdapter<ActionDto.FavouritesSubPage>() {
  /**
   * Position in this list is the number selectName returns, so url is matched by branch 0 and
   * title by branch 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): ActionDto.FavouritesSubPage {
    var url: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        // Key order in the input does not matter: {"title":"t","url":"u"} fills both locals the
        // same way. A null value throws at once.
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed because selectName leaves an unmatched name unread. skipName
          // consumes the name, and skipValue drops the value, even when it is a nested object or
          // array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with either local still null means the key was absent, which throws
    // missingProperty.
    return ActionDto.FavouritesSubPage(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionDto.FavouritesSubPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActionDto.FavouritesSubPage)"
}
