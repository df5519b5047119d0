/*
 * Builds a fixed search main page DTO on first use and keeps it for the life of the process, for
 * MainPageDispatcher to turn into JSON with the Moshi bound in Koin. Reading mainPage.value runs
 * the builder once, and each later read returns the same instance, so every "pages/search"
 * response has the same body. Kotlin's default lazy mode synchronizes that first run, so requests
 * arriving on several mock server threads still build the tree once. Paths containing
 * "pages/search" also contain "search", so SearchResultDispatcher answers them too if it is
 * consulted first.
 */
package mock.search

import dk.fensanix.feature_search.data.entity.SearchMainPageDto
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto
import dk.fensanix.shared_entities.dto.modules.BreakPointDto
import dk.fensanix.shared_entities.dto.modules.PaginationDto
import dk.fensanix.shared_entities.dto.modules.SectionDto
import dk.fensanix.shared_entities.dto.modules.SectionListDto

/**
 * Holds the Lazy itself rather than the page, so callers read mainPage.value, as
 * MainPageDispatcher does. Being a val with no setter, it offers no way to swap the page at run
 * time. A test that needs different content has to change the builder below, and because the built
 * instance is reused, the change only takes effect in a fresh process.
 */
object MainPageHolder {

    /**
     * Several values are passed by position with no name: the three 1s of the breakpoint, the
     * third Header argument and the trailing argument of SearchMainPageDto. Their meaning comes
     * from those constructors. Unless the Moshi instance is set to serialize nulls, Moshi leaves
     * null properties out of the JSON, so the client sees those fields as absent rather than as
     * explicit nulls. The category images point at picsum over the network, so a device without
     * internet access gets failed image loads while the rest of the page still parses.
     */
    val mainPage = lazy {
        // One section, id "1", with a single breakpoint of (1, 1, 1) and four modules in this
        // order: a Header "Indhold", a ContentGrid of six items, a Header "kategorier", and a
        // Categories module of ten items. Module ids "1" to "4" are unique only within this
        // section. Pagination has a null value. In the grid, only "Artikel Serie" has a non-null
        // action, an PrinoLin with id "12345". The other five items have null actions, so
        // they cover items that carry no action. "Artikel Serie" reuses the "icon_perspective"
        // name and the "#a14432" colour of "Perspektiv", so icon and colour cannot tell those two
        // apart. Every grid icon has a null top layer and only a bottom colour. Category titles
        // are not unique: the last seven items all read "Natur" and share the picsum seed 4 URL.
        // Code that keys or diffs on title or image sees repeated entries. Every category image
        // asks picsum for 500x600 with a fixed seed, so the same seed returns the same picture on
        // each load. All blurhash values are null.
        SearchMainPageDto(
            SectionListDto(
                pagination = PaginationDto(null),
                sections = listOf(
                    SectionDto(
                        id = "1",
                        breakPoints = listOf(
                            BreakPointDto(
                                1,
                                1,
                                1
                            )
                        ),
                        modules = listOf(
                            AllerModuleDto.Header(id = "1", title = "Indhold", null),
                            AllerModuleDto.ContentGrid(
                                id = "2",
                                listOf(
                                    AllerModuleDto.ContentGrid.ContentGridItem(
                                        title = "Artikler",
                                        icon = IconDto(
                                            name = "icon_article",
                                            colors = LayerColorsDto(
                                                backgroundColor = null,
                                                foregroundColor = "#137a6b"
                                            )
                                        ),
                                        action = null
                                    ),
                                    AllerModuleDto.ContentGrid.ContentGridItem(
                                        title = "Podcast",
                                        icon = IconDto(
                                            name = "icon_headphones",
                                            colors = LayerColorsDto(
                                                backgroundColor = null,
                                                foregroundColor = "#325ed6"
                                            )
                                        ),
                                        action = null
                                    ),
                                    AllerModuleDto.ContentGrid.ContentGridItem(
                                        title = "Perspektiv",
                                        icon = IconDto(
                                            name = "icon_perspective",
                                            colors = LayerColorsDto(
                                                backgroundColor = null,
                                                foregroundColor = "#a14432"
                                            )
                                        ),
                                        action = null
                                    ),
                                    AllerModuleDto.ContentGrid.ContentGridItem(
                                        title = "Artikel Serie",
                                        icon = IconDto(
                                            name = "icon_perspective",
                                            colors = LayerColorsDto(
                                                backgroundColor = null,
                                                foregroundColor = "#a14432"
                                            )
                                        ),
                                        action = ActionDto.PrinoLin(
                                            id = "12345",
                                            url = "articleSeries/5O8QZdhLYv78FwtDsloptq"
                                        )
                                    ),
                                    AllerModuleDto.ContentGrid.ContentGridItem(
                                        title = "Video",
                                        icon = IconDto(
                                            name = "icon_video",
                                            colors = LayerColorsDto(
                                                backgroundColor = null,
                                                foregroundColor = "#da2145"
                                            )
                                        ),
                                        action = null
                                    ),
                                    AllerModuleDto.ContentGrid.ContentGridItem(
                                        title = "Ralderix",
                                        icon = IconDto(
                                            name = "icon_brainbites",
                                            colors = LayerColorsDto(
                                                backgroundColor = null,
                                                foregroundColor = "#da2145"
                                            )
                                        ),
                                        action = null
                                    )
                                )
                            ),
                            AllerModuleDto.Header(id = "3", title = "kategorier", null),
                            AllerModuleDto.Categories(
                                id = "4",
                                items = listOf(
                                    AllerModuleDto.Categories.CategoriesItem(
                                        title = "Kultur",
                                        media = MediaDto.Image(url = "https://picsum.photos/seed/1/500/600", blurHash = null),
                                        action = null
                                    ),
                                    AllerModuleDto.Categories.CategoriesItem(
                                        title = "Livsstil",
                                        media = MediaDto.Image(url = "https://picsum.photos/seed/2/500/600", blurHash = null),
                                        action = null
                                    ),
                                    AllerModuleDto.Categories.CategoriesItem(
                                        title = "Samfund",
                                        media = MediaDto.Image(url = "https://picsum.photos/seed/3/500/600", blurHash = null),
                                        action = null
                                    ),
                                    AllerModuleDto.Categories.CategoriesItem(
                                        title = "Natur",
                                        media = MediaDto.Image(url = "https://picsum.photos/seed/4/500/600", blurHash = null),
                                        action = null
                                    ),
                                    AllerModuleDto.Categories.CategoriesItem(
                                        title = "Natur",
                                        media = MediaDto.Image(url = "https://picsum.photos/seed/4/500/600", blurHash = null),
                                        action = null
                                    ),
                                    AllerModuleDto.Categories.CategoriesItem(
                                        title = "Natur",
                                        media = MediaDto.Image(url = "https://picsum.photos/seed/4/500/600", blurHash = null),
                                        action = null
                                    ),
                                    AllerModuleDto.Categories.CategoriesItem(
                                        title = "Natur",
                                        media = MediaDto.Image(url = "https://picsum.photos/seed/4/500/600", blurHash = null),
                                        action = null
                                    ),
                                    AllerModuleDto.Categories.CategoriesItem(
                                        title = "Natur",
                                        media = MediaDto.Image(url = "https://picsum.photos/seed/4/500/600", blurHash = null),
                                        action = null
                                    ),
                                    AllerModuleDto.Categories.CategoriesItem(
                                        title = "Natur",
                                        media = MediaDto.Image(url = "https://picsum.photos/seed/4/500/600", blurHash = null),
                                        action = null
                                    ),
                                    AllerModuleDto.Categories.CategoriesItem(
                                        title = "Natur",
                                        media = MediaDto.Image(url = "https://picsum.photos/seed/4/500/600", blurHash = null),
                                        action = null
                                    ),
                                )
                            )
                        )
                    )
                )
            ),
            null
        )
    }
}
