/*
 * Builds one sample article series, with its episode list and a section of related modules,
 * entirely from constants held in a single object. The series and the modules are Lazy values and
 * the episodes are a plain list. Reading series.value forces modules.value and reads episodes, so
 * one read yields the whole tree. Kotlin's lazy is synchronized by default, so each block
 * completes at most once and later reads return the same cached instances. Nothing here takes
 * input, so every read yields the same content.
 */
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
     * Wrapped in lazy so the block runs only on the first read of series.value, after the object's
     * initializers have finished. This matters because the block reads episodes, which is declared
     * further down and is assigned by then. The first read also forces modules.value. If the block
     * throws, lazy keeps no value, and the next read of value runs the block again. Callers read
     * .value rather than the Lazy itself, as PrinoLinMockHandler does.
     */
    val series = lazy {
        // A single season, named Alle Episoder, holds the complete episodes list, so the season
        // shows those items in the same order, including the repeated ids noted at episodes.
        // relatedContent is the one-section list from modules, which is the same instance a direct
        // reader of modules.value gets. readButtonAction uses the same article id and route as the
        // episode actions. With isFollowed true and banner null, the sample covers only a followed
        // series without a banner.
        PrinoLinDto(
            id = "Fake series id",
            title = "Trend eller forsvind",
            subtitle = "2 episoder - kultur",
            description = "Man kan fremad se, at de har været udset til at læse, at der skal dannes par af lighe. Man kan fremad se, at de har været udset til at læse, at der skal dannes par af lighe. Man kan fremad se, at de har været udset til at læse, at der skal dannes par af lighe. ",
            producedBy = "Producent af Eksempelbladet",
            category = "Cool stuff",
            media = MediaDto.Image(
                "https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg",
                "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"
            ),
            shareAction = ActionDto.Share(
                "https://www.google.com"
            ),
            seasons = listOf(
                ArticleSeasonDto(
                    name = "Alle Episoder",
                    episodes = episodes
                )
            ),
            relatedContent = modules.value,
            readButtonAction = ActionDto.Article("12345", "article/details"),
            followUrl = "",
            isFollowed = true,
            banner = null
        )
    }

    /**
     * Built on its first read, either directly or through series.value, and cached after that.
     * Unlike series, this block reads no other member of this object, so the order of declarations
     * does not affect it.
     */
    val modules = lazy {
        // One section with id 1 and one break point holds three modules in this order: a Header
        // with no icon, a PerspectiveList of two items and a Selection of three items. The two
        // perspective items differ only in colours, image seed, title and showArticles, which is
        // true for the first and false for the second. Both have showBrainBites false and no
        // action. Every image here has a null blurHash, unlike the episode images. The Selection
        // covers both accessory kinds: PlayerProgress with progress ids 1111 and 2222, and, on the
        // middle item, a Local accessory with an icon, a null second argument and a null
        // description.
        listOf(
            SectionDto(
                id = "1",
                breakPoints = listOf(BreakPointDto(1, 1, 1)),
                modules = listOf(
                    AllerModuleDto.Header(
                        id = "asdf",
                        title = "Fokus i dag",
                        icon = null,
                    ),
                    AllerModuleDto.PerspectiveList(
                        id = "asdffasd",
                        items = listOf(
                            AllerModuleDto.PerspectiveList.PerspectiveListItem(
                                colors = LayerColorsDto(
                                    backgroundColor = "#325ed6",
                                    foregroundColor = "#feebeb"
                                ),
                                media = MediaDto.Image(
                                    url = "https://picsum.photos/seed/1/910/1110",
                                    blurHash = null
                                ),
                                title = "Ungdom og kærlighed",
                                showPodcasts = true,
                                showVideos = true,
                                showArticles = true,
                                showBrainBites = false,
                                action = null
                            ),
                            AllerModuleDto.PerspectiveList.PerspectiveListItem(
                                colors = LayerColorsDto(
                                    backgroundColor = "#137a6b",
                                    foregroundColor = "#fdffc2"
                                ),
                                media = MediaDto.Image(
                                    url = "https://picsum.photos/seed/2/910/1110",
                                    blurHash = null
                                ),
                                title = "Et liv med naturen",
                                showPodcasts = true,
                                showVideos = true,
                                showArticles = false,
                                showBrainBites = false,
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
                        title = "Podcast afsnit der er populære lige nu",
                        accentColor = "#c5f8ff",
                        itemMediaAspectRatio = SizeDto(1, 1),
                        items = listOf(
                            AllerModuleDto.Selection.SelectionItem(
                                media = MediaDto.Image(
                                    url = "https://picsum.photos/seed/1/400/400",
                                    blurHash = null
                                ),
                                title = "Ep. 12: Naboens larm",
                                subtitle = "Sladreklubben",
                                description = "12 min",
                                action = null,
                                accessory = AccessoryDto.PlayerProgress(
                                    progressId = "1111",
                                    action = null
                                )
                            ),
                            AllerModuleDto.Selection.SelectionItem(
                                media = MediaDto.Image(
                                    url = "https://picsum.photos/seed/2/400/400",
                                    blurHash = null
                                ),
                                title = "0047: Retromusik",
                                subtitle = "Nostalgi",
                                description = null,
                                action = null,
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
                                    blurHash = null
                                ),
                                title = "Episode 42: Tanker",
                                subtitle = "Hjernegymnastik",
                                description = "11 min",
                                action = null,
                                accessory = AccessoryDto.PlayerProgress(
                                    progressId = "2222",
                                    action = null
                                )
                            )

                        )
                    )
                )
            )
        )
    }

    /**
     * A plain eager list, assigned when the object is initialized, which happens before any lazy
     * block here can run. It holds twelve entries. The ids wake_up_01 and wake_up_08 each occur
     * twice, and the second copy differs in media, perspective or action, so anything that keys or
     * diffs by id will see two entries sharing each of those ids. Each entry sets at most one of
     * perspective and action. The first wake_up_01 and wake_up_02 carry an Article action. The
     * first wake_up_08 and the second wake_up_01 carry an embedded perspective with its own
     * action. The other eight have neither. Every episode image has a non-null blur hash.
     */
    val episodes: List<ArticleEpisodeDto> = listOf(
        ArticleEpisodeDto(
            id = "wake_up_01",
            name = "Intro - The Way Of Waking Up (feat. Alan Watts)",
            subtitle = "Livsstil",
            media = MediaDto.Image(url="https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg", blurHash = "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"),
            perspective = null,
            action= ActionDto.Article("12345", "article/details"),
        ),
        ArticleEpisodeDto(
            id = "wake_up_08",
            name = "Reveal the Magic",
            subtitle = "Livsstil",
            media = MediaDto.Image(url="https://d3wo5wojvuv7l.cloudfront.net/t_square_limited_160/images.spreaker.com/cloudinary/s--SRjZ8IPv--/w_1000,h_800,c_fit,l_text:Lato_165_bold:Demo%20s%20Podcast/images.spreaker.com/default/show-1400x1400-20190801.jpg", blurHash = "UHS4.l}NjJ\${4T^%E4oeIt^h59WYD,-mNIWC"),
            perspective = PerspectiveEmbeddedDto(
                title = "Ungdom og kærlighed",
                media = MediaDto.Image("https://picsum.photos/seed/1/910/1110", null),
                accentColor = "#325ed6",
                overline = "En del af Perspektivet",
                hasArticles = true,
                hasPodcasts = true,
                hasVideos = true,
                hasBrainBites = false,
                action = ActionDto.Article("12345", "article/details")
            ),
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_02",
            name = "Geisha",
            subtitle = "Livsstil",
            media = MediaDto.Image("https://d3wo5wojvuv7l.cloudfront.net/t_square_limited_160/images.spreaker.com/cloudinary/s--SRjZ8IPv--/w_1000,h_800,c_fit,l_text:Lato_165_bold:Demo%20s%20Podcast/images.spreaker.com/default/show-1400x1400-20190801.jpg", "UHS4.l}NjJ\${4T^%E4oeIt^h59WYD,-mNIWC"),
            perspective = null,
            action = ActionDto.Article("12345", "article/details"),
        ),
        ArticleEpisodeDto(
            id = "wake_up_03",
            name = "Voyage I - Waterfall",
            subtitle = "Livsstil",
            media = MediaDto.Image("https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg", "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"),
            perspective = null,
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_04",
            name = "The Music In You",
            subtitle = "Livsstil",
            media = MediaDto.Image("https://d3wo5wojvuv7l.cloudfront.net/t_square_limited_160/images.spreaker.com/cloudinary/s--SRjZ8IPv--/w_1000,h_800,c_fit,l_text:Lato_165_bold:Demo%20s%20Podcast/images.spreaker.com/default/show-1400x1400-20190801.jpg", "UHS4.l}NjJ\${4T^%E4oeIt^h59WYD,-mNIWC"),
            perspective = null,
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_05",
            name = "The Calm Before The Storm",
            subtitle = "Livsstil",
            media = MediaDto.Image("https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg","LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"),
            perspective = null,
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_06",
            name = "No Pain, No Gain",
            subtitle = "Livsstil",
            media = MediaDto.Image("https://d3wo5wojvuv7l.cloudfront.net/t_square_limited_160/images.spreaker.com/cloudinary/s--SRjZ8IPv--/w_1000,h_800,c_fit,l_text:Lato_165_bold:Demo%20s%20Podcast/images.spreaker.com/default/show-1400x1400-20190801.jpg", "UHS4.l}NjJ\${4T^%E4oeIt^h59WYD,-mNIWC"),
            perspective = null,
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_07",
            name = "Voyage II - Satori",
            subtitle = "Livsstil",
            media = MediaDto.Image("https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg", "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"),
            perspective = null,
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_09",
            name = "Hachiko (The Faithtful Dog)",
            subtitle = "Livsstil",
            media = MediaDto.Image("https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg", "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"),
            perspective = null,
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_10",
            name = "Wake Up",
            subtitle = "Livsstil",
            media = MediaDto.Image("https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg", "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"),
            perspective = null,
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_01",
            name = "Intro - The Way Of Waking Up (feat. Alan Watts)",
            subtitle = "Livsstil",
            media = MediaDto.Image("https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg", "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"),
            perspective = PerspectiveEmbeddedDto(
                title = "Ungdom og kærlighed",
                media = MediaDto.Image("https://picsum.photos/seed/1/910/1110", null),
                accentColor = "#325ed6",
                overline = "En del af Perspektivet",
                hasArticles = true,
                hasPodcasts = true,
                hasVideos = true,
                hasBrainBites = false,
                action = ActionDto.Article("12345", "article/details")
            ),
            action = null,
        ),
        ArticleEpisodeDto(
            id = "wake_up_08",
            name = "Reveal the Magic",
            subtitle = "Livsstil",
            media = MediaDto.Image("https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg", "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"),
            perspective = null,
            action = null,
        )
    )
}
