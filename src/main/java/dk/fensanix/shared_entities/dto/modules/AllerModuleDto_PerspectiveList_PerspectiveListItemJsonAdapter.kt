/*
 * Converts an AllerModuleDto.PerspectiveList.PerspectiveListItem to and from a JSON object with
 * Moshi. The constructor gets an adapter for each field type once from the shared Moshi instance,
 * and fromJson and toJson both hand every field value to those adapters, so nested colors, media
 * and action objects are read and written by their own adapters. Reading stores each known key in
 * a local variable, then checks after the object closes that every required field was seen. Only
 * action may be absent or null. Writing emits all eight keys in a fixed order.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto

internal class AllerModuleDto_PerspectiveList_PerspectiveListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllerModuleDto.PerspectiveList.PerspectiveListItem>() {
  /**
   * selectName returns the position of the matched name in this list, and the when branches in
   * fromJson switch on that index, so the two orders must stay in step; note the key is
   * "showBrainbites" with a lowercase b.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("colors", "media", "title",
      "showPodcasts", "showVideos", "showArticles", "showBrainbites", "action")

  private val layerColorsDtoAdapter: JsonAdapter<LayerColorsDto> = moshi.adapter(LayerColorsDto::class.java,
      emptySet(), "colors")

  private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java,
      emptySet(), "media")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Requested for the primitive boolean type and shared by all four show flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "showPodcasts")

  /**
   * Typed as nullable, so an explicit JSON null for action yields null rather than an error.
   */
  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter(ActionDto::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): AllerModuleDto.PerspectiveList.PerspectiveListItem {
    reader.beginObject()
    // Each local starts as null to mean "not seen yet"; if a key appears twice, the later value
    // replaces the earlier one.
    var colors: LayerColorsDto? = null
    var media: MediaDto? = null
    var title: String? = null
    var showPodcasts: Boolean? = null
    var showVideos: Boolean? = null
    var showArticles: Boolean? = null
    var showBrainBites: Boolean? = null
    var action: ActionDto? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails here with unexpectedNull, while a key that
        // never appears fails later with missingProperty, so the two errors tell those cases
        // apart.
        0 -> colors = layerColorsDtoAdapter.fromJson(reader) ?: throw unexpectedNull("colors",
            "colors", reader)
        1 -> media = mediaDtoAdapter.fromJson(reader) ?: throw unexpectedNull("media", "media",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        3 -> showPodcasts = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("showPodcasts",
            "showPodcasts", reader)
        4 -> showVideos = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("showVideos",
            "showVideos", reader)
        5 -> showArticles = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("showArticles",
            "showArticles", reader)
        // The Kotlin property is showBrainBites but the matched key is "showBrainbites"; a key
        // spelled "showBrainBites" does not match, is skipped as unknown, and the object then
        // fails with missingProperty.
        6 -> showBrainBites = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("showBrainBites", "showBrainbites", reader)
        7 -> action = nullableActionDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unmatched name and skipValue discards its whole value, nested
          // objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required-field checks, so a missing field is reported only after
    // the whole object has been consumed.
    reader.endObject()
    return AllerModuleDto.PerspectiveList.PerspectiveListItem(
        colors = colors ?: throw missingProperty("colors", "colors", reader),
        media = media ?: throw missingProperty("media", "media", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        showPodcasts = showPodcasts ?: throw missingProperty("showPodcasts", "showPodcasts",
            reader),
        showVideos = showVideos ?: throw missingProperty("showVideos", "showVideos", reader),
        showArticles = showArticles ?: throw missingProperty("showArticles", "showArticles",
            reader),
        showBrainBites = showBrainBites ?: throw missingProperty("showBrainBites", "showBrainbites",
            reader),
        action = action
    )
  }

  /**
   * Rejects a null item outright; callers that need null output must use the nullSafe wrapper
   * named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: AllerModuleDto.PerspectiveList.PerspectiveListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("colors")
    layerColorsDtoAdapter.toJson(writer, value_.colors)
    writer.name("media")
    mediaDtoAdapter.toJson(writer, value_.media)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("showPodcasts")
    booleanAdapter.toJson(writer, value_.showPodcasts)
    writer.name("showVideos")
    booleanAdapter.toJson(writer, value_.showVideos)
    writer.name("showArticles")
    booleanAdapter.toJson(writer, value_.showArticles)
    // Writes the same lowercase-b key that fromJson matches, so output read back in finds this
    // field.
    writer.name("showBrainbites")
    booleanAdapter.toJson(writer, value_.showBrainBites)
    writer.name("action")
    nullableActionDtoAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  /**
   * The capacity 72 is the exact length of the result: 21 characters for the prefix, 50 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("AllerModuleDto.PerspectiveList.PerspectiveListItem")
      append(')') }
}
