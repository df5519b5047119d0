/*
 * Holds ready-made module DTOs that the two page providers assemble into mock pages, plus lazy
 * handles to those finished pages. MainPageProvider and CompactPageProvider read the public vals
 * and call createHeader, while mainPage and compactPage invoke the providers on first access.
 * Every val is built once, when the object is initialized, in declaration order. The same instance
 * is shared by every page that lists it. Where a module sets itemMediaAspectRatio, its image URLs
 * carry matching numbers, such as 550 and 690 for a 55:69 ratio or 400 and 500 for 4:5.
 */
package app.mellelor

import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.SizeDto
import dk.fensanix.shared_entities.dto.modules.AccessoryDto
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto
import dk.fensanix.shared_entities.dto.modules.MixedHorizontalListItemDto
import dk.fensanix.shared_entities.dto.modules.TagDto

/**
 * Static sample modules used to build mock module pages.
 */
object ModulePageDefaults {
    /**
     * Builds a Header with a null icon whose id is "1" followed by the title, so
     * createHeader("Kategorier") gets the id "1Kategorier". Each call makes a new instance, and
     * two calls with the same title produce the same id. Both providers call it three times, and
     * pageModules calls it once with "Continue Module".
     */
    fun createHeader(title: String) =
        AllerModuleDto.Header("1$title", title, null)

    /**
     * The lazy wrapper is needed because MainPageProvider reads fields such as bannerCarousel that
     * are declared further down. An eager call during this object's initialization would read
     * those fields before they are assigned. With lazy, the page is built on the first access to
     * value, after initialization has finished. That one ModulePageDto is then returned on every
     * later access, and by default only one thread computes it.
     */
    val mainPage = lazy { MainPageProvider() }
    /**
     * Uses the same deferral as mainPage, for CompactPageProvider, which reads topPage, endOfPage
     * and other fields declared below. The two Lazy values are independent, so reading one never
     * builds the other page.
     */
    val compactPage = lazy { CompactPageProvider() }

    /**
     * Private, so only members of this object can reach it. It has id "2" and an icon_video icon,
     * whose IconDto takes a name and a LayerColorsDto of two hex color strings.
     */
    private val videoHeader = AllerModuleDto.Header(
        "2",
        "Video om livsstil",
        IconDto(
            "icon_video",
            LayerColorsDto("#da2145", "#ffffff")
        )
    )

    /**
     * Header "Artikler" with id "3" and an article icon. The icon is passed by name after two
     * positional arguments, which Kotlin allows because those keep declaration order. Both pages
     * place it directly before horizontalListWide.
     */
    val articlesHeader = AllerModuleDto.Header(
        "3",
        "Artikler",
        icon = IconDto(
            "icon_article",
            LayerColorsDto("#da2145", "#ffffff")
        )
    )

    /**
     * Header "Blandet indhold" with id "4" and no icon. Only the main page lists it, directly
     * before mixedHorizontalList.
     */
    val mixedHeader = AllerModuleDto.Header(
        "4",
        "Blandet indhold",
        null
    )

    /**
     * Private list of three items, each pairing a title, a duration TagDto, an image and a
     * different action kind: article, video details and video series. Each item tag uses the
     * module's own color pair, and every image URL ends in the same 600 and 750 pair with a
     * different seed. The second and third item tags use known icon names, while the first passes
     * its own name string unchanged.
     */
    private val highlightedList = AllerModuleDto.HighlightedList(
        "3",
        "Start dagen rigtigt",
        "Kort fra redaktionen til dig",
        LayerColorsDto("#c5f8ff", "#325ed6"),
        listOf(
            AllerModuleDto.HighlightedList.HighlightedListItem(
                "Fra bunden af, helt selv",
                TagDto(
                    "7 min",
                    IconDto("fdgdffggdf", LayerColorsDto("#ff476b", "#ffffff")),
                    LayerColorsDto("#c5f8ff", "#325ed6")
                ),
                MediaDto.Image("https://picsum.photos/seed/1/600/750", null),
                ActionDto.Article("12345", "article/details")
            ),
            AllerModuleDto.HighlightedList.HighlightedListItem(
                "Få mere ud af din fritid",
                TagDto(
                    "3 min",
                    IconDto("icon_article", LayerColorsDto("#303c42", "#ffffff")),
                    LayerColorsDto("#c5f8ff", "#325ed6")
                ),
                MediaDto.Image("https://picsum.photos/seed/2/600/750", null),
                ActionDto.VideoDetails("1", "videoDetails/1")
            ),
            AllerModuleDto.HighlightedList.HighlightedListItem(
                "Find kunsten i dit liv",
                TagDto(
                    "5 min",
                    IconDto("icon_headphones", LayerColorsDto("#ff476b", "#ffffff")),
                    LayerColorsDto("#c5f8ff", "#325ed6")
                ),
                MediaDto.Image("https://picsum.photos/seed/3/600/750", null),
                ActionDto.VideoSeries("12345", "videoSeries")
            )
        )
    )

