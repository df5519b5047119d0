/*
 * Converts SignUpRequestDto to and from JSON, where name travels as firstName. fromJson collects
 * the four fields into locals, throwing on explicit nulls and on absent required strings, and
 * tracks in a bit mask whether permissions was seen. That mask decides between calling the
 * constructor directly and calling Kotlin's default-argument constructor by reflection, which is
 * looked up once and cached in constructorRef. toJson writes all four keys, with permissions going
 * through its own adapter.
 */
package dk.fensanix.feature_auth.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpRequestDtoJsonAdapter : JsonAdapter<SignUpRequestDto> {

  /**
   * Volatile so a constructor found on one thread is visible to others; a race between threads
   * just repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SignUpRequestDto>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "email", "password",
      "permissions")

  private val stringAdapter: JsonAdapter<String>

  private val permissionsAdapter: JsonAdapter<Permissions>

  public constructor(moshi: Moshi) : super() {
    // This one adapter reads firstName, email and password alike.
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "name")

    this.permissionsAdapter = moshi.adapter(Permissions::class.java, emptySet(), "permissions")
  }


  public override fun fromJson(reader: JsonReader): SignUpRequestDto? {
    // Bit 3 is cleared once "permissions" is read; a set bit lets the default value apply.
    var mask0: Int = -1
    var name: String? = null
    var email: String? = null
    var password: String? = null
    var permissions: Permissions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name the Kotlin property, name, along with the JSON key, firstName.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "firstName", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
        3 -> {
          permissions = permissionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permissions",
              "permissions", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    // Example: with permissions present, -1 and 0xfffffff7 leaves 0xfffffff7, so every field was
    // given and the plain constructor runs; the cast cannot fail because permissions was set on
    // that path.
    if (mask0 == 0xfffffff7.toInt()) {
      return SignUpRequestDto(
          name = name ?: throw Util.missingProperty("name", "firstName", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          permissions = permissions as Permissions,
      )
    } else {
      // Otherwise permissions was absent and mask0 is still -1; the default-argument constructor
      // takes the mask plus a marker argument and substitutes Permissions() for the null passed
      // where bit 3 is set.
      val localConstructor: Constructor<SignUpRequestDto> = this.constructorRef
          ?: SignUpRequestDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Permissions::class.java, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "firstName", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          permissions,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: SignUpRequestDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, `value`.name)
    writer.name("email")
    stringAdapter.toJson(writer, `value`.email)
    writer.name("password")
    stringAdapter.toJson(writer, `value`.password)
    writer.name("permissions")
    permissionsAdapter.toJson(writer, `value`.permissions)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SignUpRequestDto)"
}
