/*
 * Converts MagazineSeriesDto to and from a JSON object, using child adapters that it takes from
 * Moshi at construction. fromJson reads names in any order and routes each one by its index in the
 * options table. It holds the values in locals and builds the DTO after the object closes, and at
 * that point every non-nullable property must have been seen. toJson writes all thirteen keys in a
 * fixed order, and it maps seasons back to "issues" and categoryName back to "category" so that
 * the output uses the same keys the reader expects.
 */
package dk.fensanix.feature_magazine.data.dto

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

class MagazineSeriesDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MagazineSeriesDto>() {

  /**
   * The order here sets the when indices in fromJson; for example, "issues" is index 6 and
   * "category" is index 12, so adding or moving a name shifts the branches after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "title",
    "description",
    "action",
    "shareAction",
    "media",
    "issues",
    "relatedContent",
    "followUrl",
    "isFollowed",
    "banner",
    "subtitle",
    "category",
  )

  /**
   * Also used for title, description, subtitle and categoryName, because all five are required
   * plain strings.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(
    String::class.java,
    emptySet(),
    "id",
  )

  private val actionAdapter: JsonAdapter<ActionDto?> = moshi.adapter<ActionDto?>(
    ActionDto::class.java,
    emptySet(),
    "action",
  )

  private val mediaAdapter: JsonAdapter<MediaDto> = moshi.adapter<MediaDto>(
    MediaDto::class.java,
    emptySet(),
    "media",
  )

  /**
   * The list type is built with Types.newParameterizedType so that Moshi can return an adapter
   * that decodes each element as a MagazineSeasonDto.
   */
  private val seasonsAdapter: JsonAdapter<List<MagazineSeasonDto>> =
      moshi.adapter<List<MagazineSeasonDto>>(Types.newParameterizedType(List::class.java,
      MagazineSeasonDto::class.java), emptySet(), "seasons")

  /**
   * Unlike seasons, a null or absent "relatedContent" leaves the property null rather than
   * throwing.
   */
  private val relatedContentAdapter: JsonAdapter<List<SectionDto>?> =
      moshi.adapter<List<SectionDto>?>(Types.newParameterizedType(List::class.java,
      SectionDto::class.java), emptySet(), "relatedContent")

  private val followUrlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "followUrl")

  private val isFollowedAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
    Boolean::class.javaObjectType,
    emptySet(),
    "isFollowed",
  )

  private val bannerAdapter: JsonAdapter<BannerDto?> = moshi.adapter<BannerDto?>(
    BannerDto::class.java,
    emptySet(),
    "banner",
  )

  /**
   * A required key whose value is null throws unexpectedNull as soon as it is read. A required key
   * that is absent throws missingProperty only after endObject. Duplicate names keep the last
   * value read.
   */
  override fun fromJson(reader: JsonReader): MagazineSeriesDto {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var action: ActionDto? = null
    var shareAction: ActionDto? = null
    var media: MediaDto? = null
    var seasons: List<MagazineSeasonDto>? = null
    var relatedContent: List<SectionDto>? = null
    var followUrl: String? = null
    var isFollowed: Boolean? = null
    var banner: BannerDto? = null
    var subtitle: String? = null
    var categoryName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> description = idAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        3 -> action = actionAdapter.fromJson(reader)
        4 -> shareAction = actionAdapter.fromJson(reader)
        5 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
            reader)
        // The error reports the property "seasons" together with the JSON key "issues", so a
        // message about seasons points at the "issues" key in the payload.
        6 -> seasons = seasonsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seasons",
            "issues", reader)
        7 -> relatedContent = relatedContentAdapter.fromJson(reader)
        8 -> followUrl = followUrlAdapter.fromJson(reader)
        9 -> isFollowed = isFollowedAdapter.fromJson(reader)
        10 -> banner = bannerAdapter.fromJson(reader)
        11 -> subtitle = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        12 -> categoryName = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryName",
            "category", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value keeps the reader aligned with the next name, even when the
          // unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The throws on this path happen in argument order, so when several keys are missing, only the
    // first in this list (id) is reported.
    return MagazineSeriesDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        action = action,
        shareAction = shareAction,
        media = media ?: throw Util.missingProperty("media", "media", reader),
        seasons = seasons ?: throw Util.missingProperty("seasons", "issues", reader),
        relatedContent = relatedContent,
        followUrl = followUrl,
        isFollowed = isFollowed,
        banner = banner,
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        categoryName = categoryName ?: throw Util.missingProperty("categoryName", "category",
            reader)
    )
  }

  /**
   * Passing null throws at once; callers that need nullable output wrap this adapter with
   * nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: MagazineSeriesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("title")
    idAdapter.toJson(writer, value_.title)
    writer.name("description")
    idAdapter.toJson(writer, value_.description)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("shareAction")
    actionAdapter.toJson(writer, value_.shareAction)
    writer.name("media")
    mediaAdapter.toJson(writer, value_.media)
    // Written under the JSON key, not the property name, so that fromJson can read this output
    // back.
    writer.name("issues")
    seasonsAdapter.toJson(writer, value_.seasons)
    writer.name("relatedContent")
    relatedContentAdapter.toJson(writer, value_.relatedContent)
    writer.name("followUrl")
    followUrlAdapter.toJson(writer, value_.followUrl)
    writer.name("isFollowed")
    isFollowedAdapter.toJson(writer, value_.isFollowed)
    writer.name("banner")
    bannerAdapter.toJson(writer, value_.banner)
    writer.name("subtitle")
    idAdapter.toJson(writer, value_.subtitle)
    writer.name("category")
    idAdapter.toJson(writer, value_.categoryName)
    writer.endObject()
  }

  /**
   * The capacity of 39 is 21 characters for the prefix, 17 for "MagazineSeriesDto" and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MagazineSeriesDto").append(')') }
}
