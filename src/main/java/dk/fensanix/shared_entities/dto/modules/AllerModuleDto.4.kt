package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.MediaDisplayType
import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder
import java.util.Locale

sealed class AllerModuleDto {

    /**
     * Moshi's generated adapter treats each constructor parameter as a JSON key; a missing or null
     * value for a non-null property fails parsing of the whole carousel.
     */
    @JsonClass(generateAdapter = true)
    data class BannerCarousel(
        val id: String,
        val scrollInterval: Int,
        val scrollIndicatorColors: LayerColorsDto,
        val items: List<BannerItem>
    ) : AllerModuleDto() {

        /**
         * Every banner variant exposes the same display fields, so callers can render any item
         * without knowing its subtype; unwrap converts it to the domain model.
         */
        sealed class BannerItem {

            abstract val media: MediaDto
            abstract val mediaDisplayType: String
            abstract val tag: TagDto
            abstract val title: String
            abstract val subtitle: String
            abstract val action: ActionDto?

            abstract fun unwrap(): AllerModule.BannerCarousel.BannerItem

            sealed class Podcast : BannerItem() {

                /**
                 * Nullable, so an item may omit the play button entirely.
                 */
                abstract val playButtonAction: ActionDto?

                @JsonClass(generateAdapter = true)
                data class Episode(
                    override val media: MediaDto,
                    override val mediaDisplayType: String,
                    override val tag: TagDto,
                    override val title: String,
                    override val subtitle: String,
                    override val action: ActionDto?,
                    override val playButtonAction: ActionDto?
                ) : Podcast() {

                    // mediaDisplayType stays a raw String in the DTO so an unexpected value from
                    // the server can't fail JSON parsing; it is resolved here instead.
                    override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Podcast.Episode {
                        val media = media.unwrapOrPlaceholder()
                        // Matches enum names ignoring underscores and case; unknown values fall back to CONTENT_TYPE
                        val mediaDisplayType = try {
                            // "ContentType" or "contenttype" match CONTENT_TYPE here;
                            // "content_type" keeps its underscore, so it falls through to valueOf,
                            // which matches after uppercasing.
                            MediaDisplayType.values().firstOrNull {
                                it.name.replace("_", "").equals(mediaDisplayType, ignoreCase = true)
                            } ?: MediaDisplayType.valueOf(mediaDisplayType.uppercase(Locale.ROOT))
                        } catch (e: Exception) {
                            MediaDisplayType.CONTENT_TYPE
                        }
                        val tag = tag.unwrap()

                        val title = title
                        val subtitle = subtitle
                        // A missing action stays null rather than being replaced with a default.
                        val action = action?.unwrap()
                        val playButtonAction = playButtonAction?.unwrap()

                        return AllerModule.BannerCarousel.BannerItem.Podcast.Episode(
                            media = media,
                            mediaDisplayType = mediaDisplayType,
                            tag = tag,
                            title = title,
                            subtitle = subtitle,
                            action = action,
                            playButtonAction = playButtonAction
                        )
                    }
                }

                @JsonClass(generateAdapter = true)
                data class Series(
                    override val media: MediaDto,
                    override val mediaDisplayType: String,
                    override val tag: TagDto,
                    override val title: String,
                    override val subtitle: String,
                    override val action: ActionDto?,
                    override val playButtonAction: ActionDto?
                ) : Podcast() {

                    /**
                     * Same conversion as Episode.unwrap; a change to one usually needs the other.
                     */
                    override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Podcast.Episode {
                        val media = media.unwrapOrPlaceholder()
                        // Matches enum names ignoring underscores and case; unknown values fall back to CONTENT_TYPE
                        val mediaDisplayType = try {
                            MediaDisplayType.values().firstOrNull {
                                it.name.replace("_", "").equals(mediaDisplayType, ignoreCase = true)
                            } ?: MediaDisplayType.valueOf(mediaDisplayType.uppercase(Locale.ROOT))
                        } catch (e: Exception) {
                            MediaDisplayType.CONTENT_TYPE
                        }
                        val tag = tag.unwrap()

                        val title = title
                        val subtitle = subtitle
                        val action = action?.unwrap()
                        val playButtonAction = playButtonAction?.unwrap()

                        return AllerModule.BannerCarousel.BannerItem.Podcast.Episode(
                            media = media,
                            mediaDisplayType = mediaDisplayType,
                            tag = tag,
                            title = title,
                            subtitle = subtitle,
                            action = action,
                            playButtonAction = playButtonAction
                        )
                    }
                }
            }
        }
    }
}
