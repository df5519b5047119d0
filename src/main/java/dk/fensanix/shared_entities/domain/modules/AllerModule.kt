/*
 * Defines a closed set of immutable page-module models, each exposing a string id through
 * Identifiable. AllerModule and BannerCarousel.BannerItem are sealed, so a `when` over them can be
 * exhaustive without an else branch. Adding a subtype breaks every such exhaustive `when` until it
 * handles the new case. The modules hold only data: nested item lists, Media, Action, Tag, colors
 * and sizes, with no methods and no shared mutable state. Because they are data classes, two
 * modules with equal fields compare equal whatever their instances.
 */
package dk.fensanix.shared_entities.domain.modules

import common.Identifiable
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Icon
import dk.fensanix.shared_entities.domain.LayerColors
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.domain.MediaDisplayType
import dk.fensanix.shared_entities.domain.Size

sealed class AllerModule : Identifiable {
    /**
     * Re-declaring id as abstract makes every subtype supply it, and lets code holding an
     * AllerModule reference read it directly.
     */
    abstract override val id: String

    /**
     * scrollInterval is stored as given, with no range check here, so zero or negative values
     * reach whatever consumes them.
     */
    data class BannerCarousel(
        override val id: String,
        val scrollInterval: Int,
        val scrollIndicatorColors: LayerColors,
        val items: List<BannerItem>,
    ) : AllerModule() {

        /**
         * The six shared fields are declared abstract at the end of this class, so every leaf must
         * override all of them. Code holding any BannerItem can read title, media or action
         * without first checking its type.
         */
        sealed class BannerItem {

            /**
             * Article adds no members of its own. ArticleItem and Series have the same fields but
             * are still unequal when their values match, because data class equality also checks
             * the class.
             */
            sealed class Article : BannerItem() {
                data class ArticleItem(
                    override val media: Media,
                    override val mediaDisplayType: MediaDisplayType,
                    override val tag: Tag,
                    override val title: String,
                    override val subtitle: String,
                    override val action: Action?,
                ) : Article()

                /**
                 * The field order differs from ArticleItem's, and title and subtitle are both
                 * Strings. Positional construction can swap them silently, so named arguments are
                 * the safer choice.
                 */
                data class Series(
                    override val title: String,
                    override val subtitle: String,
                    override val action: Action?,
                    override val media: Media,
                    override val mediaDisplayType: MediaDisplayType,
                    override val tag: Tag,
                ) : Article()
            }


            /**
             * RaldeRix is a direct BannerItem subtype with no grouping class, so an exhaustive
             * `when` over BannerItem needs a separate branch for it.
             */
            data class RaldeRix(
                override val media: Media,
                override val mediaDisplayType: MediaDisplayType,
                override val tag: Tag,
                override val title: String,
                override val subtitle: String,
                override val action: Action?,
                val playButtonAction: Action?,
            ) : BannerItem()

            sealed class Magazine : BannerItem() {
                /**
                 * Because readButtonAction is abstract here, callers can read it from a
                 * MagazineItem or a Magazine Series without a further type check.
                 */
                abstract val readButtonAction: Action?

                data class MagazineItem(
                    override val media: Media,
                    override val mediaDisplayType: MediaDisplayType,
                    override val tag: Tag,
                    override val title: String,
                    override val subtitle: String,
                    override val action: Action?,
                    override val readButtonAction: Action?,
                ) : Magazine()

                /**
                 * Article, Magazine, Podcast and Video each declare a class named Series, so
                 * references must be qualified, as in Magazine.Series.
                 */
                data class Series(
                    override val title: String,
                    override val subtitle: String,
                    override val action: Action?,
                    override val media: Media,
                    override val mediaDisplayType: MediaDisplayType,
                    override val tag: Tag,
                    override val readButtonAction: Action?,
                ) : Magazine()
            }

            /**
             * The four show flags are independent, and nothing here prevents all of them from
             * being false. accentColor is a plain Int with no validation. This class shares its
             * simple name with AllerModule.Perspective, so the two must be told apart by
             * qualification.
             */
            data class Perspective(
                override val media: Media,
                override val mediaDisplayType: MediaDisplayType,
                override val tag: Tag,
                override val title: String,
                override val subtitle: String,
                override val action: Action?,
                val accentColor: Int,
                val showVideos: Boolean,
                val showPodcasts: Boolean,
                val showArticles: Boolean,
                val showBrainBites: Boolean,
            ) : BannerItem()

            /**
             * Declaring `playButtonAction` here lets callers read it from any podcast item without
             * checking whether it is an episode or a series. `RaldeRix` has its own
             * `playButtonAction` outside this hierarchy.
             */
            sealed class Podcast : BannerItem() {
                abstract val playButtonAction: Action?

                data class Episode(
                    override val media: Media,
                    override val mediaDisplayType: MediaDisplayType,
                    override val tag: Tag,
                    override val title: String,
                    override val subtitle: String,
                    override val action: Action?,
                    override val playButtonAction: Action?,
                ) : Podcast()

                /**
                 * Episode and Series have identical fields, so only the subtype tells them apart.
                 */
                data class Series(
                    override val media: Media,
                    override val mediaDisplayType: MediaDisplayType,
                    override val tag: Tag,
                    override val title: String,
                    override val subtitle: String,
                    override val action: Action?,
                    override val playButtonAction: Action?,
                ) : Podcast()
            }

            /**
             * Video mirrors Podcast field for field. A Video item and a Podcast item with the same
             * values are still unequal under data class equality.
             */
            sealed class Video : BannerItem() {
                abstract val playButtonAction: Action?

                data class Episode(
                    override val media: Media,
                    override val mediaDisplayType: MediaDisplayType,
                    override val tag: Tag,
                    override val title: String,
                    override val subtitle: String,
                    override val action: Action?,
                    override val playButtonAction: Action?,
                ) : Video()

                data class Series(
                    override val media: Media,
                    override val mediaDisplayType: MediaDisplayType,
                    override val tag: Tag,
                    override val title: String,
                    override val subtitle: String,
                    override val action: Action?,
                    override val playButtonAction: Action?,
                ) : Video()
            }

            /**
             * action is the only nullable shared field, which allows an item with no tap target.
             * The other five shared fields must always be supplied.
             */
            abstract val action: Action?
            abstract val media: Media
            abstract val mediaDisplayType: MediaDisplayType
            abstract val subtitle: String
            abstract val tag: Tag
            abstract val title: String
        }
    }

