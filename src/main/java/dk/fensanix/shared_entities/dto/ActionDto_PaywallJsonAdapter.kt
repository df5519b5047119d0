/*
 * Reads and writes ActionDto.Paywall, whose url is required and whose id and title are nullable.
 * fromJson records in mask0 which of id and title appeared. When both did, it calls the
 * constructor directly. When either is absent, it goes through a cached reflective constructor so
 * the absent ones take the class's defaults. toJson writes all three names in a fixed order.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for the nested class [ActionDto.Paywall]
 */
class ActionDto_PaywallJsonAdapter(moshi: Moshi) : JsonAdapter<ActionDto.Paywall>() {
    @Volatile
    private var constructorRef: Constructor<ActionDto.Paywall>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("url", "id", "title")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    override fun toString(): String = buildString(capacity = 39) {
        append("GeneratedJsonAdapter(")
        append("ActionDto.Paywall")
        append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ActionDto.Paywall {
        var url: String? = null
        var id: String? = null
        var title: String? = null

        // Starts with every bit set. Clearing bit 1 marks id as seen and clearing bit 2 marks
        // title as seen; no branch clears bit 0, because url is required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed on as null rather than replaced by the default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared, meaning both keys were seen. Example: if
        // only id is present, the mask is 0xFFFFFFFD, which fails this test and takes the
        // reflective branch.
        if (mask0 == 0xFFFFFFF9.toInt()) {
            return ActionDto.Paywall(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                id = id,
                title = title,
            )
        } else {
            // This constructor takes the three values, the int mask and a marker argument. It is
            // the one Kotlin generates for default arguments, and a set bit makes that parameter
            // use its default.
            val localConstructor: Constructor<ActionDto.Paywall> = this.constructorRef ?:
                ActionDto.Paywall::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // url is still checked before the call, so a missing url throws here just as it does
            // on the direct path.
            return localConstructor.newInstance(url ?: throw Util.missingProperty("url", "url", reader), id, title, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActionDto.Paywall?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