    /**
     * Two perspective items, both with all four show flags set to true. Only the first has an
     * action: a PodcastDetails whose second argument is a path ending in its first argument. The
     * second item's action is null, and the trailing comma after it adds no element. The first
     * item's color pair matches perspectiveAlt's module colors and the second's matches
     * perspective's. Both pages list this module right after the "Perspektiver" header.
     */
    val perspectiveList = AllerModuleDto.PerspectiveList(
        "4", listOf(
            AllerModuleDto.PerspectiveList.PerspectiveListItem(
                LayerColorsDto("#325ed6", "#feebeb"),
                media = MediaDto.Image("https://picsum.photos/seed/1/910/1110", null),
                title = "Ungdom og kærlighed",
                action = ActionDto.PodcastDetails("wake_up_01", "podcast/episodeDetails/wake_up_01"),
                showPodcasts = true,
                showVideos = true,
                showArticles = true,
                showBrainBites = true
            ),
            AllerModuleDto.PerspectiveList.PerspectiveListItem(
                LayerColorsDto("#137a6b", "#fdffc2"),
                media = MediaDto.Image("https://picsum.photos/seed/2/910/1110", null),
                title = "Et liv med naturen",
                action = null,
                showPodcasts = true,
                showVideos = true,
                showArticles = true,
                showBrainBites = true
            ),

            )
    )

    /**
     * Four category tiles with a 4:5 item ratio, matching the 400 and 500 in each image URL.
     * visibleItemCount is 3, so the list holds one more item than that count. The fourth item
     * carries a long English title, and all four actions are null. Both pages place it right after
     * the "Kategorier" header.
     */
    val labelOverlay = AllerModuleDto.LabelOverlay(
        id = "5",
        itemMediaAspectRatio = SizeDto(4, 5),
        visibleItemCount = 3,
        items = listOf(
            AllerModuleDto.LabelOverlay.LabelOverlayItem(
                title = "Kultur",
                media = MediaDto.Image("https://picsum.photos/seed/1/400/500", null),
                action = null
            ),
            AllerModuleDto.LabelOverlay.LabelOverlayItem(
                title = "Livsstil",
                media = MediaDto.Image("https://picsum.photos/seed/2/400/500", null),
                action = null
            ),
            AllerModuleDto.LabelOverlay.LabelOverlayItem(
                title = "Samfund",
                media = MediaDto.Image("https://picsum.photos/seed/3/400/500", null),
                action = null
            ),
            AllerModuleDto.LabelOverlay.LabelOverlayItem(
                title = "Long title to see if everything works as it should when there's lots of text",
                media = MediaDto.Image("https://picsum.photos/seed/4/400/500", null),
                action = null
            )
        )
    )

    /**
     * Three podcast items on a 1:1 ratio, matching the 400 and 400 in the first image URL. The
     * first uses a Local accessory with a "placeholder" icon. The other two use PlayerProgress
     * keyed by "wake_up_02" and "wake_up_10", and they share one image and blur hash. Subtitles
     * are "12 min", an empty string and "251 sec", and every action is null. The backslash before
     * $ in the blur hash is a Kotlin escape that stops the text after it from being read as a
     * string template.
     */
    val podcastSelection = AllerModuleDto.Selection(
        "6",
        icon = IconDto(
            "icon_headphones",
            LayerColorsDto("#da2145", "#ffffff")
        ),
        title = "Podcast afsnit der er populære lige nu",
        accentColor = "#c5f8ff",
        itemMediaAspectRatio = SizeDto(1, 1),
        items = listOf(
            AllerModuleDto.Selection.SelectionItem(
                media = MediaDto.Image(
                    "https://picsum.photos/seed/1/400/400",
                    null
                ),
                title = "Ep. 12: Naboens larm",
                description = "Sladreklubben",
                accessory = AccessoryDto.Local(
                    IconDto("placeholder", LayerColorsDto("#da2145", "#ffffff")),
                    null
                ),
                subtitle = "12 min",
                action = null

                ),

            AllerModuleDto.Selection.SelectionItem(
                media = MediaDto.Image(
                    "https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg",
                    "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"
                ),
                title = "Geisha - The Kyoto Connection",
                description = "Nostalgi",
                accessory = AccessoryDto.PlayerProgress("wake_up_02", null),
                subtitle = "",

                action = null

                ),

            AllerModuleDto.Selection.SelectionItem(
                media = MediaDto.Image(
                    "https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg",
                    "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"
                ),
                title = "Wake Up",
                description = "The Kyoto Connection",
                accessory = AccessoryDto.PlayerProgress("wake_up_10", null),
                subtitle = "251 sec",

                action = null

                )


        )
    )


