/*
 * Converts ActionDto.Share to and from a JSON object in which url is a required string and id,
 * title, seriesName and contentType are optional nullable strings. fromJson notes in mask0 which
 * optional keys appeared. It builds the object directly when all four did; otherwise it goes
 * through a reflective constructor cached in constructorRef, so the class's defaults fill the
 * rest. toJson writes all five keys in the order of options.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("unused")
class ActionDto_ShareJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionDto.Share>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "id", "title", "seriesName",
      "contentType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<ActionDto.Share>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ActionDto.Share {
    // A cleared bit marks an optional property that was present in the JSON
    var mask0 = -1
    reader.beginObject()

    var url: String? = null
    var id: String? = null
    var title: String? = null
    var seriesName: String? = null
    var contentType: String? = null

    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index != -1) {
        when (index) {
          0 -> {
            url = stringAdapter.fromJson(reader)
            if (url == null) {
              throw Util.unexpectedNull("url", "url", reader)
            }
          }
          // id is parameter 1, so bit 1 (0x2) is cleared. url, being required, never clears bit 0.
          1 -> {
            id = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
            title = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
            seriesName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
          4 -> {
            contentType = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
        }
      }
      else {
        reader.skipName()
        reader.skipValue()
      }
    }

    reader.endObject()
    // 0xffffffe1 clears only bits 1 to 4, so this path runs only when all four optional keys were
    // present, whether their values are null or not.
    if (mask0 == 0xffffffe1.toInt()) {
      return ActionDto.Share(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        id = id,
        title = title,
        seriesName = seriesName,
        contentType = contentType
      )
    }
    else {
      // Example: input holding only url and id gives mask0 0xfffffffd. Bits 2 to 4 stay set, so
      // title, seriesName and contentType take their declared defaults rather than the nulls
      // passed.
      val localConstructor: Constructor<ActionDto.Share>? = this.constructorRef
      if (localConstructor == null) {
        // The list must be the five String properties followed by Kotlin's Int mask and the marker
        // type; any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        this.constructorRef =
            ActionDto.Share::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
        return this.constructorRef!!.newInstance(
            url ?: throw Util.missingProperty("url", "url", reader), id, title, seriesName,
            contentType, mask0, null)
      } else {
        return localConstructor.newInstance(
            url ?: throw Util.missingProperty("url", "url", reader), id, title, seriesName,
            contentType, mask0, null)
      }
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ActionDto.Share?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("seriesName")
    nullableStringAdapter.toJson(writer, value.seriesName)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value.contentType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActionDto.Share)"
}
