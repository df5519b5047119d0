/*
 * Converts between JSON objects and PerspectivePageDto using Moshi. The constructor fetches one
 * delegate adapter per field type from the Moshi instance. fromJson walks the object's names once,
 * sends each one through the options table to a delegate, and checks that the required fields
 * arrived only after the closing brace, then builds the DTO. toJson writes the same eleven names
 * in a fixed order. Seven fields must be present and non-null, while shareAction, favouriteUrl,
 * isFavourite and banner may be null or absent.
 */
package dk.fensanix.feature_perspective.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.BannerDto
import dk.fensanix.shared_entities.dto.MediaDto

class PerspectivePageDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PerspectivePageDto>() {

    /**
     * Name table for selectName. Each name's position here is the index matched in fromJson's
     * when, so reordering or inserting a name must be mirrored in those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
        "primaryColor", "secondaryColor", "media", "shareAction", "items",
        "favouriteUrl", "isFavourite", "banner")

    /**
     * One String adapter serves id, title, description, primaryColor and secondaryColor. The last
     * argument is only the field name Moshi reports if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val mediaDtoAdapter: JsonAdapter<MediaDto> =
        moshi.adapter(MediaDto::class.java, emptySet(), "media")

    private val actionDtoAdapter: JsonAdapter<ActionDto?> =
        moshi.adapter(ActionDto::class.java, emptySet(), "shareAction")

    /**
     * Built from a parameterized List type, so each element is read by the PerspectiveContentDto
     * adapter that Moshi resolves.
     */
    private val contentListAdapter = moshi.adapter<List<PerspectiveContentDto>>(
        Types.newParameterizedType(
            List::class.java, PerspectiveContentDto::class.java
        ), emptySet(), "items")

    private val favouriteUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "favouriteUrl")

    /**
     * Uses the boxed Boolean type, so a JSON null for isFavourite yields null instead of failing
     * the read.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavourite")

    private val bannerDtoAdapter: JsonAdapter<BannerDto?> =
        moshi.adapter(BannerDto::class.java, emptySet(), "banner")

    /**
     * Reads one JSON object, with the reader positioned at its opening brace. Fields are gathered
     * into nullable locals so the keys can arrive in any order and presence can be checked once
     * the whole object is read.
     */
    override fun fromJson(reader: JsonReader): PerspectivePageDto {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var primaryColor: String? = null
        var secondaryColor: String? = null
        var media: MediaDto? = null
        var shareAction: ActionDto? = null
        var items: List<PerspectiveContentDto>? = null
        var favouriteUrl: String? = null
        var isFavourite: Boolean? = null
        var banner: BannerDto? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required field that is present but null fails at once with unexpectedNull.
                    // A repeated key just overwrites: "id":"a","id":"b" leaves id as "b".
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                3 -> {
                    primaryColor = stringAdapter.fromJson(reader)
                    if (primaryColor == null) {
                        throw Util.unexpectedNull("primaryColor", "primaryColor", reader)
                    }
                }
                4 -> {
                    secondaryColor = stringAdapter.fromJson(reader)
                    if (secondaryColor == null) {
                        throw Util.unexpectedNull("secondaryColor", "secondaryColor", reader)
                    }
                }
                5 -> {
                    media = mediaDtoAdapter.fromJson(reader)
                    if (media == null) {
                        throw Util.unexpectedNull("media", "media", reader)
                    }
                }
                // Optional fields take whatever their adapter returns, null included, with no
                // check.
                6 -> shareAction = actionDtoAdapter.fromJson(reader)
                7 -> {
                    items = contentListAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
                8 -> {
                    favouriteUrl = favouriteUrlAdapter.fromJson(reader)
                }
                9 -> isFavourite = booleanAdapter.fromJson(reader)
                10 -> banner = bannerDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Missing required fields are checked in this fixed order, so an object that lacks both
        // title and media fails on title.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (primaryColor == null) {
            throw Util.missingProperty("primaryColor", "primaryColor", reader)
        }
        if (secondaryColor == null) {
            throw Util.missingProperty("secondaryColor", "secondaryColor", reader)
        }
        if (media == null) {
            throw Util.missingProperty("media", "media", reader)
        }
        if (items == null) {
            throw Util.missingProperty("items", "items", reader)
        }

        // Arguments are positional and must follow the parameter order of PerspectivePageDto's
        // constructor.
        return PerspectivePageDto(
            id,
            title,
            description,
            primaryColor,
            secondaryColor,
            media,
            shareAction,
            items,
            favouriteUrl,
            isFavourite,
            banner
        )
    }

    /**
     * Writes every field, optional ones included, in the same order as the options table. A null
     * value_ is rejected with a hint to use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PerspectivePageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("primaryColor")
        stringAdapter.toJson(writer, value_.primaryColor)

        writer.name("secondaryColor")
        stringAdapter.toJson(writer, value_.secondaryColor)

        writer.name("media")
        mediaDtoAdapter.toJson(writer, value_.media)

        writer.name("shareAction")
        actionDtoAdapter.toJson(writer, value_.shareAction)

        writer.name("items")
        contentListAdapter.toJson(writer, value_.items)

        writer.name("favouriteUrl")
        favouriteUrlAdapter.toJson(writer, value_.favouriteUrl)

        writer.name("isFavourite")
        booleanAdapter.toJson(writer, value_.isFavourite)

        writer.name("banner")
        bannerDtoAdapter.toJson(writer, value_.banner)

        writer.endObject()
    }

    /**
     * Label returned when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PerspectivePageDto)"
    }
}