    data class BrandList(
        override val id: String,
        val items: List<BrandItem>,
    ) : AllerModule() {
        /**
         * media is required but action may be null, so a brand entry can exist without any tap
         * target.
         */
        data class BrandItem(val media: Media, val action: Action?)
    }

    data class Categories(
        override val id: String,
        val items: List<CategoriesItem>,
    ) : AllerModule() {
        data class CategoriesItem(
            val title: String,
            val media: Media,
            val action: Action?,
        )
    }

    data class ContentGrid(
        override val id: String,
        val items: List<ContentGridItem>,
    ) : AllerModule() {
        data class ContentGridItem(
            val title: String,
            val icon: Icon,
            val action: Action?,
        )
    }

    /**
     * ContinuePlaceholder carries only its id and no content.
     */
    data class ContinuePlaceholder(
        override val id: String,
    ) : AllerModule()

    /**
     * actionText and action are nullable independently, so a text can be present with no action,
     * or the reverse.
     */
    data class EmptyList(
        override val id: String,
        val title: String,
        val subtitle: String,
        val actionText: String?,
        val action: Action?,
    ) : AllerModule()

    /**
     * Unlike EmptyList, actionText is required here while action may still be null.
     */
    data class EndOfPage(
        override val id: String,
        val description: String,
        val actionText: String,
        val action: Action?,
    ) : AllerModule()

    data class Header(
        override val id: String,
        val title: String,
        val icon: Icon?,
    ) : AllerModule()