    /**
     * Three series items at a 55:69 ratio, which the 550 and 690 in each image URL follow. All
     * three share the same Local "placeholder" accessory, an empty subtitle and a null action.
     * Only the image seed, the title and the description (season or episode count plus a category)
     * change between them. Only the main page lists it, right after podcastSelection.
     */
    val seriesSelection = AllerModuleDto.Selection(
        "7",
        icon = IconDto(
            "icon_video",
            LayerColorsDto("#da2145", "#ffffff")
        ),
        title = "Serier der trender i dit område",
        accentColor = "#c5f8ff",
        itemMediaAspectRatio = SizeDto(55, 69),
        items = listOf(
            AllerModuleDto.Selection.SelectionItem(
                media = MediaDto.Image("https://picsum.photos/seed/1/550/690", null),
                title = "Sportslivet i DK",
                description = "2 sæsoner • Kultur",
                accessory = AccessoryDto.Local(
                    IconDto("placeholder", LayerColorsDto("#da2145", "#ffffff")),
                    null
                ),
                subtitle = "",
                action = null

                ),

            AllerModuleDto.Selection.SelectionItem(
                media = MediaDto.Image("https://picsum.photos/seed/2/550/690", null),
                title = "Vil ungdom",
                description = "3 afsnit • Livsstil",
                accessory = AccessoryDto.Local(
                    IconDto("placeholder", LayerColorsDto("#da2145", "#ffffff")),
                    null
                ),
                subtitle = "",
                action = null

                ),


            AllerModuleDto.Selection.SelectionItem(
                media = MediaDto.Image("https://picsum.photos/seed/3/550/690", null),
                title = "Et bedre hjemmeliv",
                description = "1 sæson • Livsstil",
                accessory = AccessoryDto.Local(
                    IconDto("placeholder", LayerColorsDto("#da2145", "#ffffff")),
                    null
                ),
                subtitle = "",

                action = null

                )


        )
    )

    /**
     * First of three promoted modules that share the tag title, title, subtitle and label, and
     * differ only in id, tag icon and media. Here the media is an Image with a URL and a blur
     * hash, and the action is null. This is the only promoted module that both pages list; the
     * other two appear on the main page only.
     */
    val promotedVideo = AllerModuleDto.Promoted(
        "8",
        tag = TagDto(
            title = "NY SÆSON",
            icon = IconDto(
                "icon_video",
                LayerColorsDto("#da2145", "#ffffff")
            ),
            textAreaColors = LayerColorsDto("#d4faff", "#325ed6")
        ),
        title = "Ung i et nyt Rusland",
        subtitle = "Det gør heller ikke mere. Men hvor vi nu over bringer denne til det den handler …",
        label = "2 sæsoner • Kultur",
        media = MediaDto.Image(
            "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
            "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
        ),
        action = null
    )

    /**
     * Same content as promotedVideo, but with id "9" and an article tag icon. Its Image passes an
     * empty URL string next to the same blur hash. Only MainPageProvider lists it, right after
     * promotedVideo.
     */
    val promotedArticle = AllerModuleDto.Promoted(
        "9",
        tag = TagDto(
            title = "NY SÆSON",
            icon = IconDto(
                "icon_article",
                LayerColorsDto("#da2145", "#ffffff")
            ),
            textAreaColors = LayerColorsDto("#d4faff", "#325ed6")
        ),
        title = "Ung i et nyt Rusland",
        subtitle = "Det gør heller ikke mere. Men hvor vi nu over bringer denne til det den handler …",
        label = "2 sæsoner • Kultur",
        media = MediaDto.Image(
            "",
            "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
        ),
        action = null
    )

