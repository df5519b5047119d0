/*
 * Converts a MediaDto.Gif to and from a JSON object with the keys url and blurHash, using String
 * adapters from the supplied Moshi for both values. fromJson collects values into local variables
 * while it walks the object's keys, and builds the Gif only after the object is closed. toJson
 * writes both keys in a fixed order.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MediaDto_GifJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaDto.Gif>() {
  /**
   * The index of each name here is what selectName returns, so the when branches in fromJson must
   * match this list: url is 0 and blurHash is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "blurHash")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "blurHash")

  public override fun fromJson(reader: JsonReader): MediaDto.Gif {
    var url: String? = null
    var blurHash: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for url fails at once, while a url that is absent fails only after the
        // whole object has been read. If a key repeats, the later value overwrites the earlier
        // one.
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
    return MediaDto.Gif(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        blurHash = blurHash
    )
  }

  public override fun toJson(writer: JsonWriter, gif: MediaDto.Gif?) {
    if (gif == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, gif.url)
    writer.name("blurHash")
    nullableStringAdapter.toJson(writer, gif.blurHash)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(MediaDto.Gif)"
}
