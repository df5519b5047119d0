/*
 * Builds a fixed collection page for the mock server: one section of four modules plus twelve
 * items, assembled on the first read of collectionPage and then reused. The modules come from
 * getModules, which reads a plain val (horizontalList) and a lazy one (emptyList). The items come
 * from getItems: seven Articles that share title, subtitle and image and differ only in id, then
 * one Perspective, one PodcastEpisode, one VideoEpisode and two RaldeRix. Nothing here changes
 * once it is built, so every request sees the same page.
 */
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
 * As a Kotlin object it is initialised once, on first access to any member, and the JVM runs that
 * initialisation a single time even under concurrent first access. Its properties are assigned top
 * to bottom: the collectionPage holder, then horizontalList, then the emptyList holder. getModules
 * reads the last two, so it must not run while that initialisation is still in progress. getItems
 * reads no properties and builds a new list on each call.
 */
object SampleData {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still call getModules and
     * getItems only once, and every caller receives the same page instance. Both lists are passed
     * by position, modules first and then items, so they must stay in the order of
     * CollectionPageDto's constructor parameters. For any request the result is therefore 1
     * section holding 4 modules, plus 12 items.
     */
    val collectionPage = lazy {
        CollectionPageDto(
            getModules(),
            getItems(),
        )
    }
    /**
     * Returns a single section with id "1" and one breakpoint, whose modules run in list order: a
     * header, the five-item horizontal list, the empty-list module, then a second header with no
     * module after it. horizontalList is read directly and emptyList through .value; both are
     * assigned by now, because this runs only from collectionPage's initializer. Each call creates
     * new header objects.
     */
    private fun getModules() : List<SectionDto> {
        return listOf(
            SectionDto(
                id = "1",
                breakPoints = listOf(BreakPointDto(1,1,1)),
                modules = listOf(
                    createHeader("Podcasts du følger"),
                    horizontalList,
                    emptyList.value,
                    createHeader("Nyeste afsnit fra det du følger")
                )
            )
        )
    }
    /**
     * A new Random seeded with 41 is created on every call, and a seeded Random always produces
     * the same sequence, so both headers get the same id string. nextInt can return a negative
     * value, so that id may begin with a minus sign. Neither header has an icon.
     */
    private fun createHeader(title : String) : AllerModuleDto.Header = AllerModuleDto.Header(
        id = Random(41).nextInt().toString(),
        title = title,
        icon = null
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
                subtitle =  "3 min - livsstil",
                generalSubtitle = "Artikel",
                media = MediaDto.Image(
                    url = "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80",
                    blurHash = null
                ),
                action = null,
                favouriteUrl = null
            ),
        CollectionItemDto.Article(
            id = "212144",
            title =  "Fermenter dig til et længere liv",
            subtitle =  "3 min - livsstil",
            generalSubtitle = "Artikel",
            media = MediaDto.Image(
                url = "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80",
                blurHash = null
            ),
            action = null,
            favouriteUrl = null
        ),
        CollectionItemDto.Article(
            id = "212134",
            title =  "Fermenter dig til et længere liv",
            subtitle =  "3 min - livsstil",
            generalSubtitle = "Artikel",
            media = MediaDto.Image(
                url = "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80",
                blurHash = null
            ),
            action = null,
            favouriteUrl = null
        ),
        CollectionItemDto.Article(
            id = "212143",
            title =  "Fermenter dig til et længere liv",
            subtitle =  "3 min - livsstil",
            generalSubtitle = "Artikel",
            media = MediaDto.Image(
                url = "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80",
                blurHash = null
            ),
            action = null,
            favouriteUrl = null
        ),
        CollectionItemDto.Article(
            id = "2121444",
            title =  "Fermenter dig til et længere liv",
            subtitle =  "3 min - livsstil",
            generalSubtitle = "Artikel",
            media = MediaDto.Image(
                url = "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80",
                blurHash = null
            ),
            action = null,
            favouriteUrl = null
        ),
        CollectionItemDto.Article(
            id = "212145",
            title =  "Fermenter dig til et længere liv",
            subtitle =  "3 min - livsstil",
            generalSubtitle = "Artikel",
            media = MediaDto.Image(
                url = "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80",
                blurHash = null
            ),
            action = null,
            favouriteUrl = null
        ),
        CollectionItemDto.Article(
            id = "212146",
            title =  "Fermenter dig til et længere liv",
            subtitle =  "3 min - livsstil",
            generalSubtitle = "Artikel",
            media = MediaDto.Image(
                url = "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80",
                blurHash = null
            ),
            action = null,
            favouriteUrl = null
        ),
            CollectionItemDto.Perspective(
            id = "3432523",
            title =  "En trofast ven",
            generalSubtitle =  "Perspektiv",
            media= MediaDto.Image(
                url = "https://mtnsmade.com.au/wp-content/uploads/job-manager-uploads/gallery_images/2017/07/sunray_govetts-500x600.jpg",
                blurHash = null
            ),
            colors = LayerColorsDto(
                backgroundColor = "#da2145",
                foregroundColor = "#ffffff"
            ),
            2,
            3,
            0,
            2,
            null,
            null
        ),

