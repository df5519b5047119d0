package app.articles

import dk.fensanix.feature_article_series.data.entity.ArticleEpisodeDto
import dk.fensanix.feature_article_series.data.entity.ArticleSeasonDto
import dk.fensanix.feature_article_series.data.entity.PrinoLinDto
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.PerspectiveEmbeddedDto
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.SizeDto
import dk.fensanix.shared_entities.dto.modules.AccessoryDto
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto
import dk.fensanix.shared_entities.dto.modules.BreakPointDto
import dk.fensanix.shared_entities.dto.modules.SectionDto

/**
 * This holds fixed sample content for an article series. PrinoLinMockHandler serialises
 * series.value as its response body.
 */
object ArticleMockData {
    /**
     * series must stay lazy. It reads modules and episodes, which are declared below it, so an
     * eager initializer here would run while they are still unset.
     */
    val series = lazy {
        // This is built on the first read of series.value. modules.value is forced at the same
        // moment, so both lazies resolve together.
        PrinoLinDto(
            id = "Fake series id",
            title = "Trend eller forsvind",
            mediaUrl = "2 episoder - kultur",
            description = "Man kan fremad se, at de har været udset til at læse, at der skal dannes par af lighe. Man kan fremad se, at de har været udset til at læse, at der skal dannes par af lighe. Man kan fremad se, at de har været udset til at læse, at der skal dannes par af lighe. ",
            authors = "Producent af Eksempelbladet",
            description2 = "Cool stuff",
            media = MediaDto.Image(
                "https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg",
                "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"
            ),
            action = ActionDto.Share(
                "https://www.google.com"
            ),
            seasons = listOf(
                ArticleSeasonDto(
                    title = "Alle Episoder",
                    episodes = episodes
                )
            ),
            modules = modules.value,
            backgroundAction = ActionDto.Article("12345", "article/details"),
            backgroundColor = "",
            circularImage = true,
            null
        )
    }

    /**
     * modules is lazy as well, so it is built only when series is built or when it is read
     * directly. In the Selection, one item has a null duration and one uses a Local accessory
     * instead of PlayerProgress, so both shapes are present.
     */
    val modules = lazy {
        listOf(
            SectionDto(
                id = "1",
                breakpoints = listOf(BreakPointDto(1, 1, 1)),
                children = listOf(
                    AllerModuleDto.Header(
                        id = "asdf",
                        headline = "Fokus i dag",
                        subHeadline = null,
                    ),
                    AllerModuleDto.PerspectiveList(
                        id = "asdffasd",
                        items = listOf(
                            AllerModuleDto.PerspectiveList.PerspectiveListItem(
                                backgroundColor = LayerColorsDto(
                                    primary = "#325ed6",
                                    secondary = "#feebeb"
                                ),
                                media = MediaDto.Image(
                                    url = "https://picsum.photos/seed/1/910/1110",
                                    hash = null
                                ),
                                title = "Ungdom og kærlighed",
                                isFree = true,
                                showPauseSound = true,
                                showPauseIcon = true,
                                showBacground = false,
                                action = null
                            ),
                            AllerModuleDto.PerspectiveList.PerspectiveListItem(
                                backgroundColor = LayerColorsDto(
                                    primary = "#137a6b",
                                    secondary = "#fdffc2"
                                ),
                                media = MediaDto.Image(
                                    url = "https://picsum.photos/seed/2/910/1110",
                                    hash = null
                                ),
                                title = "Et liv med naturen",
                                isFree = true,
                                showPauseSound = true,
                                showPauseIcon = false,
                                showBacground = false,
                                action = null
                            )
                        )
                    ),
                    AllerModuleDto.Selection(
                        id = "asdlfjkklas;df",
                        icon = IconDto(
                            "placeholder",
                            LayerColorsDto("#da2145", "#ffffff")
                        ),
                        headline = "Podcast afsnit der er populære lige nu",
                        backgroundcolor = "#c5f8ff",
                        modulesize = SizeDto(1, 1),
                        items = listOf(
                            AllerModuleDto.Selection.SelectionItem(
                                media = MediaDto.Image(
                                    url = "https://picsum.photos/seed/1/400/400",
                                    hash = null
                                ),
                                headline = "Ep. 12: Naboens larm",
                                description = "Sladreklubben",
                                duration = "12 min",
                                null,
                                accessory = AccessoryDto.PlayerProgress(
                                    id = "1111",
                                    progress = null
                                )
                            ),
                            AllerModuleDto.Selection.SelectionItem(
                                media = MediaDto.Image(
                                    url = "https://picsum.photos/seed/2/400/400",
                                    hash = null
                                ),
                                headline = "0047: Retromusik",
                                description = "Nostalgi",
                                duration = null,
                                null,
                                accessory = AccessoryDto.Local(
                                    icon = IconDto(
                                        "placeholder",
                                        LayerColorsDto("#da2145", "#ffffff")
                                    ),
                                    null
                                )
                            ),
                            AllerModuleDto.Selection.SelectionItem(
                                media = MediaDto.Image(
                                    url = "https://picsum.photos/seed/3/400/400",
                                    hash = null
                                ),
                                headline = "Episode 42: Tanker",
                                description = "Hjernegymnastik",
                                duration = "11 min",
                                null,
                                accessory = AccessoryDto.PlayerProgress(
                                    id = "2222",
                                    progress = null
                                )
                            )

                        )
                    )
                )
            )
        )
    }

