package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.MediaDisplayType
import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder
import logging.Logger
import java.util.Locale

sealed class AllerModuleDto {

    abstract fun unwrap(): AllerModule

    /**
     * Catches every Throwable, logs it and returns null, so a caller can skip one malformed module
     * instead of failing the whole list.
     */
    fun safeUnwrap(): AllerModule? = try {
        unwrap()
    } catch (t: Throwable) {
        Logger.error(t)
        null
    }

    @JsonClass(generateAdapter = true)
    data class BannerCarousel(
        val id: String,
        val scrollInterval: Int,
        val scrollIndicatorColors: LayerColorsDto,
        val items: List<BannerItem>
    ) : AllerModuleDto() {

        /**
         * Items that fail to unwrap are logged and dropped, so the carousel may end up with fewer
         * items or none. A failure in scrollIndicatorColors still fails the whole carousel.
         */
        override fun unwrap(): AllerModule.BannerCarousel = AllerModule.BannerCarousel(
            id = this.id,
            scrollInterval = this.scrollInterval,
            scrollIndicatorColors = this.scrollIndicatorColors.unwrap(),
            items = this.items.mapNotNull { it.safeUnwrap() }
        )

        sealed class BannerItem {

            abstract val media: MediaDto
            abstract val mediaDisplayType: String
            abstract val tag: TagDto
            abstract val title: String
            abstract val subtitle: String
            abstract val action: ActionDto?

            abstract fun unwrap(): AllerModule.BannerCarousel.BannerItem

            // Same contract as the module-level safeUnwrap: log, then return null.
            fun safeUnwrap(): AllerModule.BannerCarousel.BannerItem? = try {
                unwrap()
            } catch (t: Throwable) {
                Logger.error(t)
                null
            }

            sealed class Article : BannerItem() {

                @JsonClass(generateAdapter = true)
                data class ArticleItem(
                    override val media: MediaDto,
                    override val mediaDisplayType: String,
                    override val tag: TagDto,
                    override val title: String,
                    override val subtitle: String,
                    override val action: ActionDto?
                ) : Article() {

                    override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Article.ArticleItem = AllerModule.BannerCarousel.BannerItem.Article.ArticleItem(
                        media = this.media.unwrapOrPlaceholder(),
                        mediaDisplayType = try {
                            // Strings may lack underscores, so "contentType" matches CONTENT_TYPE
                            // once "_" is removed and case is ignored. Otherwise valueOf tries the
                            // uppercased string, and any unknown name throws and falls back to
                            // CONTENT_TYPE. Locale.ROOT keeps the uppercasing independent of the
                            // device locale, so "i" never becomes the Turkish dotted "İ".
                            MediaDisplayType.values().find { it.name.replace("_", "").equals(this.mediaDisplayType, ignoreCase = true) }
                                ?: MediaDisplayType.valueOf(this.mediaDisplayType.uppercase(Locale.ROOT))
                        } catch (e: Exception) {
                            MediaDisplayType.CONTENT_TYPE
                        },
                        tag = this.tag.unwrap(),
                        title = this.title,
                        subtitle = this.subtitle,
                        action = this.action?.unwrap()
                    )
                }

                @JsonClass(generateAdapter = true)
                data class Series(
                    override val media: MediaDto,
                    override val mediaDisplayType: String,
                    override val tag: TagDto,
                    override val title: String,
                    override val subtitle: String,
                    override val action: ActionDto?
                ) : Article() {

                    override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Article.Series = AllerModule.BannerCarousel.BannerItem.Article.Series(
                        media = this.media.unwrapOrPlaceholder(),
                        mediaDisplayType = try {
                            // Same lenient lookup and CONTENT_TYPE fallback as ArticleItem.
                            MediaDisplayType.values().find { it.name.replace("_", "").equals(this.mediaDisplayType, ignoreCase = true) }
                                ?: MediaDisplayType.valueOf(this.mediaDisplayType.uppercase(Locale.ROOT))
                        } catch (e: Exception) {
                            MediaDisplayType.CONTENT_TYPE
                        },
                        tag = this.tag.unwrap(),
                        title = this.title,
                        subtitle = this.subtitle,
                        action = this.action?.unwrap()
                    )
                }
            }
        }

        companion object {
            const val TYPE_NAME = "bannerCarousel"
        }
    }
}