            CollectionItemDto.PodcastEpisode(
            id = "435433443",
            title = "Afsnit 6: Idag er min dag",
            subtitle = "Kaffepausen med de mindre kloge",
            description = "13 min - 05 Jan 2021",
            generalSubtitle = "Kaffepausen med de mindre kloge",
            generalDescription = "Podcast afsnit - i dag",
            media = MediaDto.Image(
                url = "https://picsum.photos/seed/3/1152/648",
                blurHash = "LGF5]+Yk^6#M@-5c,1J5@[or[Q6."
            ),
            action = null,
            accessory = null,
            favouriteUrl = null
        ),
            CollectionItemDto.VideoEpisode(
            id = "435433443",
            title = "Afsnit 2: Er der nogen hjemme",
            subtitle = "Tid til hjernen",
            description = "42 min - 01 Jan 2021",
            generalSubtitle = "Tid til hjernen",
            generalDescription = "Video afsnit - i går",
            media = MediaDto.Image(
                url = "https://i.redd.it/invn2phbok141.jpg",
                blurHash = null
            ),
            action = null,
            playButtonAction = null,
            favouriteUrl = null
        ),
            CollectionItemDto.RaldeRix(
            id = "2121449",
            title =  "Ralderix 1",
            subtitle =  "Ralderix test",
            generalSubtitle = "Ralderix",
            media = MediaDto.Image(
                url = "https://picsum.photos/seed/22/450/450",
                blurHash = null
            ),
            action = null,
            favouriteUrl = null
        ),
            CollectionItemDto.RaldeRix(
            id = "2121448",
            title =  "Ralderix 2",
            subtitle =  "Ralderix test 2",
            generalSubtitle = "Ralderix",
            media = MediaDto.Image(
                url = "https://picsum.photos/seed/20/450/450",
                blurHash = null
            ),
            action = null,
            favouriteUrl = null
        )
    )

    /**
     * A plain val, so it is assigned in declaration order when SampleData is first touched. That
     * is why collectionPage must stay lazy. Only the first of the five items sets tag; the rest
     * have none.
     */
    private val horizontalList = AllerModuleDto.HorizontalList(
        id = "15",
        tag = null,
        media = null,
        itemMediaAspectRatio = SizeDto(
            width = 1,
            height = 1
        ),
        visibleItemCount = 3,
        items = listOf(
            AllerModuleDto.HorizontalList.Item(
                    media= MediaDto.Image(
                url= "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                    ),
                accessory = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                tag= TagDto(
                    title = "Nye afsnit",
                    icon = null,
                    textAreaColors = LayerColorsDto("#da2145", "#ffffff")
                )
            ),
            AllerModuleDto.HorizontalList.Item(
                media= MediaDto.Image(
                    url= "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                accessory = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                tag = null
            ),
            AllerModuleDto.HorizontalList.Item(
                media= MediaDto.Image(
                    url= "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                accessory = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                tag = null
            ),
            AllerModuleDto.HorizontalList.Item(
                media= MediaDto.Image(
                    url= "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                accessory = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                tag = null
            ),
            AllerModuleDto.HorizontalList.Item(
                media= MediaDto.Image(
                    url= "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                accessory = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                tag = null
            ),
        )
    )

    /**
     * Its Lazy holder is assigned after horizontalList during object initialisation, while the
     * module itself is built on the first .value, in getModules. The module sets an actionText of
     * "Udforsk" but a null action, so nothing is attached to that text.
     */
    private val emptyList = lazy {
        AllerModuleDto.EmptyList(
            id = "21344354657",
            title = "Video serier",
            subtitle =  "Du følger ingen video serier endnu",
            actionText = "Udforsk",
            action = null
        )
    }

}
