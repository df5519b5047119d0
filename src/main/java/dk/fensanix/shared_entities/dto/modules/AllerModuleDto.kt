/*
 * Turns page modules decoded from JSON by Moshi into domain AllerModule values. Each subclass of
 * the sealed AllerModuleDto mirrors one module's JSON fields and converts itself with unwrap(),
 * which turns nested DTOs (media, actions, tags, colours, icons, sizes) into domain values through
 * their own unwrap or unwrapOrPlaceholder calls. safeUnwrap wraps unwrap so that anything thrown
 * is logged and becomes null. BannerCarousel also calls safeUnwrap on each banner item, so one bad
 * item is dropped while the rest of the carousel survives. Unknown and ItemUnknown carry no data
 * and unwrap to null, and every other module subclass holds a TYPE_NAME string in its companion.
 */
package dk.fensanix.shared_entities.dto.modules

import android.graphics.Color
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.MediaDisplayType
import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.SizeDto
import dk.fensanix.shared_entities.dto.unwrapOrPlaceholder
import logging.Logger
import java.util.Locale

/**
 * Root of the module DTO hierarchy; calling unwrap directly lets exceptions from nested
 * conversions, Color.parseColor or list mapping escape, while safeUnwrap turns them into null.
 */
sealed class AllerModuleDto {

    /**
     * May return null (Unknown does) and may throw; subclasses narrow the return type to their own
     * domain class where they declare it.
     */
    abstract fun unwrap(): AllerModule?

    fun safeUnwrap(): AllerModule? = try {
        // unwrap runs inside the try so a failure anywhere in the nested conversions is caught
        // here instead of reaching the caller.
        unwrap()
    } catch (t: Throwable) {
        // Throwable is caught, not only Exception, so errors raised during conversion are also
        // logged and swallowed.
        Logger.error(t)
        // This is the same null that Unknown returns, so a caller cannot tell a failed module from
        // an unknown one by the result alone.
        null
    }

