/*
 * Converts PerspectiveEmbeddedDto to and from a JSON object with nine keys. fromJson reads each
 * known key into a nullable local and skips unknown keys. After the object ends it builds the DTO,
 * so every field except action must be present and non-null. The nested media and action values go
 * to the adapters that the supplied Moshi resolves, and toJson writes all nine keys in the order
 * of the options list.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PerspectiveEmbeddedDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PerspectiveEmbeddedDto>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * when branches: title is 0 and action is 8. Note the key spelling hasBrainbites.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "media", "accentColor",
      "overline", "hasArticles", "hasPodcasts", "hasVideos", "hasBrainbites", "action")

  /**
   * One String adapter serves title, accentColor and overline, although only title is given as the
   * field name in the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val mediaDtoAdapter: JsonAdapter<MediaDto> =
      moshi.adapter<MediaDto>(MediaDto::class.java, emptySet(), "media")

  /**
   * A single Boolean adapter likewise serves all four has flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "hasArticles")

  private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> =
      moshi.adapter<ActionDto?>(ActionDto::class.java, emptySet(), "action")

  public override fun fromJson(reader: JsonReader): PerspectiveEmbeddedDto {
    var title: String? = null
    var media: MediaDto? = null
    var accentColor: String? = null
    var overline: String? = null
    var hasArticles: Boolean? = null
    var hasPodcasts: Boolean? = null
    var hasVideos: Boolean? = null
    var hasBrainBites: Boolean? = null
    var action: ActionDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once through Util.unexpectedNull, while a key that never
        // appears is caught after the loop by Util.missingProperty. If a key repeats, the last
        // value wins.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        2 -> accentColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accentColor",
            "accentColor", reader)
        3 -> overline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overline",
            "overline", reader)
        4 -> hasArticles = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasArticles",
            "hasArticles", reader)
        5 -> hasPodcasts = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasPodcasts",
            "hasPodcasts", reader)
        6 -> hasVideos = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasVideos",
            "hasVideos", reader)
        // Util takes the property name first and the JSON name second, which is why the two
        // spellings differ here.
        7 -> hasBrainBites = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasBrainBites",
            "hasBrainbites", reader)
        // action is the only field that accepts null, so a null or absent action leaves it null
        // without an error.
        8 -> action = nullableActionDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-field checks run in argument order, so if both title and media are absent, the
    // error names title.
    return PerspectiveEmbeddedDto(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader),
        accentColor = accentColor ?: throw Util.missingProperty("accentColor", "accentColor",
            reader),
        overline = overline ?: throw Util.missingProperty("overline", "overline", reader),
        hasArticles = hasArticles ?: throw Util.missingProperty("hasArticles", "hasArticles",
            reader),
        hasPodcasts = hasPodcasts ?: throw Util.missingProperty("hasPodcasts", "hasPodcasts",
            reader),
        hasVideos = hasVideos ?: throw Util.missingProperty("hasVideos", "hasVideos", reader),
        hasBrainBites = hasBrainBites ?: throw Util.missingProperty("hasBrainBites", "hasBrainbites",
            reader),
        action = action
    )
  }

  public override fun toJson(writer: JsonWriter, dto: PerspectiveEmbeddedDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, dto.title)
    writer.name("media")
    mediaDtoAdapter.toJson(writer, dto.media)
    writer.name("accentColor")
    stringAdapter.toJson(writer, dto.accentColor)
    writer.name("overline")
    stringAdapter.toJson(writer, dto.overline)
    writer.name("hasArticles")
    booleanAdapter.toJson(writer, dto.hasArticles)
    writer.name("hasPodcasts")
    booleanAdapter.toJson(writer, dto.hasPodcasts)
    writer.name("hasVideos")
    booleanAdapter.toJson(writer, dto.hasVideos)
    writer.name("hasBrainbites")
    booleanAdapter.toJson(writer, dto.hasBrainBites)
    writer.name("action")
    // For a null action, whether the action key is written depends on the writer's serializeNulls
    // setting.
    nullableActionDtoAdapter.toJson(writer, dto.action)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PerspectiveEmbeddedDto)"
}
