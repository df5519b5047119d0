/*
 * Reads and writes ContentView as a JSON object with keys contentId, timestamp and
 * progressPercentage, handing each value to a Moshi adapter built once per instance. fromJson
 * collects the fields it finds into locals and uses a bit mask to track which defaulted parameters
 * appeared. If both appeared, it calls the normal constructor. Otherwise it uses a reflected
 * Kotlin defaults constructor, cached after its first lookup, so absent fields take the defaults
 * declared in ContentView instead of null.
 */
package dk.fensanix.feature_content_view.domain.entity

import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentViewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentView>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentId", "timestamp",
      "progressPercentage")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "contentId")

  private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "timestamp")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "progressPercentage")

  /**
   * Volatile so a constructor found on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorCache: Constructor<ContentView>? = null

  override fun fromJson(reader: JsonReader): ContentView {
    var contentId: String? = null
    var timestamp: Date? = null
    var progressPercentage: Float? = null
    // Cleared bits mark the defaulted parameters that were present in the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // contentId has no default, so its bit is never cleared; an explicit JSON null throws
          // here, while absence throws only after the object ends.
          contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
              "contentId", reader)
        }
        1 -> {
          timestamp = dateAdapter.fromJson(reader)
          mask = mask and (1.shl(1).inv())
        }
        2 -> {
          progressPercentage = floatAdapter.fromJson(reader)
          mask = mask and (1.shl(2).inv())
        }
      }
    }
    reader.endObject()
    // When both defaulted keys are present, bits 1 and 2 are cleared: -1 and not 2 and not 4 gives
    // -7. If only contentId and timestamp appear, mask is -5, bit 2 stays set and
    // progressPercentage gets its default.
    if (mask == -7) {
      return ContentView(
          contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
          timestamp = timestamp,
          progressPercentage = progressPercentage
      )
    } else {
      // Some values are missing: use the synthetic defaults constructor.
      val localConstructorCache = this.constructorCache
      val constructor: Constructor<ContentView> = if (localConstructorCache == null) {
        val newConstructor = ContentView::class.java.getDeclaredConstructor(String::class.java,
            Date::class.java, Float::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorCache = newConstructor
        newConstructor
      } else {
        localConstructorCache
      }
      // The trailing null fills the marker parameter.
      return constructor.newInstance(
          contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
          timestamp,
          progressPercentage,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContentView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    stringAdapter.toJson(writer, value_.contentId)
    writer.name("timestamp")
    dateAdapter.toJson(writer, value_.timestamp)
    writer.name("progressPercentage")
    floatAdapter.toJson(writer, value_.progressPercentage)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ContentView").append(')') }
}
