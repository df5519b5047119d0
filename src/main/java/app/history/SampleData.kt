package app.history

import dk.fensanix.feature_collection.data.entity.CollectionItemDto
import dk.fensanix.feature_collection.data.entity.CollectionPageDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.SizeDto
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto
import dk.fensanix.shared_entities.dto.modules.BreakPointDto
import dk.fensanix.shared_entities.dto.modules.SectionDto
import dk.fensanix.shared_entities.dto.modules.TagDto
import kotlin.random.Random

/**
 * Fixture for the collection page: one section of modules plus a flat list of items.
 */
object SampleData {
    /**
     * Lazy so the body runs only after the object has finished initialising. If it were eager, it
     * would run before horizontalList and emptyList below are assigned and would read them as
     * null. It is built once, and the same instance is serialised for every request.
     */
    val collectionPage = lazy {
        CollectionPageDto(
            getModules(),
            getItems(),
        )
    }
    /**
     * A single section whose items keep this order: header, horizontal list, empty-state module,
     * second header.
     */
    private fun getModules() : List<SectionDto> {
        return listOf(
            SectionDto(
                id = "1",
                breakpoints = listOf(BreakPointDto(1,1,1)),
                items = listOf(
                    createHeader("Podcasts du følger"),
                    horizontalList,
                    emptyList.value,
                    createHeader("Nyeste afsnit fra det du følger")
                )
            )
        )
    }
    /**
     * A new Random seeded with 41 returns the same first int on every call. The id is therefore
     * fixed across runs and shared by both headers.
     */
    private fun createHeader(title : String) : AllerModuleDto.Header = AllerModuleDto.Header(
        id = Random(41).nextInt().toString(),
        title = title
    )

    /**
     * Items are served in this order and mix Article, Perspective, PodcastEpisode, VideoEpisode
     * and RaldeRix. Ids are not unique: the first two Articles share "212144", and the podcast
     * and video episodes share "435433443".
     */
    private fun getItems() = listOf(
            CollectionItemDto.Article(
                id = "212144",
                title =  "Fermenter dig til et længere liv",
                description =  "3 min - livsstil",
                tags = "Artikel",
                media = MediaDto.Image(
                    url = "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80"
                ),
            ),
        CollectionItemDto.Article(
            id = "212144",
            title =  "Fermenter dig til et længere liv",
            description =  "3 min - livsstil",
            tags = "Artikel",
            media = MediaDto.Image(
                url = "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80"
            ),
        ),
        CollectionItemDto.Article(
            id = "212134",
            title =  "Fermenter dig til et længere liv",
            description =  "3 min - livsstil",
            tags = "Artikel",
            media = MediaDto.Image(
                url = "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80"
            ),
        ),
        CollectionItemDto.Article(
            id = "212143",
            title =  "Fermenter dig til et længere liv",
            description =  "3 min - livsstil",
            tags = "Artikel",
            media = MediaDto.Image(
                url = "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80"
            ),
        ),
        CollectionItemDto.Article(
            id = "2121444",
            title =  "Fermenter dig til et længere liv",
            description =  "3 min - livsstil",
            tags = "Artikel",
            media = MediaDto.Image(
                url = "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80"
            ),
        ),
        CollectionItemDto.Article(
            id = "212145",
            title =  "Fermenter dig til et længere liv",
            description =  "3 min - livsstil",
            tags = "Artikel",
            media = MediaDto.Image(
                url = "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80"
            ),
        ),
        CollectionItemDto.Article(
            id = "212146",
            title =  "Fermenter dig til et længere liv",
            description =  "3 min - livsstil",
            tags = "Artikel",
            media = MediaDto.Image(
                url = "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80"
            ),
        ),
            CollectionItemDto.Perspective(
            id = "3432523",
            title =  "En trofast ven",
            description =  "Perspektiv",
            media= MediaDto.Image(
                url = "https://mtnsmade.com.au/wp-content/uploads/job-manager-uploads/gallery_images/2017/07/sunray_govetts-500x600.jpg"
            ),
            layerColors = LayerColorsDto(
                primary = "#da2145",
                secondary = "#ffffff"
            ),
            2,
            3,
            0,
            2,
        ),

            CollectionItemDto.PodcastEpisode(
            id = "435433443",
            title = "Afsnit 6: Idag er min dag",
            description = "Kaffepausen med de mindre kloge",
            pubDate = "13 min - 05 Jan 2021",
            description2 = "Kaffepausen med de mindre kloge",
            tags = "Podcast afsnit - i dag",
            media = MediaDto.Image(
                url = "https://picsum.photos/seed/3/1152/648",
                blur = "LGF5]+Yk^6#M@-5c,1J5@[or[Q6."
            )
        ),
            CollectionItemDto.VideoEpisode(
            id = "435433443",
            title = "Afsnit 2: Er der nogen hjemme",
            description = "Tid til hjernen",
            pubDate = "42 min - 01 Jan 2021",
            description2 = "Tid til hjernen",
            tags = "Video afsnit - i går",
            media = MediaDto.Image(
                url = "https://i.redd.it/invn2phbok141.jpg"
            )
        ),
            CollectionItemDto.RaldeRix(
            id = "2121449",
            title =  "Ralderix 1",
            description =  "Ralderix test",
            tags = "Ralderix",
            media = MediaDto.Image(
                url = "https://picsum.photos/seed/22/450/450"
            )
        ),
            CollectionItemDto.RaldeRix(
            id = "2121448",
            title =  "Ralderix 2",
            description =  "Ralderix test 2",
            tags = "Ralderix",
            media = MediaDto.Image(
                url = "https://picsum.photos/seed/20/450/450"
            )
        )
    )