    /**
     * Uses MediaDto.Gif instead of Image, with id "10" and a headphones tag icon; every text field
     * matches promotedVideo. The closing parenthesis follows a blank line, which has no effect on
     * the call. Only MainPageProvider lists it, after promotedArticle.
     */
    val promotedGif = AllerModuleDto.Promoted(
        "10",
        tag = TagDto(
            title = "NY SÆSON",
            icon = IconDto(
                "icon_headphones",
                LayerColorsDto("#da2145", "#ffffff")
            ),
            textAreaColors = LayerColorsDto("#d4faff", "#325ed6")
        ),
        title = "Ung i et nyt Rusland",
        subtitle = "Det gør heller ikke mere. Men hvor vi nu over bringer denne til det den handler …",
        label = "2 sæsoner • Kultur",
        media = MediaDto.Gif(
            "https://media2.giphy.com/media/AJwnLEsQyT9oA/giphy.gif",
            "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
        ),
        action = null

        )

    /**
     * Hero module with id "90", an image, a title, a subtitle many sentences long and its own
     * color pair. Only CompactPageProvider lists it, as the first module; the main page opens with
     * bannerCarousel instead.
     */
    val topPage = AllerModuleDto.TopPage(
        "90",
        media = MediaDto.Image("https://picsum.photos/seed/83/480/600", null),
        title = "A young life in suburbs full of joy",
        subtitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis non purus placerat, commodo turpis in, ullamcorper erat. Duis faucibus magna nibh, nec porta urna consequat a. Vivamus maximus pulvinar justo vel fringilla. Praesent viverra libero a orci hendrerit, efficitur tempus justo molestie. Fusce volutpat ante diam, at aliquet justo eleifend ac. Praesent posuere, lacus in imperdiet imperdiet, mi est sodales tortor, aliquet egestas eros sapien id justo. Proin ut aliquet quam. Maecenas ligula nibh, euismod quis hendrerit a, malesuada eget massa. Suspendisse sed suscipit felis. Cras hendrerit iaculis nibh, nec viverra mauris porttitor at. Donec sagittis dictum nisl rutrum condimentum. Nulla id quam dapibus, fringilla justo laoreet, tincidunt leo. Nullam faucibus, metus a iaculis bibendum, tellus ligula ornare augue, eget lacinia ipsum erat nec nibh. Vivamus vitae justo sit amet ipsum bibendum varius. Sed condimentum risus arcu, vel suscipit metus placerat et. Integer tristique ligula sed enim viverra sollicitudin.",
        colors = LayerColorsDto("#ffe2a0", "#931616")
    )

