/*
 * Reads and writes ActionDto.PodcastPlay, which has a required id and four nullable fields: title,
 * seriesTitle, categoryName and progressPercentage. fromJson tracks in mask0 which optional keys
 * appeared. When all four did, it calls the constructor directly; otherwise it goes through a
 * cached reflective constructor so the absent ones take the class's defaults. Three adapters from
 * the Moshi instance split the work by type, and toJson writes all five names in a fixed order.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for the nested class [ActionDto.PodcastPlay]
 */
class ActionDto_PodcastPlayJsonAdapter(moshi: Moshi) : JsonAdapter<ActionDto.PodcastPlay>() {
    @Volatile
    private var constructorRef: Constructor<ActionDto.PodcastPlay>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "seriesTitle", "categoryName", "progressPercentage")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * javaObjectType asks Moshi for the boxed Float adapter, which can yield null, rather than the
     * primitive float one.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "progressPercentage",
        )

    override fun toString(): String = buildString(capacity = 43) {
        append("GeneratedJsonAdapter(")
        append("ActionDto.PodcastPlay")
        append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ActionDto.PodcastPlay {
        var id: String? = null
        var title: String? = null
        var seriesTitle: String? = null
        var categoryName: String? = null
        var progressPercentage: Float? = null

        // Bits 1 to 4 stand for title, seriesTitle, categoryName and progressPercentage, in option
        // order. Each bit is cleared when its key is read, even if the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    seriesTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    categoryName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    progressPercentage = this.nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE1 is -1 with bits 1 to 4 cleared (2 + 4 + 8 + 16 = 30). Example: a payload with
        // only id, title and progressPercentage clears bits 1 and 4, giving 0xFFFFFFED. That takes
        // the else branch, which fills seriesTitle and categoryName from their defaults.
        if (mask0 == 0xFFFFFFE1.toInt()) {
            return ActionDto.PodcastPlay(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title,
                seriesTitle = seriesTitle,
                categoryName = categoryName,
                progressPercentage = progressPercentage,
            )
        } else {
            // The parameter types must match the class's default-argument constructor exactly:
            // four strings, a boxed Float, the int mask and the marker. Adding a property needs a
            // matching change here.
            val localConstructor: Constructor<ActionDto.PodcastPlay> = this.constructorRef ?:
                ActionDto.PodcastPlay::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Float::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot, and the id check still happens before the
            // reflective call.
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), title, seriesTitle, categoryName, progressPercentage, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActionDto.PodcastPlay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("seriesTitle")
        this.nullableStringAdapter.toJson(writer, value_.seriesTitle)
        writer.name("categoryName")
        this.nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("progressPercentage")
        this.nullableFloatAdapter.toJson(writer, value_.progressPercentage)
        writer.endObject()
    }
}
