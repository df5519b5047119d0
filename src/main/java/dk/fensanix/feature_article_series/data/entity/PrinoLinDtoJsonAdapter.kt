package dk.fensanix.feature_article_series.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.BannerDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.modules.SectionDto

/**
 * Reads and writes PrinoLinDto by hand. Eight keys are required (id, title, subtitle,
 * description, category, media, seasons, relatedContent); the other six may be null or absent and
 * then stay null.
 */
class PrinoLinDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrinoLinDto>() {

    /**
     * The position of each name is the index selectName returns, so the branches in fromJson
     * depend on this order; inserting or moving a name shifts every later branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "subtitle",
        "description",
        "producedBy",
        "category",
        "media",
        "shareAction",
        "seasons",
        "relatedContent",
        "playButtonAction",
        "followUrl",
        "isFollowed",
        "banner"
    )

    /**
     * This String adapter is also used for title, subtitle, description and category.
     */
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Also reads and writes followUrl. Its results are never null-checked, so both fields accept
     * JSON null.
     */
    private val producedByAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "producedBy")

    private val mediaAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, emptySet(), "media")

    /**
     * Also reads and writes playButtonAction; both fields are optional.
     */
    private val shareActionAdapter: JsonAdapter<ActionDto> =
        moshi.adapter(ActionDto::class.java, emptySet(), "shareAction")

    private val seasonsAdapter: JsonAdapter<List<ArticleSeasonDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ArticleSeasonDto::class.java),
        emptySet(),
        "seasons"
    )

    private val relatedContentAdapter: JsonAdapter<List<SectionDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SectionDto::class.java),
        emptySet(),
        "relatedContent"
    )

    /**
     * Requested for the boxed Boolean, so a JSON null or absent key stays null instead of becoming
     * false.
     */
    private val isFollowedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowed")

    private val bannerAdapter: JsonAdapter<BannerDto> =
        moshi.adapter(BannerDto::class.java, emptySet(), "banner")

    /**
     * A repeated key keeps its last value. Required fields fail in two ways: an explicit JSON null
     * throws at once through unexpectedNull, while an absent key throws through missingProperty
     * after the object closes.
     */
    override fun fromJson(reader: JsonReader): PrinoLinDto {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var producedBy: String? = null
        var category: String? = null
        var media: MediaDto? = null
        var shareAction: ActionDto? = null
        var seasons: List<ArticleSeasonDto>? = null
        var relatedContent: List<SectionDto>? = null
        var playButtonAction: ActionDto? = null
        var followUrl: String? = null
        var isFollowed: Boolean? = null
        var banner: BannerDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    title = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }
                2 -> {
                    subtitle = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subtitle",
                        "subtitle",
                        reader
                    )
                }
                3 -> {
                    description = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader
                    )
                }
                4 -> {
                    producedBy = producedByAdapter.fromJson(reader)
                }
                5 -> {
                    category = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "category",
                        "category",
                        reader
                    )
                }
                6 -> {
                    media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "media",
                        "media",
                        reader
                    )
                }
                7 -> {
                    shareAction = shareActionAdapter.fromJson(reader)
                }
                8 -> {
                    seasons =
                        seasonsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "seasons",
                            "seasons",
                            reader
                        )
                }
                9 -> {
                    relatedContent =
                        relatedContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "relatedContent",
                            "relatedContent",
                            reader
                        )
                }
                10 -> {
                    playButtonAction = shareActionAdapter.fromJson(reader)
                }
                11 -> {
                    followUrl = producedByAdapter.fromJson(reader)
                }
                12 -> {
                    isFollowed = isFollowedAdapter.fromJson(reader)
                }
                13 -> {
                    banner = bannerAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returned -1 for an unknown key: the name and its whole value,
                    // nested objects included, are skipped so the loop stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closed before the required-field checks, so a missing key is reported only after the
        // whole object has been read.
        reader.endObject()
        // Example: an object without "banner" builds banner = null, but one without "media" throws
        // missingProperty for media.
        return PrinoLinDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            producedBy = producedBy,
            category = category ?: throw Util.missingProperty("category", "category", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader),
            seasons = seasons ?: throw Util.missingProperty("seasons", "seasons", reader),
            relatedContent = relatedContent ?: throw Util.missingProperty("relatedContent", "relatedContent", reader),
            shareAction = shareAction,
            readButtonAction = playButtonAction,
            followUrl = followUrl,
            isFollowed = isFollowed,
            banner = banner
        )
    }

    /**
     * Every key is written, optional ones included, and nulls are passed straight to the nested
     * adapters. The output key order follows these calls, not the options list.
     */
    override fun toJson(writer: JsonWriter, value: PrinoLinDto?) {
        // Only a non-null DTO can be written; callers that need null should wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        idAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        idAdapter.toJson(writer, value.subtitle)
        writer.name("description")
        idAdapter.toJson(writer, value.description)
        writer.name("producedBy")
        producedByAdapter.toJson(writer, value.producedBy)
        writer.name("category")
        idAdapter.toJson(writer, value.category)
        writer.name("media")
        mediaAdapter.toJson(writer, value.media)
        writer.name("shareAction")
        shareActionAdapter.toJson(writer, value.shareAction)
        writer.name("seasons")
        seasonsAdapter.toJson(writer, value.seasons)
        writer.name("relatedContent")
        relatedContentAdapter.toJson(writer, value.relatedContent)
        writer.name("playButtonAction")
        shareActionAdapter.toJson(writer, value.readButtonAction)
        writer.name("followUrl")
        producedByAdapter.toJson(writer, value.followUrl)
        writer.name("isFollowed")
        isFollowedAdapter.toJson(writer, value.isFollowed)
        writer.name("banner")
        bannerAdapter.toJson(writer, value.banner)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PrinoLinDto)"
    }
}