    /**
     * Carousel of seven items covering Perspective, Article.ArticleItem, Article.Series,
     * Video.Episode, Video.Series, Podcast.Episode and RaldeRix, all with mediaDisplayType
     * "contentType". The video and podcast items are built by position: media, display type, tag,
     * title, subtitle, then two trailing values. Video.Episode fills those as VideoPlay and null,
     * Video.Series as null and TordaRex, and Podcast.Episode as null and null. The Perspective
     * item's action carries the title and colors of perspectiveList's first item, not its own
     * title. TagDto calls that pass colors unnamed after a named title and icon compile only while
     * those keep declaration order.
     */
    val bannerCarousel = AllerModuleDto.BannerCarousel(
        id = "11",
        scrollInterval = 5000,
        scrollIndicatorColors = LayerColorsDto("#d0f9ff", "#325ed6"),
        items = listOf(
            AllerModuleDto.BannerCarousel.BannerItem.Perspective(
                media = MediaDto.Image(
                    "https://mtnsmade.com.au/wp-content/uploads/job-manager-uploads/gallery_images/2017/07/sunray_govetts-500x600.jpg",
                    null
                ),
                tag = TagDto(
                    title = "Perspektiv",
                    icon = IconDto(
                        "icon_perspective",
                        LayerColorsDto("#325ed6", "#feebeb")
                    ),
                    textAreaColors = LayerColorsDto("#feebeb", "#325ed6")
                ),
                title = "Spis dig glad",
                subtitle = "Det den handler om, så kan der siges op til 3 gange. Der får altid nogen",
                accentColor = "#325ed6",
                action = ActionDto.Perspective(
                    "12345",
                    "perspective",
                    "Ungdom og kærlighed",
                    "#325ed6",
                    "#feebeb",
                    true,
                    true,
                    true,
                    true,
                    "dNGkw8IW%LR+%f4pxZkC%LDkR+%1~oWBR+t6o|MyRkoy"
                ),
                mediaDisplayType = "contentType",
                showVideos = true,
                showPodcasts = true,
                showArticles = true,
                showBrainBites = true
            ),

            AllerModuleDto.BannerCarousel.BannerItem.Article.ArticleItem(
                media = MediaDto.Image(
                    "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80",
                    null
                ),
                tag = TagDto(
                    title = "En artikel",
                    icon = IconDto(
                        "icon_article",
                        LayerColorsDto("#da2145", "#ffffff")
                    ),
                    textAreaColors = LayerColorsDto("#d0f9ff", "#325ed6")
                ),
                title = "Dette er en artikel",
                subtitle = "Sikkert et eller andet tilfældigt gøjl. Bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla",
                action = ActionDto.RaldeRixDetails("12345", "brainbites"),
                mediaDisplayType = "contentType"
            ),
            AllerModuleDto.BannerCarousel.BannerItem.Article.Series(
                media = MediaDto.Image(
                    "https://images.unsplash.com/photo-1580757468214-c73f7062a5cb?ixid=MnwxMjA3fDB8MHxzZWFyY2h8MXx8MTYlM0E5fGVufDB8fDB8fA%3D%3D&ixlib=rb-1.2.1&w=1000&q=80",
                    null
                ),
                tag = TagDto(
                    title = "En artikel serie",
                    icon = IconDto(
                        "icon_article",
                        LayerColorsDto("#da2145", "#ffffff"),

                        ),
                    LayerColorsDto("#d0f9ff", "#325ed6")
                ),
                title = "En artikle serie",
                subtitle = "Sikkert et eller andet tilfældigt gøjl. Bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla",
                action = ActionDto.RaldeRixDetails("12345", "brainbites"),
                mediaDisplayType = "contentType"
            ),
            AllerModuleDto.BannerCarousel.BannerItem.Video.Episode(
                MediaDto.Image(
                    "https://i.redd.it/invn2phbok141.jpg",
                    null
                ),
                "contentType",
                TagDto(
                    title = "Ny sæson",
                    icon = IconDto(
                        "icon_video",
                        LayerColorsDto("#da2145", "#ffffff"),

                        ),
                    LayerColorsDto("#d0f9ff", "#325ed6")
                ),
                "Nice titel",
                "Det her er det nye, det fede, det nice. Det alle snakker om",
                ActionDto.VideoPlay(
                    "1234",
                    "https://cdn.jwplayer.com/manifests/Ed4O4kvm.m3u8",
                    "Video Sample 1",
                ),
                null
            ),

            AllerModuleDto.BannerCarousel.BannerItem.Video.Series(
                MediaDto.Image(
                    "https://i.redd.it/invn2phbok141.jpg",
                    null
                ),
                "contentType",
                TagDto(
                    title = "Ny sæson",
                    icon = IconDto(
                        "icon_video",
                        LayerColorsDto("#da2145", "#ffffff"),

                        ),
                    LayerColorsDto("#d0f9ff", "#325ed6")
                ),
                "En video serie",
                "Det her er det nye, det fede, det nice. Det alle snakker om",
                null,
                ActionDto.TordaRex("12345", "podcast/serie/123")
            ),
            AllerModuleDto.BannerCarousel.BannerItem.Podcast.Episode(
                MediaDto.Image(
                    "https://picsum.photos/seed/3/1152/648",
                    blurHash = "LGF5]+Yk^6#M@-5c,1J5@[or[Q6."
                ),
                "contentType",
                TagDto(
                    title = "Ny sæson",
                    icon = IconDto(
                        "icon_headphones",
                        LayerColorsDto("#da2145", "#ffffff"),

                        ),
                    LayerColorsDto("#d0f9ff", "#325ed6")
                ),
                "Ved ikke hvad det her er",
                "Sikkert et eller andet tilfældigt gøjl. Bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla",
                null,
                null
            ),
            AllerModuleDto.BannerCarousel.BannerItem.RaldeRix(
                media = MediaDto.Image(
                    "https://picsum.photos/seed/30/1152/648",
                    blurHash = "LGF5]+Yk^6#M@-5c,1J5@[or[Q6."
                ),
                tag = TagDto(
                    title = "Ralderix",
                    icon = IconDto(
                        "icon_brainbites",
                        LayerColorsDto("#da2145", "#ffffff"),

                        ),
                    LayerColorsDto("#d0f9ff", "#325ed6")
                ),
                title = "Det er en ralderix",
                subtitle = "Sikkert et eller andet tilfældigt gøjl. Bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla bla",
                action = ActionDto.RaldeRixDetails("12345", "brainbites"),
                playButtonAction = ActionDto.RaldeRixDetails("12345", "brainbites"),
                mediaDisplayType = "contentType"
            )

        )
    )