    /**
     * episodes is initialised with the object, so it is set before either lazy block can run. Ids
     * repeat: the last two entries reuse wake_up_01 and wake_up_08 with different media and
     * module, so ids are not unique in this list. Only the first wake_up_08 and the second
     * wake_up_01 carry a PerspectiveEmbeddedDto module.
     */
    val episodes: List<ArticleEpisodeDto> = listOf(
        ArticleEpisodeDto(
            id = "wake_up_01",
            title = "Intro - The Way Of Waking Up (feat. Alan Watts)",
            mediaUrl = "Livsstil",
            media2 = MediaDto.Image(url="https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg", hash="LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"),
            module = null,
            action= ActionDto.Article("12345", "article/details"),
        ),
        ArticleEpisodeDto(
            id = "wake_up_08",
            title = "Reveal the Magic",
            mediaUrl = "Livsstil",
            media2 = MediaDto.Image(url="https://d3wo5wojvuv7l.cloudfront.net/t_square_limited_160/images.spreaker.com/cloudinary/s--SRjZ8IPv--/w_1000,h_800,c_fit,l_text:Lato_165_bold:Demo%20s%20Podcast/images.spreaker.com/default/show-1400x1400-20190801.jpg", hash="UHS4.l}NjJ\${4T^%E4oeIt^h59WYD,-mNIWC"),
            module = PerspectiveEmbeddedDto(
                title = "Ungdom og kærlighed",
                image = MediaDto.Image("https://picsum.photos/seed/1/910/1110", null),
                color = "#325ed6",
                introTitle = "En del af Perspektivet",
                showArrow = true,
                showNewTag = true,
                showLockTag = true,
                showPlaySound = false,
                action = ActionDto.Article("12345", "article/details")
            ),
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_02",
            title = "Geisha",
            mediaUrl = "Livsstil",
            media2 = MediaDto.Image("https://d3wo5wojvuv7l.cloudfront.net/t_square_limited_160/images.spreaker.com/cloudinary/s--SRjZ8IPv--/w_1000,h_800,c_fit,l_text:Lato_165_bold:Demo%20s%20Podcast/images.spreaker.com/default/show-1400x1400-20190801.jpg", "UHS4.l}NjJ\${4T^%E4oeIt^h59WYD,-mNIWC"),
            module = null,
            action = ActionDto.Article("12345", "article/details"),
        ),
        ArticleEpisodeDto(
            id = "wake_up_03",
            title = "Voyage I - Waterfall",
            mediaUrl = "Livsstil",
            media2 = MediaDto.Image("https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg", "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"),
            module = null,
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_04",
            title = "The Music In You",
            mediaUrl = "Livsstil",
            media2 = MediaDto.Image("https://d3wo5wojvuv7l.cloudfront.net/t_square_limited_160/images.spreaker.com/cloudinary/s--SRjZ8IPv--/w_1000,h_800,c_fit,l_text:Lato_165_bold:Demo%20s%20Podcast/images.spreaker.com/default/show-1400x1400-20190801.jpg", "UHS4.l}NjJ\${4T^%E4oeIt^h59WYD,-mNIWC"),
            module = null,
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_05",
            title = "The Calm Before The Storm",
            mediaUrl = "Livsstil",
            media2 = MediaDto.Image("https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg","LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"),
            module = null,
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_06",
            title = "No Pain, No Gain",
            mediaUrl = "Livsstil",
            media2 = MediaDto.Image("https://d3wo5wojvuv7l.cloudfront.net/t_square_limited_160/images.spreaker.com/cloudinary/s--SRjZ8IPv--/w_1000,h_800,c_fit,l_text:Lato_165_bold:Demo%20s%20Podcast/images.spreaker.com/default/show-1400x1400-20190801.jpg", "UHS4.l}NjJ\${4T^%E4oeIt^h59WYD,-mNIWC"),
            module = null,
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_07",
            title = "Voyage II - Satori",
            mediaUrl = "Livsstil",
            media2 = MediaDto.Image("https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg", "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"),
            module = null,
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_09",
            title = "Hachiko (The Faithtful Dog)",
            mediaUrl = "Livsstil",
            media2 = MediaDto.Image("https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg", "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"),
            module = null,
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_10",
            title = "Wake Up",
            mediaUrl = "Livsstil",
            media2 = MediaDto.Image("https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg", "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"),
            module = null,
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_01",
            title = "Intro - The Way Of Waking Up (feat. Alan Watts)",
            mediaUrl = "Livsstil",
            media2 = MediaDto.Image("https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg", "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"),
            module = PerspectiveEmbeddedDto(
                title = "Ungdom og kærlighed",
                image = MediaDto.Image("https://picsum.photos/seed/1/910/1110", null),
                color = "#325ed6",
                introTitle = "En del af Perspektivet",
                showArrow = true,
                showNewTag = true,
                showLockTag = true,
                showPlaySound = false,
                action = ActionDto.Article("12345", "article/details")
            ),
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_08",
            title = "Reveal the Magic",
            mediaUrl = "Livsstil",
            media2 = MediaDto.Image("https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg", "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"),
            module = null,
            action = null,
        )
    )
}
