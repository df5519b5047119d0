package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.MediaDisplayType
import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder

/**
 * Each subclass maps its JSON shape onto the matching AllerModule domain type through unwrap, so
 * callers never handle DTOs directly.
 */
sealed class AllerModuleDto {

    abstract fun unwrap(): AllerModule

    @JsonClass(generateAdapter = true)
    data class BannerCarousel(
        val id: String,
        val scrollInterval: Int,
        val scrollIndicatorColors: LayerColorsDto,
        val items: List<BannerItem>
    ) : AllerModuleDto() {

        /**
         * Items unwrap in list order, so the carousel keeps the server's ordering; an empty list
         * gives an empty carousel.
         */
        override fun unwrap() = AllerModule.BannerCarousel(
            id,
            scrollInterval,
            scrollIndicatorColors.unwrap(),
            items.map { it.unwrap() }
        )

        /**
         * mediaDisplayType stays a raw String here so any server value parses; it only becomes a
         * MediaDisplayType enum in unwrap, with a fallback.
         */
        sealed class BannerItem {

            abstract val media: MediaDto
            abstract val mediaDisplayType: String
            abstract val tag: TagDto
            abstract val title: String
            abstract val subtitle: String
            abstract val action: ActionDto?

            abstract fun unwrap(): AllerModule.BannerCarousel.BannerItem

            sealed class Video : BannerItem() {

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
                ) : Video() {

                    override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Video.Episode {
                        // Media always goes through unwrapOrPlaceholder, while the nullable
                        // actions below simply stay null when absent.
                        val unwrappedMedia = media.unwrapOrPlaceholder()
                        // Matches the enum name without underscores first, then the upper-cased value; CONTENT_TYPE on failure
                        val displayType = try {
                            MediaDisplayType.values().firstOrNull {
                                // Underscores are dropped and case is ignored, so "contentType",
                                // "CONTENTTYPE" and "content_type" all resolve to CONTENT_TYPE.
                                it.name.replace("_", "").equals(mediaDisplayType, ignoreCase = true)
                            } ?: MediaDisplayType.valueOf(mediaDisplayType.uppercase())
                        } catch (e: Exception) {
                            // valueOf throws IllegalArgumentException when no constant matches;
                            // catching it keeps one unknown display type from failing the whole
                            // carousel's items.map in unwrap.
                            MediaDisplayType.CONTENT_TYPE
                        }
                        return AllerModule.BannerCarousel.BannerItem.Video.Episode(
                            unwrappedMedia,
                            displayType,
                            tag.unwrap(),
                            title,
                            subtitle,
                            action?.unwrap(),
                            playButtonAction?.unwrap()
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
                ) : Video() {

                    override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Video.Episode {
                        val unwrappedMedia = media.unwrapOrPlaceholder()
                        // Matches the enum name without underscores first, then the upper-cased value; CONTENT_TYPE on failure
                        val displayType = try {
                            MediaDisplayType.values().firstOrNull {
                                it.name.replace("_", "").equals(mediaDisplayType, ignoreCase = true)
                            } ?: MediaDisplayType.valueOf(mediaDisplayType.uppercase())
                        } catch (e: Exception) {
                            MediaDisplayType.CONTENT_TYPE
                        }
                        return AllerModule.BannerCarousel.BannerItem.Video.Episode(
                            unwrappedMedia,
                            displayType,
                            tag.unwrap(),
                            title,
                            subtitle,
                            action?.unwrap(),
                            playButtonAction?.unwrap()
                        )
                    }
                }
            }
        }

        companion object
    }

    @JsonClass(generateAdapter = true)
    data class BrandList(
        val id: String,
        val items: List<BrandItem>
    ) : AllerModuleDto() {

        override fun unwrap() = AllerModule.BrandList(
            id,
            items.map { it.unwrap() }
        )

        data class BrandItem(
            val media: MediaDto,
            val action: ActionDto?
        ) {

            // A null action stays null here, and media goes through unwrapOrPlaceholder like the
            // banner items.
            fun unwrap() = AllerModule.BrandList.BrandItem(
                media.unwrapOrPlaceholder(),
                action?.unwrap()
            )
        }

        companion object {

            const val TYPE_NAME = "brandList"
        }
    }

}
