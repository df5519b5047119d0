/*
 * Converts TordaRexDto to and from a JSON object of fourteen named properties. The constructor
 * fetches one adapter per distinct value type from the Moshi instance, and several properties
 * share the same adapter. fromJson reads names in any order into nullable locals and rejects JSON
 * null for the seven non-null properties at the point of reading. After closing the object it
 * checks those seven for presence before calling the constructor. toJson writes every property in
 * declaration order, the optional ones included.
 */
package dk.fensanix.feature_podcast_core.data.dto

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

class TordaRexDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TordaRexDto>() {
    /**
     * Each name's position is its index in the when of fromJson, from 0 for id through 13 for
     * banner. Any change here must be mirrored in those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "subtitle",
        "description",
        "producedBy",
        "categoryName",
        "media",
        "shareAction",
        "playButtonAction",
        "seasons",
        "relatedContent",
        "followUrl",
        "isFollowed",
        "banner"
    )

    /**
     * This one String adapter serves id, name, subtitle, description and categoryName for both
     * reading and writing. The "id" argument only describes the lookup.
     */
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Shared by producedBy and followUrl. The declared String? type lets it hand back null for
     * those optional fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "producedBy")
    private val mediaAdapter: JsonAdapter<MediaDto> =
        moshi.adapter(MediaDto::class.java, emptySet(), "media")
    /**
     * Shared by shareAction and playButtonAction.
     */
    private val actionAdapter: JsonAdapter<ActionDto?> =
        moshi.adapter(ActionDto::class.java, emptySet(), "shareAction")
    private val seasonsAdapter: JsonAdapter<List<PodcastSeasonDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PodcastSeasonDto::class.java),
        emptySet(),
        "seasons"
    )
    private val relatedContentAdapter: JsonAdapter<List<SectionDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SectionDto::class.java),
        emptySet(),
        "relatedContent"
    )
    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can be held. The primitive type
     * could not be null.
     */
    private val isFollowedAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isFollowed"
    )
    private val bannerAdapter: JsonAdapter<BannerDto?> =
        moshi.adapter(BannerDto::class.java, emptySet(), "banner")

    /**
     * A null local means either "not seen yet" or "seen as JSON null". For optional properties the
     * two cases give the same result.
     */
    override fun fromJson(reader: JsonReader): TordaRexDto {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var subtitle: String? = null
        var description: String? = null
        var producedBy: String? = null
        var categoryName: String? = null
        var media: MediaDto? = null
        var shareAction: ActionDto? = null
        var playButtonAction: ActionDto? = null
        var seasons: List<PodcastSeasonDto>? = null
        var relatedContent: List<SectionDto>? = null
        var followUrl: String? = null
        var isFollowed: Boolean? = null
        var banner: BannerDto? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key is read again, and the last value wins.
                    val set = idAdapter.fromJson(reader)
                    // Required properties reject JSON null here with an error naming the property.
                    // This happens before the later missing-property checks.
                    if (set == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    } else {
                        id = set
                    }
                }
                1 -> {
                    val set = idAdapter.fromJson(reader)
                    if (set == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    } else {
                        name = set
                    }
                }
                2 -> {
                    val set = idAdapter.fromJson(reader)
                    if (set == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    } else {
                        subtitle = set
                    }
                }
                3 -> {
                    val set = idAdapter.fromJson(reader)
                    if (set == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    } else {
                        description = set
                    }
                }
                // Optional: whatever the adapter returns, null included, is stored without a
                // check.
                4 -> {
                    val set = stringAdapter.fromJson(reader)
                    producedBy = set
                }
                5 -> {
                    val set = idAdapter.fromJson(reader)
                    if (set == null) {
                        throw Util.unexpectedNull("categoryName", "categoryName", reader)
                    } else {
                        categoryName = set
                    }
                }
                // media must be a non-null value. What counts as valid inside it is decided by the
                // MediaDto adapter.
                6 -> {
                    val set = mediaAdapter.fromJson(reader)
                    if (set == null) {
                        throw Util.unexpectedNull("media", "media", reader)
                    } else {
                        media = set
                    }
                }
                7 -> {
                    val set = actionAdapter.fromJson(reader)
                    shareAction = set
                }
                8 -> {
                    val set = actionAdapter.fromJson(reader)
                    playButtonAction = set
                }
                // An empty seasons array is accepted; only null is rejected.
                9 -> {
                    val set = seasonsAdapter.fromJson(reader)
                    if (set == null) {
                        throw Util.unexpectedNull("seasons", "seasons", reader)
                    } else {
                        seasons = set
                    }
                }
                // Optional list: an absent or null relatedContent leaves the local null, while an
                // empty array stays an empty list.
                10 -> {
                    val set = relatedContentAdapter.fromJson(reader)
                    relatedContent = set
                }
                11 -> {
                    val set = stringAdapter.fromJson(reader)
                    followUrl = set
                }
                // true, false and null stay distinct. A missing isFollowed also ends up null.
                12 -> {
                    val set = isFollowedAdapter.fromJson(reader)
                    isFollowed = set
                }
                13 -> {
                    val set = bannerAdapter.fromJson(reader)
                    banner = set
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Only the first missing required property is reported, checked in the order id, name,
        // subtitle, description, categoryName, media, seasons. A body lacking both description and
        // seasons fails on description.
        return if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        } else if (subtitle == null) {
            throw Util.missingProperty("subtitle", "subtitle", reader)
        } else if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        } else if (categoryName == null) {
            throw Util.missingProperty("categoryName", "categoryName", reader)
        } else if (media == null) {
            throw Util.missingProperty("media", "media", reader)
        } else if (seasons == null) {
            throw Util.missingProperty("seasons", "seasons", reader)
        } else {
            // The null checks above smart-cast the required locals to non-null. The optional ones
            // are passed as they are.
            TordaRexDto(
                id = id,
                name = name,
                subtitle = subtitle,
                description = description,
                producedBy = producedBy,
                categoryName = categoryName,
                media = media,
                shareAction = shareAction,
                playButtonAction = playButtonAction,
                seasons = seasons,
                relatedContent = relatedContent,
                followUrl = followUrl,
                isFollowed = isFollowed,
                banner = banner
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TordaRexDto?) {
        // Null input is refused. Nullable DTO values must go through a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every property is written, optional ones too. Null values are handed to the same
            // shared adapters used for reading.
            writer.beginObject()
            writer.name("id")
            this.idAdapter.toJson(writer, value.id)
            writer.name("name")
            this.idAdapter.toJson(writer, value.name)
            writer.name("subtitle")
            this.idAdapter.toJson(writer, value.subtitle)
            writer.name("description")
            this.idAdapter.toJson(writer, value.description)
            writer.name("producedBy")
            this.stringAdapter.toJson(writer, value.producedBy)
            writer.name("categoryName")
            this.idAdapter.toJson(writer, value.categoryName)
            writer.name("media")
            this.mediaAdapter.toJson(writer, value.media)
            writer.name("shareAction")
            this.actionAdapter.toJson(writer, value.shareAction)
            writer.name("playButtonAction")
            this.actionAdapter.toJson(writer, value.playButtonAction)
            writer.name("seasons")
            this.seasonsAdapter.toJson(writer, value.seasons)
            writer.name("relatedContent")
            this.relatedContentAdapter.toJson(writer, value.relatedContent)
            writer.name("followUrl")
            this.stringAdapter.toJson(writer, value.followUrl)
            writer.name("isFollowed")
            this.isFollowedAdapter.toJson(writer, value.isFollowed)
            writer.name("banner")
            this.bannerAdapter.toJson(writer, value.banner)
            writer.endObject()
        }
    }

    /**
     * Fixed label naming the DTO that this adapter handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(TordaRexDto)"
    }
}