    /**
     * Moshi generates this adapter; a missing non-null property such as id or scrollInterval fails
     * while parsing, before unwrap is ever reached.
     */
    @JsonClass(generateAdapter = true)
    data class BannerCarousel(
        val id: String,
        val scrollInterval: Int,
        val scrollIndicatorColors: LayerColorsDto,
        val items: List<BannerItem>
    ) : AllerModuleDto() {

        /**
         * Items go through safeUnwrap plus mapNotNull, so with items [ArticleItem, ItemUnknown,
         * Perspective whose accentColor is "notacolor"] only the ArticleItem survives; the colours
         * conversion is not guarded, so a failure there escapes to the module's own safeUnwrap.
         */
        override fun unwrap(): AllerModule.BannerCarousel = AllerModule.BannerCarousel(
            id = this.id,
            scrollInterval = this.scrollInterval,
            scrollIndicatorColors = this.scrollIndicatorColors.unwrap(),
            items = this.items.mapNotNull { it.safeUnwrap() }
        )

        /**
         * Banner item variants share these six abstract properties; subclasses add play, read or
         * Perspective-specific fields and each builds its own domain item type.
         */
        sealed class BannerItem {

            abstract val media: MediaDto
            // Kept as a raw string; each unwrap maps it to MediaDisplayType with a lenient lookup,
            // so an unexpected value never fails the item.
            abstract val mediaDisplayType: String
            // Non-null, so every item needs a tag in its JSON and each unwrap converts it
            // unconditionally.
            abstract val tag: TagDto
            abstract val title: String
            abstract val subtitle: String
            // Optional; each unwrap keeps a null action as null rather than substituting anything.
            abstract val action: ActionDto?

            abstract fun unwrap(): AllerModule.BannerCarousel.BannerItem?

            fun safeUnwrap(): AllerModule.BannerCarousel.BannerItem? = try {
                // Same guard as the module-level safeUnwrap, applied per item so one item's
                // failure stays local to that item.
                unwrap()
            } catch (t: Throwable) {
                // Only thrown failures are logged; an item that unwraps to null on purpose passes
                // through silently.
                Logger.error(t)
                // BannerCarousel.unwrap relies on this null, dropping the item through mapNotNull.
                null
            }

            // Groups the article item kinds; it adds no members of its own beyond BannerItem.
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

                    /**
                     * Named arguments map the DTO fields one to one onto the domain ArticleItem,
                     * with media replaced by a placeholder when unwrapOrPlaceholder needs one.
                     */
                    override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Article.ArticleItem = AllerModule.BannerCarousel.BannerItem.Article.ArticleItem(
                        media = this.media.unwrapOrPlaceholder(),
                        mediaDisplayType = try {
                            // Example: "contentType" matches CONTENT_TYPE here because
                            // "CONTENTTYPE" equals it ignoring case; "content_type" misses here
                            // (the input keeps its underscore) but then valueOf("CONTENT_TYPE")
                            // finds it.
                            MediaDisplayType.values().find { it.name.replace("_", "").equals(this.mediaDisplayType, ignoreCase = true) }
                                ?: MediaDisplayType.valueOf(this.mediaDisplayType.uppercase(Locale.ROOT))
                        } catch (e: Exception) {
                            // Reached when neither lookup matches, since valueOf throws
                            // IllegalArgumentException for unknown names; e.g. "foo" yields
                            // CONTENT_TYPE.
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

                    /**
                     * Same conversion as ArticleItem, but it builds the domain Article.Series
                     * type.
                     */
                    override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Article.Series = AllerModule.BannerCarousel.BannerItem.Article.Series(
                        media = this.media.unwrapOrPlaceholder(),
                        mediaDisplayType = try {
                            // find here behaves like firstOrNull in the sibling classes: the first
                            // enum constant whose underscore-free name matches wins.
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

            // Banner item with an extra optional play button action next to the usual item action.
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
                    // Arguments are positional, so their order must follow the domain RaldeRix
                    // constructor; playButtonAction comes last.
                    return AllerModule.BannerCarousel.BannerItem.RaldeRix(
                        media.unwrapOrPlaceholder(),
                        // Matches enum names without underscores, ignoring case; unknown values fall back to CONTENT_TYPE
                        try {
                            // Runs before valueOf, so an input without underscores is matched
                            // without an exception being thrown.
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
                        playButtonAction?.unwrap()
                    )
                }
            }

            /**
             * Stands for an item whose type this app does not know. It unwraps to null, so the
             * carousel keeps its other items; it carries no data.
             */
            object ItemUnknown : BannerItem() {
                /**
                 * Each getter throws, so any code that reads item fields before unwrapping must
                 * not be handed ItemUnknown.
                 */
                override val media: MediaDto get() = throw UnsupportedOperationException(NO_DATA)
                override val mediaDisplayType: String get() = throw UnsupportedOperationException(NO_DATA)
                override val tag: TagDto get() = throw UnsupportedOperationException(NO_DATA)
                override val title: String get() = throw UnsupportedOperationException(NO_DATA)
                override val subtitle: String get() = throw UnsupportedOperationException(NO_DATA)
                override val action: ActionDto? get() = throw UnsupportedOperationException(NO_DATA)

                /**
                 * Returning null, rather than throwing, means safeUnwrap drops this item without
                 * logging it.
                 */
                override fun unwrap(): AllerModule.BannerCarousel.BannerItem? = null

                /**
                 * Shared message for all six throwing getters above.
                 */
                private const val NO_DATA = "An unknown banner item carries no data"
            }

            // Magazine items add an optional read button action on top of the shared BannerItem
            // fields.
            sealed class Magazine : BannerItem() {
                abstract val readButtonAction: ActionDto?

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

                    // Positional arguments in the shared order: media, display type, tag, title,
                    // subtitle, action, then readButtonAction.
                    override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Magazine.MagazineItem {
                        return AllerModule.BannerCarousel.BannerItem.Magazine.MagazineItem(
                            media.unwrapOrPlaceholder(),
                            // Matches enum names without underscores, ignoring case; unknown values fall back to CONTENT_TYPE
                            try {
                                // Same underscore-insensitive match first, then an upper-cased
                                // valueOf, as in the other items.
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
                data class Series(
                    override val media: MediaDto,
                    override val mediaDisplayType: String,
                    override val tag: TagDto,
                    override val title: String,
                    override val subtitle: String,
                    override val action: ActionDto?,
                    override val readButtonAction: ActionDto?
                ) : Magazine() {

                    /**
                     * Media and display type are computed into locals first and then passed
                     * positionally in a different order, starting with title.
                     */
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
                        // This argument order must match the domain Magazine.Series constructor,
                        // which differs from MagazineItem; swapping title and subtitle would
                        // compile silently because both are strings.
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

            // The JSON key is "showBrainbites" with a lower-case b, so the @Json name must stay
            // even if the property is renamed.
            @JsonClass(generateAdapter = true)
            data class Perspective(
                override val media: MediaDto,
                override val mediaDisplayType: String,
                override val tag: TagDto,
                override val title: String,
                override val subtitle: String,
                override val action: ActionDto?,
                val accentColor: String,
                val showVideos: Boolean,
                val showPodcasts: Boolean,
                val showArticles: Boolean,
                @Json(name = "showBrainbites") val showBrainBites: Boolean
            ) : BannerItem() {
                /**
                 * Color.parseColor turns accentColor into an ARGB int, e.g. "#FF0000" becomes
                 * 0xFFFF0000; an unparseable string throws IllegalArgumentException, and through
                 * BannerItem.safeUnwrap that only drops this item.
                 */
                override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Perspective = AllerModule.BannerCarousel.BannerItem.Perspective(
                    media.unwrapOrPlaceholder(),
                    // Match enum names ignoring underscores, then try an upper-case lookup; default to CONTENT_TYPE.
                    try {
                        // Passing true positionally is ignoreCase; uppercase() without a locale is
                        // locale-invariant in Kotlin, so this matches the Locale.ROOT lookup
                        // elsewhere.
                        MediaDisplayType.values().firstOrNull { it.name.replace("_", "").equals(mediaDisplayType, true) }
                            ?: MediaDisplayType.valueOf(mediaDisplayType.uppercase())
                    } catch (e: Exception) {
                        MediaDisplayType.CONTENT_TYPE
                    },
                    tag.unwrap(),
                    title,
                    subtitle,
                    action?.unwrap(),
                    Color.parseColor(accentColor),
                    showVideos,
                    showPodcasts,
                    showArticles,
                    showBrainBites
                )
            }


            // Podcast items add an optional play button action; Episode and Series convert the
            // same fields into different domain types.
            sealed class Podcast : BannerItem() {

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

                    override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Podcast.Episode {
                        // A local does not enter scope until after its initializer, so the
                        // right-hand side still reads the DTO property before the local shadows
                        // it.
                        val media = media.unwrapOrPlaceholder()
                        // Matches enum names ignoring underscores and case; unknown values fall back to CONTENT_TYPE
                        val mediaDisplayType = try {
                            MediaDisplayType.values().firstOrNull {
                                it.name.replace("_", "").equals(mediaDisplayType, ignoreCase = true)
                            } ?: MediaDisplayType.valueOf(mediaDisplayType.uppercase(Locale.ROOT))
                        } catch (e: Exception) {
                            MediaDisplayType.CONTENT_TYPE
                        }
                        // From here on tag, title, subtitle, action and playButtonAction name the
                        // converted locals, not the DTO properties.
                        val tag = tag.unwrap()

                        val title = title
                        val subtitle = subtitle
                        val action = action?.unwrap()
                        val playButtonAction = playButtonAction?.unwrap()

                        // Named arguments, so the order of the unwrapped locals does not have to
                        // follow the domain constructor.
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
                     * Same steps as Podcast.Episode, building Podcast.Series instead.
                     */
                    override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Podcast.Series {
                        val media = media.unwrapOrPlaceholder()
                        // Matches enum names ignoring underscores and case; unknown values fall back to CONTENT_TYPE
                        val mediaDisplayType = try {
                            // Enum names are compared with their underscores removed, so an input
                            // like "contentType" resolves here.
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

                        // Named arguments again; only the target type differs from Episode.
                        return AllerModule.BannerCarousel.BannerItem.Podcast.Series(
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

            // Video items add an optional play button action; conversion mirrors the Podcast pair
            // but passes arguments positionally.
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

                    // Media and display type are resolved first; the remaining fields are
                    // converted inline in the constructor call.
                    override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Video.Episode {
                        val unwrappedMedia = media.unwrapOrPlaceholder()
                        // Matches the enum name without underscores first, then the upper-cased value; CONTENT_TYPE on failure
                        val displayType = try {
                            // The first step matches names without underscores, so valueOf is only
                            // attempted when it finds nothing.
                            MediaDisplayType.values().firstOrNull {
                                it.name.replace("_", "").equals(mediaDisplayType, ignoreCase = true)
                            } ?: MediaDisplayType.valueOf(mediaDisplayType.uppercase())
                        } catch (e: Exception) {
                            MediaDisplayType.CONTENT_TYPE
                        }
                        // Positional order: media, display type, tag, title, subtitle, action,
                        // play button action.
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

                    /**
                     * Identical conversion to Video.Episode, building Video.Series.
                     */
                    override fun unwrap(): AllerModule.BannerCarousel.BannerItem.Video.Series {
                        val unwrappedMedia = media.unwrapOrPlaceholder()
                        // Matches the enum name without underscores first, then the upper-cased value; CONTENT_TYPE on failure
                        val displayType = try {
                            MediaDisplayType.values().firstOrNull {
                                it.name.replace("_", "").equals(mediaDisplayType, ignoreCase = true)
                            } ?: MediaDisplayType.valueOf(mediaDisplayType.uppercase())
                        } catch (e: Exception) {
                            MediaDisplayType.CONTENT_TYPE
                        }
                        // Same positional order as Episode; it must follow the Video.Series
                        // constructor.
                        return AllerModule.BannerCarousel.BannerItem.Video.Series(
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

        companion object {
            /**
             * Type string for the carousel module; the other module subclasses declare their own
             * TYPE_NAME the same way.
             */
            const val TYPE_NAME = "bannerCarousel"
        }
    }

    /**
     * Brand list module; its items have no safeUnwrap of their own.
     */
    @JsonClass(generateAdapter = true)
    data class BrandList(
        val id: String,
        val items: List<BrandItem>
    ) : AllerModuleDto() {

        /**
         * items.map is unguarded, so one item that throws fails the whole module, which safeUnwrap
         * then turns into null.
         */
        override fun unwrap() = AllerModule.BrandList(
            id,
            items.map { it.unwrap() }
        )

        @JsonClass(generateAdapter = true)
        data class BrandItem(
            val media: MediaDto,
            val action: ActionDto?
        ) {

            // Media falls back to a placeholder via unwrapOrPlaceholder; a missing action stays
            // null.
            fun unwrap() = AllerModule.BrandList.BrandItem(
                media.unwrapOrPlaceholder(),
                action?.unwrap()
            )
        }

        companion object {

            const val TYPE_NAME = "brandList"
        }
    }

    /**
     * Category tiles module, each item with a title, required media and an optional action.
     */
    @JsonClass(generateAdapter = true)
    data class Categories(
        val id: String,
        val items: List<CategoriesItem>,
    ) : AllerModuleDto() {

        companion object {
            const val TYPE_NAME = "categories"
        }

        /**
         * One failing item throws out of the whole conversion, as in BrandList.
         */
        override fun unwrap(): AllerModule.Categories {
            return AllerModule.Categories(
                id = id,
                items = items.map { it.unwrap() },
            )
        }

        @JsonClass(generateAdapter = true)
        data class CategoriesItem(
            val title: String,
            val media: MediaDto,
            val action: ActionDto?,
        ) {
            /**
             * Media is required in the JSON, and unwrapOrPlaceholder decides what it becomes in
             * the domain item.
             */
            fun unwrap(): AllerModule.Categories.CategoriesItem {
                return AllerModule.Categories.CategoriesItem(
                    title = title,
                    media = media.unwrapOrPlaceholder(),
                    action = action?.unwrap(),
                )
            }
        }
    }

    /**
     * Grid module whose items show an icon rather than media.
     */
    @JsonClass(generateAdapter = true)
    data class ContentGrid(
        val id: String,
        val items: List<ContentGridItem>,
    ) : AllerModuleDto() {

        companion object {
            const val TYPE_NAME = "contentGrid"
        }

        override fun unwrap(): AllerModule.ContentGrid {
            return AllerModule.ContentGrid(
                id = id,
                items = items.map { it.unwrap() },
            )
        }

        @JsonClass(generateAdapter = true)
        data class ContentGridItem(
            val title: String,
            val icon: IconDto,
            val action: ActionDto?,
        ) {

            /**
             * The icon is required and converted unconditionally; only action may be null.
             */
            fun unwrap(): AllerModule.ContentGrid.ContentGridItem {
                return AllerModule.ContentGrid.ContentGridItem(
                    title = title,
                    icon = icon.unwrap(),
                    action = action?.unwrap(),
                )
            }
        }
    }

    /**
     * Carries nothing but its id; the domain object receives that id alone.
     */
    @JsonClass(generateAdapter = true)
    data class ContinuePlaceholder(
        val id: String,
    ) : AllerModuleDto() {

        companion object {
            const val TYPE_NAME = "continuePlaceholder"
        }

        override fun unwrap(): AllerModule.ContinuePlaceholder {
            return AllerModule.ContinuePlaceholder(id)
        }
    }

    /**
     * actionText and action are independent and both optional, so either can be null without the
     * other.
     */
    @JsonClass(generateAdapter = true)
    data class EmptyList(
        val id: String,
        val title: String,
        val subtitle: String,
        val actionText: String?,
        val action: ActionDto?,
    ) : AllerModuleDto() {

        companion object {
            const val TYPE_NAME = "emptyList"
        }

        /**
         * Strings pass through unchanged; only the action is converted.
         */
        override fun unwrap(): AllerModule.EmptyList {
            return AllerModule.EmptyList(
                id = id,
                title = title,
                subtitle = subtitle,
                actionText = actionText,
                action = action?.unwrap()
            )
        }
    }

    /**
     * Unlike EmptyList, actionText is required here while action stays optional.
     */
    @JsonClass(generateAdapter = true)
    data class EndOfPage(
        val id: String,
        val description: String,
        val actionText: String,
        val action: ActionDto?,
    ) : AllerModuleDto() {

        companion object {
            const val TYPE_NAME = "endOfPage"
        }

        override fun unwrap(): AllerModule.EndOfPage {
            return AllerModule.EndOfPage(
                id = id,
                description = description,
                actionText = actionText,
                action = action?.unwrap(),
            )
        }

    }

    /**
     * Header whose icon is optional; a missing icon stays null after unwrap.
     */
    @JsonClass(generateAdapter = true)
    data class Header(
        val id: String,
        val title: String,
        val icon: IconDto?,
    ) : AllerModuleDto() {

        companion object {
            const val TYPE_NAME = "header"
        }

        override fun unwrap(): AllerModule.Header {
            return AllerModule.Header(
                id = id,
                title = title,
                icon = icon?.unwrap(),
            )
        }
    }

    /**
     * List module with its own title, subtitle and layered colours over the items.
     */
    @JsonClass(generateAdapter = true)
    data class HighlightedList(
        val id: String,
        val title: String,
        val subtitle: String,
        val colors: LayerColorsDto,
        val items: List<HighlightedListItem>,
    ) : AllerModuleDto() {

        @JsonClass(generateAdapter = true)
        data class HighlightedListItem(
            val title: String,
            val tag: TagDto,
            val media: MediaDto,
            val action: ActionDto?,
        ) {
            /**
             * Each item needs a tag and media; the tag is converted unconditionally.
             */
            fun unwrap() = AllerModule.HighlightedList.HighlightedListItem(
                title = title,
                tag = tag.unwrap(),
                media = media.unwrapOrPlaceholder(),
                action = action?.unwrap(),
            )
        }

        /**
         * Positional arguments: id, title, subtitle, colours, items, in the domain constructor's
         * order.
         */
        override fun unwrap() = AllerModule.HighlightedList(
            id,
            title,
            subtitle,
            colors.unwrap(),
            items.map { it.unwrap() },
        )

        companion object {
            const val TYPE_NAME = "highlightedList"
        }
    }

    /**
     * Module-level tag and media are optional, while the item aspect ratio and visible count are
     * required.
     */
    @JsonClass(generateAdapter = true)
    data class HorizontalList(
        val id: String,
        val tag: TagDto?,
        val media: MediaDto?,
        val itemMediaAspectRatio: SizeDto,
        val visibleItemCount: Int,
        val items: List<Item>,
    ) : AllerModuleDto() {

        /**
         * accessory is optional here, whereas SelectionItem requires it.
         */
        @JsonClass(generateAdapter = true)
        data class Item(
            val media: MediaDto,
            val accessory: AccessoryDto?,
            val title: String,
            val subtitle: String,
            val description: String?,
            val mediaAction: ActionDto?,
            val textAction: ActionDto?,
            val tag: TagDto?,
        ) {
            fun unwrap() = AllerModule.HorizontalList.Item(
                media = media.unwrapOrPlaceholder(),
                accessory = accessory?.unwrap(),
                title = title,
                subtitle = subtitle,
                description = description,
                mediaAction = mediaAction?.unwrap(),
                textAction = textAction?.unwrap(),
                tag = tag?.unwrap(),
            )
        }

        /**
         * Optional media uses media?.unwrap(), not unwrapOrPlaceholder, so an absent module media
         * stays null; the declared return type is the base AllerModule.
         */
        override fun unwrap(): AllerModule = AllerModule.HorizontalList(
            id,
            tag?.unwrap(),
            media?.unwrap(),
            itemMediaAspectRatio.unwrap(),
            visibleItemCount,
            items.map(Item::unwrap),
        )

        /**
         * Type string for the horizontal list module.
         */
        companion object {
            const val TYPE_NAME = "horizontalList"
        }
    }

    /**
     * Horizontal list whose items come from MixedHorizontalListItemDto and are converted by that
     * type's unwrap.
     */
    @JsonClass(generateAdapter = true)
    data class MixedHorizontalList(
        val id: String,
        val tag: TagDto?,
        val media: MediaDto?,
        val items: List<MixedHorizontalListItemDto>
    ) : AllerModuleDto() {
        companion object {
            const val TYPE_NAME = "mixedHorizontalList"
        }

        /**
         * As in HorizontalList, a null tag or media stays null and is not replaced by a
         * placeholder.
         */
        override fun unwrap(): AllerModule =
            AllerModule.MixedHorizontalList(
                id = id,
                tag = tag?.unwrap(),
                media = media?.unwrap(),
                items = items.map { it.unwrap() }
            )
    }

    /**
     * Magazine brand list module with the same item shape as BrandList but its own domain types.
     */
    @JsonClass(generateAdapter = true)
    data class MagazineBrandList(
        val id: String,
        val items: List<MagazineBrandItem>
    ) : AllerModuleDto() {
        companion object {
            const val TYPE_NAME = "magazineBrandList"
        }

        /**
         * A method reference maps each item; an exception from any one item fails the whole
         * module.
         */
        override fun unwrap(): AllerModule.MagazineBrandList = AllerModule.MagazineBrandList(
            id = id,
            items = items.map(MagazineBrandItem::unwrap)
        )

        @JsonClass(generateAdapter = true)
        data class MagazineBrandItem(
            val media: MediaDto,
            val action: ActionDto?
        ) {
            // Media falls back to a placeholder; a missing action stays null.
            fun unwrap(): AllerModule.MagazineBrandList.MagazineBrandItem = AllerModule.MagazineBrandList.MagazineBrandItem(
                media = media.unwrapOrPlaceholder(),
                action = action?.unwrap()
            )
        }
    }

    /**
     * Overlay list module; aspect ratio and visible count are required and passed through
     * alongside the items.
     */
    @JsonClass(generateAdapter = true)
    data class LabelOverlay(
        val id: String,
        val itemMediaAspectRatio: SizeDto,
        val visibleItemCount: Int,
        val items: List<LabelOverlayItem>
    ) : AllerModuleDto() {
        companion object {
            const val TYPE_NAME = "labelOverlay"
        }

        /**
         * visibleItemCount is copied as is; any limiting of how many items are shown happens
         * outside this conversion.
         */
        override fun unwrap(): AllerModule.LabelOverlay = AllerModule.LabelOverlay(
            id = id,
            itemMediaAspectRatio = itemMediaAspectRatio.unwrap(),
            visibleItemCount = visibleItemCount,
            items = items.map(LabelOverlayItem::unwrap)
        )

        @JsonClass(generateAdapter = true)
        data class LabelOverlayItem(
            val title: String,
            val media: MediaDto,
            val action: ActionDto?
        ) {
            fun unwrap(): AllerModule.LabelOverlay.LabelOverlayItem = AllerModule.LabelOverlay.LabelOverlayItem(
                title = title,
                media = media.unwrapOrPlaceholder(),
                action = action?.unwrap()
            )
        }
    }

    /**
     * Moshi generates this adapter. raldeRixCount is read from the JSON key "ralderixCount", so
     * the annotation must keep that spelling even if the property is renamed.
     */
    @JsonClass(generateAdapter = true)
    data class Perspective(
            val id: String,
            val tag: TagDto,
            val colors: LayerColorsDto,
            val title: String,
            val subtitle: String,
            val media: MediaDto,
            val action: ActionDto?,
            val podcastCount: Int?,
            val videoCount: Int?,
            val articleCount: Int?,
            @Json(name = "ralderixCount") val raldeRixCount: Int?
    ) : AllerModuleDto() {
        /**
         * Absent counts become 0, so {"podcastCount": 3} with no videoCount yields podcastCount 3
         * and videoCount 0; the JSON subtitle fills the domain description.
         */
        override fun unwrap(): AllerModule.Perspective {
            return AllerModule.Perspective(
                    id = id,
                    tag = tag.unwrap(),
                    colors = colors.unwrap(),
                    media = media.unwrapOrPlaceholder(),
                    title = title,
                    description = subtitle,
                    podcastCount = podcastCount ?: 0,
                    videoCount = videoCount ?: 0,
                    articleCount = articleCount ?: 0,
                    raldeRixCount = raldeRixCount ?: 0,
                    action = action?.unwrap()
            )
        }

        /**
         * Type string for the single Perspective module.
         */
        companion object {
            const val TYPE_NAME = "perspective"
        }
    }

    /**
     * List of Perspective entries; items are mapped without per-item guarding.
     */
    @JsonClass(generateAdapter = true)
    data class PerspectiveList(
            val id: String,
            val items: List<PerspectiveListItem>
    ) : AllerModuleDto() {
        /**
         * One failing item fails the whole list, as in the other unguarded lists.
         */
        override fun unwrap() = AllerModule.PerspectiveList(
                id = id,
                items = items.map(PerspectiveListItem::unwrap)
        )

        companion object {
            const val TYPE_NAME = "perspectiveList"
        }

        @JsonClass(generateAdapter = true)
        data class PerspectiveListItem(
                val colors: LayerColorsDto,
                val media: MediaDto,
                val title: String,
                val showPodcasts: Boolean,
                val showVideos: Boolean,
                val showArticles: Boolean,
                @Json(name = "showBrainbites") val showBrainBites: Boolean,
                val action: ActionDto?
        ) {
            /**
             * The flags are copied unchanged; colours and media are converted.
             */
            fun unwrap(): AllerModule.PerspectiveList.PerspectiveListItem {
                return AllerModule.PerspectiveList.PerspectiveListItem(
                        colors = colors.unwrap(),
                        media = media.unwrapOrPlaceholder(),
                        title = title,
                        showPodcasts = showPodcasts,
                        showVideos = showVideos,
                        showArticles = showArticles,
                        showBrainBites = showBrainBites,
                        action = action?.unwrap()
                )
            }
        }
    }

    /**
     * Promoted module; tag is optional while label and media are required.
     */
    @JsonClass(generateAdapter = true)
    data class Promoted(
            val id: String,
            val tag: TagDto?,
            val title: String,
            val subtitle: String,
            val label: String,
            val media: MediaDto,
            val action: ActionDto?
    ) : AllerModuleDto() {
        /**
         * The JSON media becomes backgroundMedia on the domain object, with a placeholder when
         * needed.
         */
        override fun unwrap() = AllerModule.Promoted(
                id = id,
                tag = tag?.unwrap(),
                title = title,
                subtitle = subtitle,
                label = label,
                backgroundMedia = media.unwrapOrPlaceholder(),
                action = action?.unwrap()
        )

        companion object {
            const val TYPE_NAME = "promoted"
        }
    }

    /**
     * Selection module with an accent colour string and required item accessories.
     */
    @Suppress("TooManyFunctions")
    @JsonClass(generateAdapter = true)
    data class Selection(
        val id: String,
        val icon: IconDto,
        val title: String,
        val accentColor: String,
        val itemMediaAspectRatio: SizeDto,
        val items: List<SelectionItem>,
    ) : AllerModuleDto() {
        /**
         * accessory is non-null here, so an item without it fails in the Moshi adapter during
         * parsing.
         */
        @JsonClass(generateAdapter = true)
        data class SelectionItem(
            val media: MediaDto,
            val title: String,
            val subtitle: String,
            val description: String?,
            val action: ActionDto?,
            val accessory: AccessoryDto
        ) {
            fun unwrap() = AllerModule.Selection.SelectionItem(
                media = media.unwrapOrPlaceholder(),
                title = title,
                subtitle = subtitle,
                description = description,
                action = action?.unwrap(),
                accessory = accessory.unwrap(),
            )
        }

        companion object {
            const val TYPE_NAME = "selection"
        }

        /**
         * Color.parseColor throws IllegalArgumentException on an unparseable accentColor, which
         * fails the whole module; through safeUnwrap it becomes null.
         */
        override fun unwrap(): AllerModule.Selection {
            return AllerModule.Selection(
                id = id,
                icon = icon.unwrap(),
                title = title,
                accentColor = Color.parseColor(accentColor),
                itemMediaAspectRatio = itemMediaAspectRatio.unwrap(),
                items = items.map { it.unwrap() }
            )
        }
    }

    /**
     * Top-of-page module with media, titles and colours and no items.
     */
    @Suppress("TooManyFunctions")
    @JsonClass(generateAdapter = true)
    data class TopPage(
        val id: String,
        val media: MediaDto,
        val title: String,
        val subtitle: String,
        val colors: LayerColorsDto,
    ) : AllerModuleDto() {
        companion object {
            /**
             * The type string is "topModule", not "topPage", so the JSON value and the class name
             * differ.
             */
            const val TYPE_NAME = "topModule"
        }

        /**
         * Media falls back to a placeholder via unwrapOrPlaceholder; the other fields pass through
         * or are converted directly.
         */
        override fun unwrap(): AllerModule.TopPage {
            return AllerModule.TopPage(
                id = id,
                media = media.unwrapOrPlaceholder(),
                title = title,
                subtitle = subtitle,
                colors = colors.unwrap()
            )
        }
    }

    /**
     * Data-free module with no Moshi annotation and no TYPE_NAME.
     */
    object Unknown : AllerModuleDto() {
        /**
         * Returns null without throwing, so safeUnwrap logs nothing for it.
         */
        override fun unwrap(): AllerModule? = null
    }
}
