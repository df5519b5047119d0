/*
 * Converts one series video entry between JSON and SearchResultDto.Series.Video through adapters
 * taken from the given Moshi instance. fromJson walks the object key by key, matches each name
 * against the options table and hands the value to the String, MediaDto or ActionDto adapter,
 * skipping unknown keys. Required fields fail in two ways: a JSON null throws at once, and a key
 * that never appears throws after the object closes. toJson writes all six keys in a fixed order
 * and writes action even when it is null, leaving that case to actionAdapter.
 */
package dk.fensanix.feature_search.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class SearchResultDto_Series_VideoJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultDto.Series.Video>() {
  /**
   * The position of each name is the number selectName returns, so this order must match the when
   * branches in fromJson; for example, "media" is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle",
      "generalSubtitle", "media", "action")

  /**
   * One String adapter serves all four text fields, and "id" only labels this lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val mediaAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")

  /**
   * This adapter is typed nullable because action is optional, so a JSON null is stored as null
   * instead of throwing.
   */
  private val actionAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java,
      emptySet(), "action")

  override fun fromJson(reader: JsonReader): SearchResultDto.Series.Video {
    // Each local starts as null so that a key never seen can be detected after the loop.
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var generalSubtitle: String? = null
    var media: MediaDto? = null
    var action: ActionDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value fails here with unexpectedNull, while an absent
        // key is caught later by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        3 -> generalSubtitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("generalSubtitle", "generalSubtitle", reader)
        4 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        5 -> action = actionAdapter.fromJson(reader)
        -1 -> {
          // For -1 (a name not in options) both the name and the value must be consumed, so the
          // reader is left on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, because each branch overwrites the local.
    return SearchResultDto.Series.Video(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        generalSubtitle = generalSubtitle ?: throw Util.missingProperty("generalSubtitle",
            "generalSubtitle", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchResultDto.Series.Video?) {

    // Only non-null values can be written; callers that need JSON null must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("generalSubtitle")
    stringAdapter.toJson(writer, value.generalSubtitle)
    writer.name("media")
    mediaAdapter.toJson(writer, value.media)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
		append("GeneratedJsonAdapter(").append("SearchResultDto.Series.Video").append(')')
	}
}
