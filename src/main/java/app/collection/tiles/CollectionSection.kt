/*
 * Models the tabs of a collection's latest-episodes view as a closed set of seven section kinds,
 * each wrapping a list of collection items. Each kind supplies a localized title, looked up from
 * string resources on every read, and an item count taken from its list. Callers can switch over
 * the sealed type to build tabs and labels.
 */
package app.collection.tiles

import app.resources8.StringResources
import app.ui2.ResourceUtils
import collection.model.CollectionItem

/**
 * Each section's generated equality, hash and copy cover only its items, because title and
 * itemCount are getters. A Podcast and a Magazine holding the same items are not equal, since the
 * generated equals also checks the class.
 */
sealed class CollectionSection {
    abstract val title: String
    abstract val items: List<CollectionItem>
    abstract val itemCount: Int

    data class All(override val items: List<CollectionItem>) : CollectionSection() {
        /**
         * The title is fetched on every access rather than stored, so it follows the current
         * resources.
         */
        override val title: String
            get() = ResourceUtils.getString(StringResources.collection_latest_episodes_section_tabs_all_episodes)
        override val itemCount: Int
            get() = items.size
    }

    data class Magazine(override val items: List<CollectionItem>) : CollectionSection() {
        override val title: String
            get() = ResourceUtils.getString(StringResources.collection_latest_episodes_section_tabs_magazines)
        override val itemCount: Int
            get() = items.size
    }

    data class Podcast(override val items: List<CollectionItem>) : CollectionSection() {
        override val title: String
            get() = ResourceUtils.getString(StringResources.collection_latest_episodes_section_tabs_podcasts)
        override val itemCount: Int
            get() = items.size
    }

    data class RaldeRix(override val items: List<CollectionItem>) : CollectionSection() {
        override val title: String
            get() = ResourceUtils.getString(StringResources.collection_latest_episodes_section_tabs_brainbites)
        override val itemCount: Int
            get() = items.size
    }

    data class Video(override val items: List<CollectionItem>) : CollectionSection() {
        override val title: String
            get() = ResourceUtils.getString(StringResources.collection_latest_episodes_section_tabs_videos)
        override val itemCount: Int
            get() = items.size
    }

    data class Article(override val items: List<CollectionItem>) : CollectionSection() {
        override val title: String
            get() = ResourceUtils.getString(StringResources.collection_latest_episodes_section_tabs_articles)
        override val itemCount: Int
            get() = items.size
    }

    data class Perspective(override val items: List<CollectionItem>) : CollectionSection() {
        override val title: String
            get() = ResourceUtils.getString(StringResources.search_filter_perspective)
        override val itemCount: Int
            get() = items.size
    }
}
