/*
 * Reads and writes the RaldeRix page payload with Moshi's streaming API, using one adapter per
 * value type obtained in the constructor. fromJson gathers the ten keys into nullable locals in
 * whatever order they arrive and skips keys it does not know. Only after endObject does it build
 * the DTO, raising an error for any required value that is still unset. toJson writes the ten keys
 * back in options order. The same ActionDto adapter serves both startAction and shareAction.
 */
package dk.fensanix.feature_ralderix.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.PerspectiveEmbeddedDto
import dk.fensanix.shared_entities.dto.modules.SectionDto

/**
 * Reads and writes RaldeRixPageDto field by field. id, title, subtitle, media and relatedContent
 * are required. The other five fields may be absent or null.
 */
class RaldeRixPageDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RaldeRixPageDto>() {

    /**
     * Positions 0 to 9 match the when branches in fromJson. If this list is reordered, the
     * branches must be renumbered to follow.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "subtitle",
        "media",
        "startAction",
        "perspective",
        "relatedContent",
        "shareAction",
        "favouriteUrl",
        "isFavourite"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, emptySet(), "media")
    private val actionDtoAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java, emptySet(), "startAction")
    private val perspectiveEmbeddedDtoAdapter: JsonAdapter<PerspectiveEmbeddedDto?> = moshi.adapter(
        PerspectiveEmbeddedDto::class.java,
        emptySet(),
        "perspective"
    )
    /**
     * Types.newParameterizedType builds List<SectionDto>, so Moshi supplies a list adapter that
     * reads each element with the SectionDto adapter.
     */
    private val sectionListAdapter: JsonAdapter<List<SectionDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SectionDto::class.java), emptySet(), "relatedContent")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "favouriteUrl")
    /**
     * javaObjectType asks for a boxed Boolean, so the adapter can yield null. isFavourite
     * therefore has three states: true, false, or null when the key is absent or null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavourite")

    /**
     * A duplicate key overwrites the earlier value. A null on id, title, subtitle or media throws
     * at once inside the loop, before the rest of the object is read.
     */
    override fun fromJson(reader: JsonReader): RaldeRixPageDto? {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var media: MediaDto? = null
        var startAction: ActionDto? = null
        var perspective: PerspectiveEmbeddedDto? = null
        var relatedContent: List<SectionDto>? = null
        var shareAction: ActionDto? = null
        var favouriteUrl: String? = null
        var isFavourite: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names outside options. skipName and skipValue discard such
            // a key so the loop continues at the next one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                }
                3 -> {
                    media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
                }
                // startAction and shareAction use the same adapter, and each stays null when its
                // key is absent or null.
                4 -> startAction = actionDtoAdapter.fromJson(reader)
                5 -> perspective = perspectiveEmbeddedDtoAdapter.fromJson(reader)
                // An empty array [] is accepted as an empty list. Only JSON null fails here; an
                // absent key fails after the loop.
                6 -> {
                    relatedContent = sectionListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("relatedContent", "relatedContent", reader)
                }
                7 -> shareAction = actionDtoAdapter.fromJson(reader)
                8 -> favouriteUrl = nullableStringAdapter.fromJson(reader)
                9 -> isFavourite = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Arguments are evaluated in written order, so the first unset value among id, title,
        // subtitle, media and relatedContent is the one reported. For example, a body with only id
        // and title fails with missingProperty for subtitle.
        val result = RaldeRixPageDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader),
            startAction = startAction,
            perspective = perspective,
            relatedContent = relatedContent ?: throw Util.missingProperty(
                "relatedContent",
                "relatedContent",
                reader
            ),
            shareAction = shareAction,
            favouriteUrl = favouriteUrl,
            isFavourite = isFavourite
        )

        return result
    }

    /**
     * A null page throws instead of writing JSON null, and nullSafe() is needed for that case.
     * Nullable fields are passed to their adapters unchanged, in options order.
     */
    override fun toJson(writer: JsonWriter, value: RaldeRixPageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("media")
        mediaDtoAdapter.toJson(writer, value.media)
        writer.name("startAction")
        actionDtoAdapter.toJson(writer, value.startAction)
        writer.name("perspective")
        perspectiveEmbeddedDtoAdapter.toJson(writer, value.perspective)
        writer.name("relatedContent")
        sectionListAdapter.toJson(writer, value.relatedContent)
        writer.name("shareAction")
        actionDtoAdapter.toJson(writer, value.shareAction)
        writer.name("favouriteUrl")
        nullableStringAdapter.toJson(writer, value.favouriteUrl)
        writer.name("isFavourite")
        booleanAdapter.toJson(writer, value.isFavourite)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RaldeRixPageDto)"
}
