/*
 * Converts ActionDto.VideoPlay to and from a JSON object with required strings id and url and six
 * optional keys: five nullable strings and a nullable Float, progressPercentage. fromJson fills
 * one local per key and clears a bit in mask0 for each optional key it sees. It then chooses
 * between the primary constructor and a reflectively found defaults constructor kept in
 * constructorRef. toJson writes all eight keys in the order of options.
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
class ActionDto_VideoPlayJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionDto.VideoPlay>() {
  /**
   * A name's position is both its selectName index and, for optional keys, its bit number in
   * mask0; for example, imageUrl is 6 and clears 0x40.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "title",
      "seriesTitle", "categoryName", "producedBy", "imageUrl", "progressPercentage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * The boxed Float type lets progressPercentage hold a JSON null instead of requiring a number.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "progressPercentage")

  @Volatile
  private var constructorRef: Constructor<ActionDto.VideoPlay>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ActionDto.VideoPlay {
    // A cleared bit marks an optional property that was present in the JSON
    var mask0 = -1
    reader.beginObject()

    var id: String? = null
    var url: String? = null
    var title: String? = null
    var seriesTitle: String? = null
    var categoryName: String? = null
    var producedBy: String? = null
    var imageUrl: String? = null
    var progressPercentage: Float? = null

    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index != -1) {
        when (index) {
          0 -> {
            id = stringAdapter.fromJson(reader)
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
            // title is optional in this type: a null or absent title is accepted, and only its
            // presence is recorded, as bit 2.
            title = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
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
            producedBy = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
          6 -> {
            imageUrl = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
          }
          7 -> {
            progressPercentage = nullableFloatAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
          }
        }
      }
      else {
        reader.skipName()
        reader.skipValue()
      }
    }

    reader.endObject()
    // 0xffffff03 leaves only bits 0, 1 and 8 upward set, meaning all six optional keys (bits 2 to
    // 7) were present; a JSON null still counts as present.
    if (mask0 == 0xffffff03.toInt()) {
      return ActionDto.VideoPlay(id = id ?: throw Util.missingProperty("id", "id", reader),
          url = url ?: throw Util.missingProperty("url", "url", reader),
          title = title, seriesTitle = seriesTitle, categoryName = categoryName,
          producedBy = producedBy, imageUrl = imageUrl,
          progressPercentage = progressPercentage)
    }
    else {
      // Example: a body with only id, url and title clears just bit 2, giving 0xfffffffb. Bits 3
      // to 7 remain set, so seriesTitle through progressPercentage get the class's defaults.
      val localConstructor: Constructor<ActionDto.VideoPlay>? = this.constructorRef
      if (localConstructor == null) {
        // Looked up once per adapter instance. The arguments are the eight property types, the Int
        // mask and the marker class, and the trailing null passed below fills the marker slot.
        this.constructorRef =
            ActionDto.VideoPlay::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Float::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
        return this.constructorRef!!.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            url ?: throw Util.missingProperty("url", "url", reader),
            title, seriesTitle, categoryName, producedBy, imageUrl, progressPercentage, mask0, null)
      } else {
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            url ?: throw Util.missingProperty("url", "url", reader),
            title, seriesTitle, categoryName, producedBy, imageUrl, progressPercentage, mask0, null)
      }
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ActionDto.VideoPlay?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Optional properties are written even when null. If the writer is set to drop nulls, reading
    // the output back sees those keys as absent and takes the defaults path instead.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("seriesTitle")
    nullableStringAdapter.toJson(writer, value.seriesTitle)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value.categoryName)
    writer.name("producedBy")
    nullableStringAdapter.toJson(writer, value.producedBy)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("progressPercentage")
    nullableFloatAdapter.toJson(writer, value.progressPercentage)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActionDto.VideoPlay)"
}
