/*
 * Converts ActionDto.PodcastVideoPlay to and from a JSON object in which id, url and title are
 * required strings and seriesTitle, categoryName and progressPercentage are optional. fromJson
 * reads keys in any order into locals, skips unknown ones, and records in mask0 which optional
 * keys it saw. Once the object closes, it calls the primary constructor when every optional key
 * appeared; otherwise it calls a reflective constructor cached in constructorRef. toJson writes
 * all six keys in the order of options.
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
class ActionDto_PodcastVideoPlayJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionDto.PodcastVideoPlay>() {
  /**
   * Each name's position is the index selectName returns. For optional keys it is also the bit
   * cleared in mask0; for example, categoryName is 4 and clears 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "title",
      "seriesTitle", "categoryName", "progressPercentage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "seriesTitle")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "progressPercentage")

  @Volatile
  private var constructorRef: Constructor<ActionDto.PodcastVideoPlay>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ActionDto.PodcastVideoPlay {
    // A cleared bit marks an optional property that was present in the JSON
    var mask0 = -1
    reader.beginObject()

    var id: String? = null
    var url: String? = null
    var title: String? = null
    var seriesTitle: String? = null
    var categoryName: String? = null
    var progressPercentage: Float? = null

    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index != -1) {
        when (index) {
          0 -> {
            id = stringAdapter.fromJson(reader)
            // An explicit JSON null fails here at once with unexpectedNull, while an absent key is
            // caught only after the loop, by missingProperty.
            if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
            }
          }
          1 -> {
            url = stringAdapter.fromJson(reader)
            if (url == null) {
              throw Util.unexpectedNull("url", "url", reader)
            }
          }
          2 -> {
            title = stringAdapter.fromJson(reader)
            if (title == null) {
              throw Util.unexpectedNull("title", "title", reader)
            }
          }
          3 -> {
            seriesTitle = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
          4 -> {
            categoryName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
          5 -> {
            progressPercentage = nullableFloatAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
        }
      }
      else {
        // Unknown keys are dropped together with their whole value, nested objects and arrays
        // included.
        reader.skipName()
        reader.skipValue()
      }
    }

    reader.endObject()
    // 0xffffffc7 has every bit set except 3, 4 and 5, so this path needs all three optional keys
    // present; a JSON null still counts as present and is passed on as null.
    if (mask0 == 0xffffffc7.toInt()) {
      return ActionDto.PodcastVideoPlay(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        seriesTitle = seriesTitle,
        categoryName = categoryName,
        progressPercentage = progressPercentage
      )
    }
    else {
      // Example: JSON that lacks only progressPercentage gives mask0 0xffffffe7, with bit 5 still
      // set. Kotlin's defaults-aware constructor takes the six values plus this Int mask and a
      // marker argument, and uses the declared default for progressPercentage instead of the null
      // passed.
      val localConstructor: Constructor<ActionDto.PodcastVideoPlay>? = this.constructorRef
      if (localConstructor == null) {
        // These parameter types must match that constructor exactly, or getDeclaredConstructor
        // throws NoSuchMethodException on the first read that reaches here.
        this.constructorRef =
            ActionDto.PodcastVideoPlay::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Float::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        return this.constructorRef!!.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            url ?: throw Util.missingProperty("url", "url", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            seriesTitle, categoryName, progressPercentage, mask0, null)
      } else {
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            url ?: throw Util.missingProperty("url", "url", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            seriesTitle, categoryName, progressPercentage, mask0, null)
      }
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ActionDto.PodcastVideoPlay?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("seriesTitle")
    nullableStringAdapter.toJson(writer, value.seriesTitle)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value.categoryName)
    writer.name("progressPercentage")
    nullableFloatAdapter.toJson(writer, value.progressPercentage)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActionDto.PodcastVideoPlay)"
}
