/*
 * Reads and writes MediaDto.Image as a JSON object holding url and blurHash, built the same way as
 * the Gif adapter. The options list maps key names to indexes, fromJson gathers the values before
 * it builds the Image, and toJson writes url and then blurHash. Keys it does not recognise are
 * skipped, so extra fields in the payload cause no error.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MediaDto_ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaDto.Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "blurHash")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  /**
   * blurHash may be null or absent, and either case gives the Image a null blurHash.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "blurHash")

  public override fun fromJson(reader: JsonReader): MediaDto.Image {
    var url: String? = null
    var blurHash: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> blurHash = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MediaDto.Image(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        blurHash = blurHash
    )
  }

  public override fun toJson(writer: JsonWriter, image: MediaDto.Image?) {
    if (image == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, image.url)
    // When blurHash is null, whether the key appears in the output depends on the writer's
    // serializeNulls setting.
    writer.name("blurHash")
    nullableStringAdapter.toJson(writer, image.blurHash)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(MediaDto.Image)"
}
