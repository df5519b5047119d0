package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.MediaDisplayType
import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder
import java.util.Locale

abstract class AllerModuleDto {

    @JsonClass(generateAdapter = true)
    class BannerCarousel : AllerModuleDto() {

        /**
         * Every banner item carries the same display fields; unwrap() turns each DTO into its
         * domain counterpart.
         */
        sealed class BannerItem {
            abstract val media: MediaDto
            abstract val mediaDisplayType: String
            abstract val tag: TagDto
            abstract val title: String
            abstract val subtitle: String
            abstract val action: ActionDto?

            abstract fun unwrap(): AllerModule.BannerCarousel.BannerItem

            /**
             * Like the other items, but with an extra playButtonAction, passed last to the domain
             * constructor.
             */
            @JsonClass(generateAdapter = true)
            data class RaldeRix(
                override val media: MediaDto,
                override val mediaDisplayType: String,
                override val tag: TagDto,
                override val title: String,
                override val subtitle: String,
                override val action: ActionDto?,
                val playButtonAction: ActionDto?
            ) : BannerItem() {

                override fun unwrap(): AllerModule.BannerCarousel.BannerItem.RaldeRix {
                    return AllerModule.BannerCarousel.BannerItem.RaldeRix(
                        media.unwrapOrPlaceholder(),
                        // Matches enum names without underscores, ignoring case; unknown values fall back to CONTENT_TYPE
                        try {
                            // For example, "contenttype" matches CONTENT_TYPE here. "content_type"
                            // matches nothing here, but valueOf("CONTENT_TYPE") then finds it.
                            MediaDisplayType.values().firstOrNull {
                                it.name.replace("_", "").equals(mediaDisplayType, ignoreCase = true)
                            } ?: MediaDisplayType.valueOf(mediaDisplayType.uppercase(Locale.ROOT))
                        } catch (e: Exception) {
                            // Reached when valueOf throws for a string that names no constant, so
                            // mapping never fails on an unexpected mediaDisplayType.
                            MediaDisplayType.CONTENT_TYPE
                        },
                        tag.unwrap(),
                        title,
                        subtitle,
                        action?.unwrap(),
                        playButtonAction?.unwrap()
                    )
                }
            }

            /**
             * Not a BannerItem subclass, so a `when` over BannerItem never covers it. Its unwrap()
             * always yields null, which callers must handle.
             */
            object ItemUnknown {
                fun unwrap(): BannerItem? = null
            }

            /**
             * Both magazine kinds share readButtonAction, mapped as the domain item's last
             * argument.
             */
            sealed class Magazine : BannerItem() {
                abstract val readButtonAction: ActionDto?

                @JsonClass(generateAdapter = true)
                data class Series(
                    override val media: MediaDto,
                    override val mediaDisplayType: String,
                    override val tag: TagDto,
                    override val title: String,
                    override val subtitle: String,
                    override val action: ActionDto?,
                    override val readButtonAction: ActionDto?
                ) : Magazine() {

                    override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Magazine.MagazineItem {
                        return AllerModule.BannerCarousel.BannerItem.Magazine.MagazineItem(
                            media.unwrapOrPlaceholder(),
                            // Matches enum names without underscores, ignoring case; unknown values fall back to CONTENT_TYPE
                            try {
                                MediaDisplayType.values().firstOrNull {
                                    it.name.replace("_", "").equals(mediaDisplayType, ignoreCase = true)
                                } ?: MediaDisplayType.valueOf(mediaDisplayType.uppercase(Locale.ROOT))
                            } catch (e: Exception) {
                                MediaDisplayType.CONTENT_TYPE
                            },
                            tag.unwrap(),
                            title,
                            subtitle,
                            action?.unwrap(),
                            readButtonAction?.unwrap()
                        )
                    }
                }

                @JsonClass(generateAdapter = true)
                data class MagazineItem(
                    override val media: MediaDto,
                    override val mediaDisplayType: String,
                    override val tag: TagDto,
                    override val title: String,
                    override val subtitle: String,
                    override val action: ActionDto?,
                    override val readButtonAction: ActionDto?
                ) : Magazine() {

                    override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Magazine.Series {
                        val unwrappedMedia = media.unwrapOrPlaceholder()
                        // Matches enum names without underscores, ignoring case; unknown values fall back to CONTENT_TYPE
                        val displayType = try {
                            MediaDisplayType.values().firstOrNull {
                                it.name.replace("_", "").equals(mediaDisplayType, ignoreCase = true)
                            } ?: MediaDisplayType.valueOf(mediaDisplayType.uppercase(Locale.ROOT))
                        } catch (e: Exception) {
                            MediaDisplayType.CONTENT_TYPE
                        }
                        // This domain constructor takes title, subtitle and action before media.
                        // The arguments are positional, so reordering them silently swaps
                        // same-typed values such as title and subtitle.
                        return AllerModule.BannerCarousel.BannerItem.Magazine.Series(
                            title,
                            subtitle,
                            action?.unwrap(),
                            unwrappedMedia,
                            displayType,
                            tag.unwrap(),
                            readButtonAction?.unwrap()
                        )
                    }
                }
            }
        }

    }
}