    /**
     * A plain val, so it is assigned in declaration order when SampleData is first touched. That
     * is why collectionPage must stay lazy. Only the first of the five items sets tag; the rest
     * take the parameter's default.
     */
    private val horizontalList = AllerModuleDto.HorizontalList(
        id = "15",
        size = SizeDto(
            widthPixels = 1,
            heightPixels = 1
        ),
        rows = 3,
        items = listOf(
            AllerModuleDto.HorizontalList.Item(
                    media= MediaDto.Image(
                url= "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                blur = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                    ),
                title = "Random title to test stuff out",
                description = "Guess what? Random subtitle",
                description2 = "Some fake description",
                tag= TagDto(
                    name = "Nye afsnit",
                    layer = LayerColorsDto("#da2145", "#ffffff")
                )
            ),
            AllerModuleDto.HorizontalList.Item(
                media= MediaDto.Image(
                    url= "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blur = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                title = "Random title to test stuff out",
                description = "Guess what? Random subtitle",
                description2 = "Some fake description"
            ),
            AllerModuleDto.HorizontalList.Item(
                media= MediaDto.Image(
                    url= "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blur = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                title = "Random title to test stuff out",
                description = "Guess what? Random subtitle",
                description2 = "Some fake description"
            ),
            AllerModuleDto.HorizontalList.Item(
                media= MediaDto.Image(
                    url= "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blur = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                title = "Random title to test stuff out",
                description = "Guess what? Random subtitle",
                description2 = "Some fake description"
            ),
            AllerModuleDto.HorizontalList.Item(
                media= MediaDto.Image(
                    url= "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blur = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                title = "Random title to test stuff out",
                description = "Guess what? Random subtitle",
                description2 = "Some fake description"
            ),
        )
    )

    /**
     * Read with .value inside getModules, so it is built on the first collectionPage access and
     * then reused.
     */
    private val emptyList = lazy {
        AllerModuleDto.EmptyList(
            id = "21344354657",
            title = "Video serier",
            textEmpty =  "Du følger ingen video serier endnu",
            textButton = "Udforsk"
        )
    }

}
