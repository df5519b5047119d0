/*
 * Holds one article page as read from JSON. Non-null properties must be present and non-null,
 * while nullable ones may be missing. The annotation lets Moshi find ArticlePageDtoJsonAdapter,
 * which builds this class.
 */
package dk.fensanix.feature_article.data.entity

import com.squareup.moshi.JsonClass
import dk.fensanix.feature_podcast_core.data.dto.AudioTrackDto
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.modules.SectionDto

@JsonClass(generateAdapter = true)
data class ArticlePageDto(
  val id: String,
  val shareAction: ActionDto?,
  val title: String,
  val category: String,
  val colors: LayerColorsDto,
  val media: MediaDto,
  val summary: String,
  val publishedAt: String,
  val credit: String,
  val contents: List<ArticleContentDto>,
  val related: List<SectionDto>,
  val seriesName: String?,
  val seriesAction: ActionDto?,
  val favouriteUrl: String?,
  val isFavourite: Boolean?,
  val audioTrack: AudioTrackDto?,
  val seriesId: String?
)
