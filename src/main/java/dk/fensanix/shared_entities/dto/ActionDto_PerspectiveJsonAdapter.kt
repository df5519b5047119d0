/*
 * Converts ActionDto.Perspective to and from a flat JSON object of ten keys: a nullable id, five
 * required strings and four required booleans. fromJson reads keys in any order into nullable
 * locals and skips unknown ones. After the object closes, it requires every property except id to
 * have been seen. There is no default-value path, so no other key may be absent. toJson writes the
 * ten keys in the order of the options table. Three adapters from the Moshi instance handle the
 * values: one for nullable strings, one for non-null strings and one for booleans.
 */
package dk.fensanix.shared_entities.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JSON adapter for the nested class [ActionDto.Perspective]
 */
class ActionDto_PerspectiveJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActionDto.Perspective>() {
    /**
     * selectName returns the position in this list, so indexes 0 to 9 must line up with the when
     * branches. The JSON key hasBrainbites has a lower-case b.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "url",
            "title",
            "primaryColor",
            "secondaryColor",
            "hasPodcasts",
            "hasVideos",
            "hasArticles",
            "hasBrainbites",
            "blurHash",
        )

    /**
     * Used only for id, the one property that may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by url, title, primaryColor, secondaryColor and blurHash, and fromJson checks for
     * null after each read.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url",
        )

    /**
     * Shared by all four has flags. Each read is followed by a null check, so a JSON null flag
     * fails.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "hasPodcasts",
        )

    /**
     * 43 is the exact output length: 21 + 21 + 1.
     */
    override fun toString(): String = buildString(capacity = 43) {
        append("GeneratedJsonAdapter(")
        append("ActionDto.Perspective")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ActionDto.Perspective {
        var id: String? = null
        var url: String? = null
        var title: String? = null
        var primaryColor: String? = null
        var secondaryColor: String? = null
        // These are Boolean? rather than Boolean so that a flag that never appeared can be told
        // apart from false.
        var hasPodcasts: Boolean? = null
        var hasVideos: Boolean? = null
        var hasArticles: Boolean? = null
        var hasBrainBites: Boolean? = null
        var blurHash: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> {
                    url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                2 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                3 -> {
                    primaryColor = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryColor", "primaryColor", reader)
                }
                4 -> {
                    secondaryColor = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondaryColor", "secondaryColor", reader)
                }
                5 -> {
                    hasPodcasts = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasPodcasts", "hasPodcasts", reader)
                }
                6 -> {
                    hasVideos = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasVideos", "hasVideos", reader)
                }
                7 -> {
                    hasArticles = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasArticles", "hasArticles", reader)
                }
                8 -> {
                    // The property name hasBrainBites and the JSON key hasBrainbites differ in
                    // case. An input key spelled hasBrainBites is treated as unknown and skipped,
                    // so the object then fails with a missing-property error.
                    hasBrainBites = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasBrainBites", "hasBrainbites", reader)
                }
                9 -> {
                    blurHash = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blurHash", "blurHash", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped too, including a whole nested object or array, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property checks run in the order the arguments are written. With several
        // keys absent, the error names the first missing one among url, title, primaryColor and so
        // on.
        return ActionDto.Perspective(
            id = id,
            url = url ?: throw Util.missingProperty("url", "url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            primaryColor = primaryColor ?: throw Util.missingProperty("primaryColor", "primaryColor", reader),
            secondaryColor = secondaryColor ?: throw Util.missingProperty("secondaryColor", "secondaryColor", reader),
            hasPodcasts = hasPodcasts ?: throw Util.missingProperty("hasPodcasts", "hasPodcasts", reader),
            hasVideos = hasVideos ?: throw Util.missingProperty("hasVideos", "hasVideos", reader),
            hasArticles = hasArticles ?: throw Util.missingProperty("hasArticles", "hasArticles", reader),
            hasBrainBites = hasBrainBites ?: throw Util.missingProperty("hasBrainBites", "hasBrainbites", reader),
            blurHash = blurHash ?: throw Util.missingProperty("blurHash", "blurHash", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ActionDto.Perspective?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("primaryColor")
        this.stringAdapter.toJson(writer, value_.primaryColor)
        writer.name("secondaryColor")
        this.stringAdapter.toJson(writer, value_.secondaryColor)
        writer.name("hasPodcasts")
        this.booleanAdapter.toJson(writer, value_.hasPodcasts)
        writer.name("hasVideos")
        this.booleanAdapter.toJson(writer, value_.hasVideos)
        writer.name("hasArticles")
        this.booleanAdapter.toJson(writer, value_.hasArticles)
        // Written with the lower-case JSON key so that output read back by fromJson matches
        // options index 8.
        writer.name("hasBrainbites")
        this.booleanAdapter.toJson(writer, value_.hasBrainBites)
        writer.name("blurHash")
        this.stringAdapter.toJson(writer, value_.blurHash)
        writer.endObject()
    }
}
