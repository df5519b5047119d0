/*
 * Holds a fixed favourites page of five tiles, built once on first read and reused for every later
 * read. Each tile repeats its second colour as its icon's second colour and leaves the icon's
 * first colour null.
 */
package app.history

import dk.fensanix.feature_collection.data.entity.CollectionTileDto
import dk.fensanix.feature_collection.data.entity.FavouritesPageDto
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.LayerColorsDto

object FavouritesData {

    /**
     * This runs only after FavouritesData has finished initialising, so the tile holders declared
     * below are already assigned; as a plain val it would read them while they are still null. The
     * list order is the order the tiles are served in.
     */
    val favouritesPage = lazy {
        FavouritesPageDto(
        listOf(
            podcastTile.value,
            videoTile.value,
            articleTile.value,
            perspectiveTile.value,
            brainbitesTile.value
        ))}

    /**
     * Each tile is built on its first .value, which happens inside favouritesPage's initializer.
     */
    private val podcastTile = lazy {
        CollectionTileDto(
            title = "Podcast",
            action = ActionDto.FavouritesSubPage(
                url = "subpage",
                title = "Podcast"
            ),
            itemCount = 2,
            id = "2356456",
            colors = LayerColorsDto("#c4fdd0", "#325ed6"),
            icon = IconDto(
                name = "icon_headphones",
                colors = LayerColorsDto(null, "#325ed6")
            )
        )
    }

    /**
     * Its action reuses the podcast tile's url "subpage" and title "Podcast", as the article and
     * perspective tiles also do; it shares id "2357756" with articleTile.
     */
    private val videoTile = lazy {
        CollectionTileDto(
            title = "Video",
            action = ActionDto.FavouritesSubPage(
                url = "subpage",
                title = "Podcast"
            ),
            itemCount = 10,
            id = "2357756",
            colors = LayerColorsDto("#fdffc2", "#da2145"),
            icon = IconDto(
                name = "icon_video",
                colors = LayerColorsDto(null, "#da2145")
            )
        )
    }

    private val articleTile = lazy {
        CollectionTileDto(
            title = "Artikel",
            action = ActionDto.FavouritesSubPage(
                url = "subpage",
                title = "Podcast"
            ),
            itemCount = 5,
            id = "2357756",
            colors = LayerColorsDto("#c5f8ff", "#137a6b"),
            icon = IconDto(
                name = "icon_article",
                colors = LayerColorsDto(null, "#137a6b")
            )
        )
    }

    /**
     * itemCount is 0, yet the tile still carries a sub-page action; it reuses the "icon_article"
     * icon name.
     */
    private val perspectiveTile = lazy {
        CollectionTileDto(
            title = "Perspektiv",
            action = ActionDto.FavouritesSubPage(
                url = "subpage",
                title = "Podcast"
            ),
            itemCount = 0,
            id = "2357dg756",
            colors = LayerColorsDto("#feebeb", "#a14432"),
            icon = IconDto(
                name = "icon_article",
                colors = LayerColorsDto(null, "#a14432")
            )
        )
    }
    /**
     * The only tile with a null action, and its itemCount is also 0.
     */
    private val brainbitesTile = lazy {
        CollectionTileDto(
            title = "Brainbites",
            action = null,
            itemCount = 0,
            id = "2357dgdg756",
            colors = LayerColorsDto("#2a2931", "#aaaab0"),
            icon = IconDto(
                name = "icon_brainbites",
                colors = LayerColorsDto(null, "#aaaab0")
            )
        )
    }
}