    data class HighlightedList(
        override val id: String,
        val title: String,
        val subtitle: String,
        val colors: LayerColors,
        val items: List<HighlightedListItem>,
    ) : AllerModule() {
        data class HighlightedListItem(val title: String, val tag: Tag, val media: Media, val action: Action?)
    }

    /**
     * visibleItemCount is a plain Int with no check here, so zero or negative values pass through
     * unchanged.
     */
    data class HorizontalList(
        override val id: String,
        val tag: Tag?,
        val media: Media?,
        val itemMediaAspectRatio: Size,
        val visibleItemCount: Int,
        val items: List<Item>,
    ) : AllerModule() {

        /**
         * mediaAction and textAction are separate, so tapping the media and tapping the text can
         * lead to different actions, or either can be absent.
         */
        data class Item(
            val media: Media,
            val accessory: Accessory?,
            val title: String,
            val subtitle: String,
            val description: String?,
            val mediaAction: Action?,
            val textAction: Action?,
            val tag: Tag?,
        )
    }

    data class LabelOverlay(
        override val id: String,
        val itemMediaAspectRatio: Size,
        val visibleItemCount: Int,
        val items: List<LabelOverlayItem>,
    ) : AllerModule() {
        data class LabelOverlayItem(val title: String, val media: Media, val action: Action?)
    }

    /**
     * The item shape matches BrandList.BrandItem, but the two are distinct types and cannot be
     * mixed in one list.
     */
    data class MagazineBrandList(
        override val id: String,
        val items: List<MagazineBrandItem>,
    ) : AllerModule() {
        data class MagazineBrandItem(val media: Media, val action: Action?)
    }

    data class MixedHorizontalList(
        override val id: String,
        val tag: Tag?,
        val media: Media?,
        val items: List<MixedHorizontalListItem>,
    ) : AllerModule()

    /**
     * PaginationLoader is a singleton with a fixed id, so two loaders placed in one list share the
     * same id.
     */
    object PaginationLoader : AllerModule() {
        override val id: String = "paginationLoader"
    }

    /**
     * The four counts are plain Ints with no check for negative values.
     */
    data class Perspective(
        override val id: String,
        val tag: Tag,
        val colors: LayerColors,
        val media: Media,
        val title: String,
        val description: String,
        val podcastCount: Int,
        val videoCount: Int,
        val articleCount: Int,
        val raldeRixCount: Int,
        val action: Action?,
    ) : AllerModule()

    data class PerspectiveList(
        override val id: String,
        val items: List<PerspectiveListItem>,
    ) : AllerModule() {
        /**
         * The show flags are ordered differently from the banner Perspective item, where
         * showVideos comes first. Positional arguments copied from one to the other would swap the
         * booleans silently.
         */
        data class PerspectiveListItem(
            val colors: LayerColors,
            val media: Media,
            val title: String,
            val showPodcasts: Boolean,
            val showVideos: Boolean,
            val showArticles: Boolean,
            val showBrainBites: Boolean,
            val action: Action?,
        )
    }

    /**
     * tag is optional but backgroundMedia is required.
     */
    data class Promoted(
        override val id: String,
        val tag: Tag?,
        val title: String,
        val subtitle: String,
        val label: String,
        val backgroundMedia: Media,
        val action: Action?,
    ) : AllerModule()

    data class Selection(
        override val id: String,
        val icon: Icon,
        val title: String,
        val accentColor: Int,
        val itemMediaAspectRatio: Size,
        val items: List<SelectionItem>,
    ) : AllerModule() {
        /**
         * description and accessory are nullable, so items may omit either one.
         */
        data class SelectionItem(
            val media: Media,
            val title: String,
            val subtitle: String,
            val description: String?,
            val action: Action?,
            val accessory: Accessory?,
        )
    }

    /**
     * TopPage has no action field, so it carries nothing that can be tapped.
     */
    data class TopPage(
        override val id: String,
        val media: Media,
        val title: String,
        val subtitle: String,
        val colors: LayerColors,
    ) : AllerModule()
}
