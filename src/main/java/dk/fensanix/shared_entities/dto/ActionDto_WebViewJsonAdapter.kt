/*
 * Converts ActionDto.WebView to and from a JSON object with the keys title, url and openInApp.
 * fromJson collects values into nullable locals and records in mask0 whether title, the only
 * defaulted parameter, was supplied. If it was, the public constructor is called. If not, a
 * synthetic constructor that fills in title's default is looked up by reflection once and cached
 * in constructorRef. url and openInApp are required on both paths, and toJson writes all three
 * keys in a fixed order.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class ActionDto_WebViewJsonAdapter(moshi: Moshi) : JsonAdapter<ActionDto.WebView>() {
  /**
   * Volatile so that a constructor cached by one thread is visible to others; if two threads race,
   * each looks it up and stores an equivalent result.
   */
  @Volatile
  private var constructorRef: Constructor<ActionDto.WebView>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "url",
      "openInApp")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "openInApp")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ActionDto.WebView").append(')') }

  override fun fromJson(reader: JsonReader): ActionDto.WebView {
    var title: String? = null
    var url: String? = null
    var openInApp: Boolean? = null
    // Starts at -1 with all bits set; bit 0 stands for title, and a set bit asks the synthetic
    // constructor to use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          // title was present, so its default value is not used
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> url = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("url", "url", reader)
        // Unlike title, an explicit JSON null is rejected here because openInApp is a non-null
        // Boolean.
        2 -> openInApp = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("openInApp", "openInApp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means only bit 0 was cleared, so title appeared, even as a JSON null; for example
    // {"url":"u","openInApp":true} leaves mask0 at -1 and takes the else branch.
    if (mask0 == 0xfffffffe.toInt()) {
      // Every parameter with a default was read, so the constructor is called directly
      return ActionDto.WebView(
          title = title,
          url = url ?: throw missingProperty("url", "url", reader),
          openInApp = openInApp ?: throw missingProperty("openInApp", "openInApp", reader)
      )
    } else {
      // Missing parameters are filled in by the synthetic defaults constructor
      val localConstructor: Constructor<ActionDto.WebView> = this.constructorRef ?:
          ActionDto.WebView::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing arguments are the mask and null for the marker parameter; their order must
      // match the types given to getDeclaredConstructor.
      return localConstructor.newInstance(
          title,
          url ?: throw missingProperty("url", "url", reader),
          openInApp ?: throw missingProperty("openInApp", "openInApp", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActionDto.WebView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("openInApp")
    booleanAdapter.toJson(writer, value_.openInApp)
    writer.endObject()
  }
}