    /**
     * Module holding only an id string and no content. Only the main page lists it, right after
     * bannerCarousel.
     */
    val continuePlaceholder = AllerModuleDto.ContinuePlaceholder("187As8712AUYiu")


    /**
     * Built entirely by position, so each value's meaning depends on the constructor's parameter
     * order: id, tag, colors, title, subtitle, media, a null, then four integers. The title
     * contains a \n line break. The tag's text-area colors are the same pair as the module's own
     * colors. Both pages list it.
     */
    val perspective = AllerModuleDto.Perspective(
        "12",
        TagDto(
            title = "PERSPEKTIV",
            icon = IconDto(
                "icon_perspective",
                LayerColorsDto("#da2145", "#ffffff")
            ),
            textAreaColors = LayerColorsDto("#137a6b", "#fdffc2")
        ),
        LayerColorsDto("#137a6b", "#fdffc2"),
        "Et gladere liv \nmed natur",
        "Flere undersøgelser viser at planter ikke kun er godt for jorden – de gør os også gladere. Vi undersøger emnet.",
        MediaDto.Image(
            "https://thumbor.forbes.com/thumbor/fit-in/1200x0/filters%3Aformat%28jpg%29/https%3A%2F%2Fspecials-images.forbesimg.com%2Fimageserve%2F5f9cca07d4c42920d4d348c7%2F0x0.jpg",
            null
        ),
        null,
        7,
        3,
        10,
        5
    )

    /**
     * Copy of perspective with id "13" and different colors. The module uses the pair "#325ed6",
     * "#feebeb", and the tag's text area uses the same two colors in reverse order. Title,
     * subtitle, media, the null and the four integers are identical to perspective's. Only
     * MainPageProvider lists it, directly after perspective.
     */
    val perspectiveAlt = AllerModuleDto.Perspective(
        "13",
        TagDto(
            title = "PERSPEKTIV",
            icon = IconDto(
                "icon_perspective",
                LayerColorsDto("#da2145", "#ffffff")
            ),
            textAreaColors = LayerColorsDto("#feebeb", "#325ed6")
        ),
        LayerColorsDto("#325ed6", "#feebeb"),
        "Et gladere liv \nmed natur",
        "Flere undersøgelser viser at planter ikke kun er godt for jorden – de gør os også gladere. Vi undersøger emnet.",
        MediaDto.Image(
            "https://thumbor.forbes.com/thumbor/fit-in/1200x0/filters%3Aformat%28jpg%29/https%3A%2F%2Fspecials-images.forbesimg.com%2Fimageserve%2F5f9cca07d4c42920d4d348c7%2F0x0.jpg",
            null
        ),
        null,
        7,
        3,
        10,
        5
    )

    /**
     * List module with a tag and a header image, a 1:1 item ratio and visibleItemCount 3. It holds
     * five items that are equal in every field: the same image and blur hash, the same texts, and
     * null accessory, actions and tag. Only the main page lists it, right before mixedHeader.
     */
    val horizontalList = AllerModuleDto.HorizontalList(
        "14",
        tag = TagDto(
            title = "PERSPEKTIV",
            icon = IconDto(
                "icon_perspective",
                LayerColorsDto("#da2145", "#ffffff")
            ),
            textAreaColors = LayerColorsDto("#feebeb", "#325ed6")
        ),
        media = MediaDto.Image(
            "https://thumbor.forbes.com/thumbor/fit-in/1200x0/filters%3Aformat%28jpg%29/https%3A%2F%2Fspecials-images.forbesimg.com%2Fimageserve%2F5f9cca07d4c42920d4d348c7%2F0x0.jpg",
            null
        ),

        itemMediaAspectRatio = SizeDto(1, 1),

        visibleItemCount = 3,
        items = listOf(
            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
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
                media = MediaDto.Image(
                    "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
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
                media = MediaDto.Image(
                    "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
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
                media = MediaDto.Image(
                    "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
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
                media = MediaDto.Image(
                    "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                accessory = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                tag = null

                )


        )
    )

    /**
     * Main page only, after mixedHeader. Holds one item of each MixedHorizontalListItemDto subtype
     * plus a second Perspective. aspectRatio is null on all of them, whereas the list in
     * pageModules sets it per item. Each Perspective ends with an unnamed LayerColorsDto after
     * named arguments, which Kotlin accepts only while every argument before it stays in
     * declaration order. Image sizes differ by type: 200x240 for perspectives, 800x450 for article
     * and video, and a single 200 for podcast and ralderix.
     */
    val mixedHorizontalList = AllerModuleDto.MixedHorizontalList(
        "15",
        null,
        null,
        listOf(
            MixedHorizontalListItemDto.Perspective(
                media = MediaDto.Image("https://picsum.photos/seed/9/200/240", "LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                accessory = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                icon = IconDto(name = "icon_perspective", colors = LayerColorsDto("#da2145", "#ffffff")),
                colors = LayerColorsDto("#325ed6", "#feebeb"),
                textAction = null,
                tag = null,
                progressPercentage = null,
                showPodcasts = null,
                showVideos = null,
                showArticles = null,
                showBrainbites = null
            ),
            MixedHorizontalListItemDto.Article(
                media = MediaDto.Image("https://picsum.photos/seed/1/800/450","LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                accessory = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                icon = IconDto(name = "icon_article", colors = LayerColorsDto("#da2145", "#ffffff")),
                textAction = null,
                tag = null,
                progressPercentage = null

            ),
            MixedHorizontalListItemDto.PodcastEpisode(
                media = MediaDto.Image("https://picsum.photos/seed/2/200","LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                accessory = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                icon = IconDto(name = "icon_headphones", colors = LayerColorsDto("#da2145", "#ffffff")),
                textAction = null,
                tag = null,
                progressPercentage = null

)
            ,MixedHorizontalListItemDto.VideoEpisode(
                media = MediaDto.Image("https://picsum.photos/seed/3/800/450","LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                accessory = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                icon = IconDto(name = "icon_video", colors = LayerColorsDto("#da2145", "#ffffff")),
                textAction = null,
                tag = null,
                progressPercentage = null
            ),
            MixedHorizontalListItemDto.Perspective(
                media = MediaDto.Image("https://picsum.photos/seed/4/200/240","LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                accessory = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                icon = IconDto(name = "icon_perspective", colors = LayerColorsDto("#da2145", "#ffffff")),
                colors = LayerColorsDto("#325ed6", "#feebeb"),
                textAction = null,
                tag = null,
                progressPercentage = null,
                showPodcasts = null,
                showVideos = null,
                showArticles = null,
                showBrainbites = null
            ),

            MixedHorizontalListItemDto.RaldeRix(
                media = MediaDto.Image("https://picsum.photos/seed/6/200","LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                accessory = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                icon = IconDto(name = "icon_brainbites", colors = LayerColorsDto("#da2145", "#ffffff")),
                textAction = null,
                tag = null,
                progressPercentage = null

                ),
        )
    )

    /**
     * Wide variant with no tag or header media, a 16:9 ratio and visibleItemCount 1. The five
     * items share the same image, texts and null actions. Only the third sets an accessory: a
     * Local with an "icon_play" IconDto whose colors are null, with icon named and the second
     * value passed by position. Both pages list it directly after articlesHeader.
     */
    val horizontalListWide = AllerModuleDto.HorizontalList(
        "16",
        tag = null,
        media = null,

        itemMediaAspectRatio = SizeDto(16, 9),

        visibleItemCount = 1,
        items = listOf(
            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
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
                media = MediaDto.Image(
                    "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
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
                media = MediaDto.Image(
                    "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                accessory = AccessoryDto.Local(
                    icon = IconDto("icon_play", null),
                    null
                ),
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                tag = null

                ),

            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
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
                media = MediaDto.Image(
                    "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                accessory = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                tag = null

                )


        )
    )

    /**
     * Header "Brainbites" with id "22" and a brainbites icon. The trailing comma after the named
     * icon argument is legal Kotlin and adds no argument. Only the main page lists it, just before
     * brainbitesList.
     */
    val brainbitesHeader = AllerModuleDto.Header(
        "22",
        "Brainbites",
        icon = IconDto(
            "icon_brainbites",
            LayerColorsDto("#da2145", "#ffffff")
        ),
    )


    /**
     * Six 1:1 items whose image URLs use seeds 200 to 205 with the pair 450 and 450, which matches
     * the ratio; visibleItemCount is 3. Descriptions are null on the second, third and fourth
     * items, and subtitles range from a single word to a long line. As a result, one list mixes
     * filled and empty text fields. All accessories, actions and tags are null. Only the main page
     * lists it, just before endOfPage.
     */
    val brainbitesList = AllerModuleDto.HorizontalList(
        "26",
        tag = null,
        media = null,

        itemMediaAspectRatio = SizeDto(1, 1),

        visibleItemCount = 3,
        items = listOf(
            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    "https://picsum.photos/seed/200/450/450",
                    "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                accessory = null,
                title = "Ralderix 1",
                subtitle = "Let",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                tag = null

                ),

            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    "https://picsum.photos/seed/201/450/450",
                    "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                accessory = null,
                title = "Ralderix 2",
                subtitle = "Let",
                description = null,
                mediaAction = null,
                textAction = null,
                tag = null

                ),

            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    "https://picsum.photos/seed/202/450/450",
                    "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                accessory = null,
                title = "Ralderix 3",
                subtitle = "Random subtitle",
                description = null,
                mediaAction = null,
                textAction = null,
                tag = null

                ),

            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    "https://picsum.photos/seed/203/450/450",
                    "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                accessory = null,
                title = "Ralderix 4",
                subtitle = "Guess what? Random long subtitle to check text size",
                description = null,
                mediaAction = null,
                textAction = null,
                tag = null

                ),
            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    "https://picsum.photos/seed/204/450/450",
                    "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                accessory = null,
                title = "Ralderix 5",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                tag = null

                ),
            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    "https://picsum.photos/seed/205/450/450",
                    "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                accessory = null,
                title = "Ralderix 5",
                subtitle = "Let",
                description = "Ralderix description",
                mediaAction = null,
                textAction = null,
                tag = null

                )


        )
    )

    /**
     * Closing module of both pages, with id "17", two texts and a trailing null, all passed by
     * position.
     */
    val endOfPage =
        AllerModuleDto.EndOfPage(
            "17",
            "Du har set vores udvalgte indhold – der kommer dagligt nyt",
            "Find mere indhold",
            null
        )

    /**
     * Array of a "Continue Module" header, which gets id "1Continue Module" from createHeader,
     * followed by a mixed list of three items: an article, a podcast episode and a video episode.
     * The list's id "15" is the same string as mixedHorizontalList's, and its positional nulls
     * follow the same layout. Image sizes follow the same pattern as there: 800 and 450 for the
     * article and the video, and a single 200 for the podcast, each with its own seed.
     */
    val pageModules =
        arrayOf(
            createHeader("Continue Module"), AllerModuleDto.MixedHorizontalList(
                "15",
                null,
                null,
                listOf(
                    MixedHorizontalListItemDto.Article(
                        media = MediaDto.Image("https://picsum.photos/seed/15/800/450", "LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                        accessory = null,
                        title = "Random title to test stuff out",
                        subtitle = "Guess what? Random subtitle",
                        description = "Some fake description",
                        mediaAction = null,
                        icon = IconDto(name = "icon_article", colors = LayerColorsDto("#da2145", "#ffffff")),
                        textAction = null,
                        tag = null,
                        progressPercentage = null

                        ),
                    MixedHorizontalListItemDto.PodcastEpisode(
                        media = MediaDto.Image("https://picsum.photos/seed/20/200", "LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                        accessory = null,
                        title = "Random title to test stuff out",
                        subtitle = "Guess what? Random subtitle",
                        description = "Some fake description",
                        mediaAction = null,
                        icon = IconDto(name = "icon_headphones", colors = LayerColorsDto("#da2145", "#ffffff")),
                        textAction = null,
                        tag = null,
                        progressPercentage = null

                        ),
                    MixedHorizontalListItemDto.VideoEpisode(
                        media = MediaDto.Image("https://picsum.photos/seed/30/800/450", "LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                        accessory = null,
                        title = "Random title to test stuff out",
                        subtitle = "Guess what? Random subtitle",
                        description = "Some fake description",
                        mediaAction = null,
                        icon = IconDto(name = "icon_video", colors = LayerColorsDto("#da2145", "#ffffff")),
                        textAction = null,
                        tag = null,
                        progressPercentage = null

                        )
                )
            )
        )
}
