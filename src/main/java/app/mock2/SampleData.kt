/*
 * Builds fixed, in-memory instances of the shared module DTOs and the video DTOs, all from
 * literals, with nothing fetched or parsed. Three module values are created eagerly when the
 * object is first touched. Two lazy holders build a whole series and a single episode's details
 * only when their value is first read. Both lazy results put the same three module instances, in
 * the same order, into their single related-content section. Because the holders run later than
 * the eager properties, those modules already exist by the time either block reads them.
 */
package app.mock2

import dk.fensanix.feature_video_core.data.dto.VideoEpisodeDetailsDto
import dk.fensanix.feature_video_core.data.dto.VideoEpisodeDto
import dk.fensanix.feature_video_core.data.dto.VideoSeasonDto
import dk.fensanix.feature_video_core.data.dto.VideoSeriesDto
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.PerspectiveEmbeddedDto
import dk.fensanix.shared_entities.dto.SizeDto
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto
import dk.fensanix.shared_entities.dto.modules.BreakPointDto
import dk.fensanix.shared_entities.dto.modules.SectionDto
import dk.fensanix.shared_entities.dto.modules.TagDto

/**
 * As a Kotlin object this is a single instance, and its eager properties are set in declaration
 * order when the object is first accessed. On the JVM that happens under the class-initialization
 * lock, so every reader sees the same DTO instances rather than fresh copies. Nothing here takes
 * parameters: each value comes from literals and from other properties of this object. Reordering
 * the declarations so that an eager value used a property declared after it would break that
 * chain. The lazy holders below avoid the problem because their blocks run only after
 * initialization finishes.
 */
object SampleData {

    /**
     * Header module with string id "2", a title and an icon. The icon's background and foreground
     * layer colors are given as #RRGGBB hex strings. It is shared by reference: seriesSample and
     * episodeDetailsSample both place this exact instance first in their related-content module
     * list. Any change to how it is built therefore appears in both samples at once. The tagged
     * list below repeats the same icon literals instead of reusing this icon object.
     */
    val headerModule = AllerModuleDto.Header(
        id = "2",
        title = "Video om livsstil",
        icon = IconDto(
            name = "placeholder",
            colors = LayerColorsDto(
                backgroundColor = "#da2145",
                foregroundColor = "#ffffff"
            )
        )
    )

    /**
     * Horizontal list with string id "14" that fills every optional list-level field. Its tag
     * carries its own icon and a separate text-area color pair, and its list-level image has a
     * null blurHash, so only the URL is given for it. Item media is declared square: width 1 over
     * height 1 gives a ratio of 1.0. All five items are identical. Each has an image with a
     * blurHash, and tag, mediaAction, textAction and accessory are null. With visibleItemCount 3,
     * the item count exceeds the visible count by two. It is the second module in both
     * related-content sections.
     */
    val tagHorizontalList = AllerModuleDto.HorizontalList(
        id = "14",
        tag = TagDto(
            title = "PERSPEKTIV",
            icon = IconDto(
                name = "placeholder",
                colors = LayerColorsDto(
                    backgroundColor = "#da2145",
                    foregroundColor = "#ffffff"
                )
            ),
            textAreaColors = LayerColorsDto(
                backgroundColor = "#feebeb",
                foregroundColor = "#325ed6"
            )
        ),
        media = MediaDto.Image(
            url = "https://thumbor.forbes.com/thumbor/fit-in/1200x0/filters%3Aformat%28jpg%29/https%3A%2F%2Fspecials-images.forbesimg.com%2Fimageserve%2F5f9cca07d4c42920d4d348c7%2F0x0.jpg",
            blurHash = null
        ),
        itemMediaAspectRatio = SizeDto(
            width = 1,
            height = 1
        ),
        visibleItemCount = 3,
        items = listOf(
            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                tag = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                accessory = null
            ),
            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                tag = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                accessory = null
            ),
            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                tag = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                accessory = null
            ),
            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                tag = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                accessory = null
            ),
            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                tag = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                accessory = null
            )
        )
    )

    /**
     * Same shape as tagHorizontalList, but with id "15" and with the list-level tag and media both
     * null. Together the two lists cover the case where those optional fields are present and the
     * case where they are absent. The aspect ratio (1 by 1), visibleItemCount (3) and the five
     * identical items are written out again as literals rather than shared. An edit to the items
     * in one list therefore does not carry over to the other. It is the last of the three modules
     * in both related-content sections, after the header and the tagged list.
     */
    val plainHorizontalList = AllerModuleDto.HorizontalList(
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
                media = MediaDto.Image(
                    url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                tag = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                accessory = null
            ),
            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                tag = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                accessory = null
            ),
            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                tag = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                accessory = null
            ),
            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                tag = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                accessory = null
            ),
            AllerModuleDto.HorizontalList.Item(
                media = MediaDto.Image(
                    url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                    blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
                ),
                tag = null,
                title = "Random title to test stuff out",
                subtitle = "Guess what? Random subtitle",
                description = "Some fake description",
                mediaAction = null,
                textAction = null,
                accessory = null
            )
        )
    )

    /**
     * Holds a Lazy<VideoSeriesDto>, not the DTO itself, so callers must read seriesSample.value.
     * The block below runs on the first such read, and the same instance is returned on every
     * later read. Kotlin's default lazy mode is synchronized, so concurrent first reads still
     * build it only once. Deferring the build also guarantees that the three module properties the
     * block references are already initialized when it runs.
     */
    val seriesSample = lazy {
        // Series with two seasons of three episodes each, one related-content section, a play
        // action and a share action. followUrl, isFollowed and banner are null, as are
        // favouriteUrl and isFavourite on every episode. The second season's episodes repeat the
        // first season's literal values field for field, seasonName included. Episode ids are "1",
        // "2" and "3" in each season, so anything keyed on id alone across the series sees each id
        // twice. Each VideoDetails action carries its episode's id in the route
        // "videoDetails/<id>". In both seasons only episode "2" has a non-null perspective. The
        // section's single breakpoint is availableColumns 1, order 1, placement 1.
        VideoSeriesDto(
            title = "Et hjemmeliv der gør dig glad",
            subtitle = "2 episoder - kultur",
            description = "Man kan fremad se, at de har været udset til at læse, at der skal dannes par af ligh some more random text so that the view can expand and show its full glory to the world as people are waiting in anticipation to see what kind of text this view holds under its belly.",
            category = "Livsstil",
            producedBy = "Produceret af Eksempelbladet",
            shareAction = ActionDto.Share(
                url = "https://www.google.com"
            ),
            media = MediaDto.Image(
                url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
            ),
            trailerUrl = null,
            seasons = listOf(
                VideoSeasonDto(
                    name = "Sæson 1",
                    episodes = listOf(
                        VideoEpisodeDto(
                            id = "1",
                            title = "Tag kontrol over rod",
                            subtitle = "Sæson 1 / afsnit 3",
                            description = "Derfor ikke længere kan betragtes som den glade giver, er det en nem sammenstilling, som bærer ved i lang tid. Det går der så nogle timer ud, hvor det er indlysende.",
                            categoryName = "Et hjemmeliv der gør dig glad",
                            seasonName = "Sæson 1",
                            episodeNumber = 3,
                            url = "https://cdn.jwplayer.com/manifests/Ed4O4kvm.m3u8",
                            media = MediaDto.Image(
                                url = "https://i.pinimg.com/originals/08/a7/ab/08a7ab130881d2fb60585dc37744e04b.jpg",
                                blurHash = "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"
                            ),
                            duration = 463,
                            approxDuration = "12 min",
                            publishingDate = "2020-11-13T09:34:32Z",
                            producedBy = "Eksempelbladet",
                            perspective = null,
                            shareAction = ActionDto.Share(url = "https://www.google.com"),
                            action = ActionDto.VideoDetails(
                                id = "1",
                                url = "videoDetails/1"
                            ),
                            seriesName = "",
                            favouriteUrl = null,
                            isFavourite = null
                        ),
                        VideoEpisodeDto(
                            id = "2",
                            title = "Tag kontrol over rod",
                            subtitle = "Sæson 1 / afsnit 3",
                            description = "Derfor ikke længere kan betragtes som den glade giver, er det en nem sammenstilling, som bærer ved i lang tid. Det går der så nogle timer ud, hvor det er indlysende.",
                            categoryName = "Et hjemmeliv der gør dig glad",
                            seasonName = "Sæson 1",
                            episodeNumber = 3,
                            url = "https://cdn.jwplayer.com/manifests/Ed4O4kvm.m3u8",
                            media = MediaDto.Image(
                                url = "https://i.pinimg.com/originals/08/a7/ab/08a7ab130881d2fb60585dc37744e04b.jpg",
                                blurHash = "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"
                            ),
                            duration = 463,
                            approxDuration = "12 min",
                            publishingDate = "2020-11-13T09:34:32Z",
                            producedBy = "Eksempelbladet",
                            perspective = PerspectiveEmbeddedDto(
                                title = "Et liv med naturen",
                                media = MediaDto.Image(
                                    url = "https://picsum.photos/seed/1/910/1110",
                                    blurHash = null
                                ),
                                accentColor = "#137a6b",
                                overline = "En del af Perspektivet",
                                action = ActionDto.Perspective(
                                    id = "12345",
                                    url = "perspective",
                                    title = "Ungdom og kærlighed",
                                    primaryColor = "#325ed6",
                                    secondaryColor = "#feebeb",
                                    blurHash = "dNGkw8IW%LR+%f4pxZkC%LDkR+%1~oWBR+t6o|MyRkoy",
                                    hasPodcasts = true,
                                    hasVideos = true,
                                    hasArticles = true,
                                    hasBrainBites = true
                                ),
                                hasArticles = true,
                                hasPodcasts = true,
                                hasVideos = true,
                                hasBrainBites = true
                            ),
                            action = ActionDto.VideoDetails(
                                id = "2",
                                url = "videoDetails/2"
                            ),
                            shareAction = ActionDto.Share(url = "https://www.google.com"),
                            seriesName = "",
                            favouriteUrl = null,
                            isFavourite = null
                        ),
                        VideoEpisodeDto(
                            id = "3",
                            title = "Tag kontrol over rod",
                            subtitle = "Sæson 1 / afsnit 3",
                            description = "Derfor ikke længere kan betragtes som den glade giver, er det en nem sammenstilling, som bærer ved i lang tid. Det går der så nogle timer ud, hvor det er indlysende.",
                            categoryName = "Et hjemmeliv der gør dig glad",
                            seasonName = "Sæson 1",
                            episodeNumber = 3,
                            url = "https://cdn.jwplayer.com/manifests/Ed4O4kvm.m3u8",
                            media = MediaDto.Image(
                                url = "https://i.pinimg.com/originals/08/a7/ab/08a7ab130881d2fb60585dc37744e04b.jpg",
                                blurHash = "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"
                            ),
                            duration = 463,
                            approxDuration = "12 min",
                            publishingDate = "2020-11-13T09:34:32Z",
                            producedBy = "Eksempelbladet",
                            perspective = null,
                            action = ActionDto.VideoDetails(
                                id = "3",
                                url = "videoDetails/3"
                            ),
                            shareAction = ActionDto.Share(url = "https://www.google.com"),
                            seriesName = "",
                            favouriteUrl = null,
                            isFavourite = null
                        )
                    )
                ),
                VideoSeasonDto(
                    name = "Sæson 2",
                    episodes = listOf(
                        VideoEpisodeDto(
                            id = "1",
                            title = "Tag kontrol over rod",
                            subtitle = "Sæson 1 / afsnit 3",
                            description = "Derfor ikke længere kan betragtes som den glade giver, er det en nem sammenstilling, som bærer ved i lang tid. Det går der så nogle timer ud, hvor det er indlysende.",
                            categoryName = "Et hjemmeliv der gør dig glad",
                            seasonName = "Sæson 1",
                            episodeNumber = 3,
                            url = "https://cdn.jwplayer.com/manifests/Ed4O4kvm.m3u8",
                            media = MediaDto.Image(
                                url = "https://i.pinimg.com/originals/08/a7/ab/08a7ab130881d2fb60585dc37744e04b.jpg",
                                blurHash = "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"
                            ),
                            duration = 463,
                            approxDuration = "12 min",
                            publishingDate = "2020-11-13T09:34:32Z",
                            producedBy = "Eksempelbladet",
                            perspective = null,
                            action = ActionDto.VideoDetails(
                                id = "1",
                                url = "videoDetails/1"
                            ),
                            shareAction = ActionDto.Share(url = "https://www.google.com"),
                            seriesName = "",
                            favouriteUrl = null,
                            isFavourite = null
                        ),
                        VideoEpisodeDto(
                            id = "2",
                            title = "Tag kontrol over rod",
                            subtitle = "Sæson 1 / afsnit 3",
                            description = "Derfor ikke længere kan betragtes som den glade giver, er det en nem sammenstilling, som bærer ved i lang tid. Det går der så nogle timer ud, hvor det er indlysende.",
                            categoryName = "Et hjemmeliv der gør dig glad",
                            seasonName = "Sæson 1",
                            episodeNumber = 3,
                            url = "https://cdn.jwplayer.com/manifests/Ed4O4kvm.m3u8",
                            media = MediaDto.Image(
                                url = "https://i.pinimg.com/originals/08/a7/ab/08a7ab130881d2fb60585dc37744e04b.jpg",
                                blurHash = "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"
                            ),
                            duration = 463,
                            approxDuration = "12 min",
                            publishingDate = "2020-11-13T09:34:32Z",
                            producedBy = "Eksempelbladet",
                            perspective = PerspectiveEmbeddedDto(
                                title = "Et liv med naturen",
                                media = MediaDto.Image(
                                    url = "https://picsum.photos/seed/1/910/1110",
                                    blurHash = null
                                ),
                                accentColor = "#137a6b",
                                overline = "En del af Perspektivet",
                                action = ActionDto.Perspective(
                                    id = "12345",
                                    url = "perspective",
                                    title = "Ungdom og kærlighed",
                                    primaryColor = "#325ed6",
                                    secondaryColor = "#feebeb",
                                    blurHash = "dNGkw8IW%LR+%f4pxZkC%LDkR+%1~oWBR+t6o|MyRkoy",
                                    hasPodcasts = true,
                                    hasVideos = true,
                                    hasArticles = true,
                                    hasBrainBites = true
                                ),
                                hasArticles = true,
                                hasPodcasts = true,
                                hasVideos = true,
                                hasBrainBites = true
                            ),
                            action = ActionDto.VideoDetails(
                                id = "2",
                                url = "videoDetails/2"
                            ),
                            shareAction = ActionDto.Share(url = "https://www.google.com"),
                            seriesName = "",
                            favouriteUrl = null,
                            isFavourite = null
                        ),
                        VideoEpisodeDto(
                            id = "3",
                            title = "Tag kontrol over rod",
                            subtitle = "Sæson 1 / afsnit 3",
                            description = "Derfor ikke længere kan betragtes som den glade giver, er det en nem sammenstilling, som bærer ved i lang tid. Det går der så nogle timer ud, hvor det er indlysende.",
                            categoryName = "Et hjemmeliv der gør dig glad",
                            seasonName = "Sæson 1",
                            episodeNumber = 3,
                            url = "https://cdn.jwplayer.com/manifests/Ed4O4kvm.m3u8",
                            media = MediaDto.Image(
                                url = "https://i.pinimg.com/originals/08/a7/ab/08a7ab130881d2fb60585dc37744e04b.jpg",
                                blurHash = "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"
                            ),
                            duration = 463,
                            approxDuration = "12 min",
                            publishingDate = "2020-11-13T09:34:32Z",
                            producedBy = "Eksempelbladet",
                            perspective = null,
                            action = ActionDto.VideoDetails(
                                id = "3",
                                url = "videoDetails/3"
                            ),
                            shareAction = ActionDto.Share(url = "https://www.google.com"),
                            seriesName = "",
                            favouriteUrl = null,
                            isFavourite = null
                        )
                    )
                )
            ),
            relatedContent = listOf(
                SectionDto(
                    id = "1",
                    breakPoints = listOf(
                        BreakPointDto(
                            availableColumns = 1,
                            order = 1,
                            placement = 1
                        )
                    ),
                    modules = listOf(headerModule, tagHorizontalList, plainHorizontalList)
                )
            ),
            playButtonAction = ActionDto.VideoPlay(
                title = "Tag kontrol over rod",
                url = "https://cdn.jwplayer.com/manifests/Ed4O4kvm.m3u8",
                id = "1234"
            ),
            followUrl = null,
            isFollowed = null,
            banner = null
        )
    }

    /**
     * Like seriesSample, this is a Lazy holder read through .value. It is built once, on first
     * read, under the default synchronized mode, and returns the same VideoEpisodeDetailsDto every
     * time after that. It does not read seriesSample. The episode and the section inside it are
     * built anew from literals, while the three modules are the same instances the series uses.
     * Reading one holder therefore never forces the other to build.
     */
    val episodeDetailsSample = lazy {
        // Episode details whose video has the literal values of episode "1" from the series, with
        // one exception. Its perspective is the non-null one that the series gives only to episode
        // "2", so this sample always exercises the perspective path. seriesAction points at id
        // "12345" with route "videoSeries". relatedContent repeats the series section: id "1", one
        // breakpoint of 1/1/1, and the modules header, tagged list, plain list in that order. The
        // backslash before the dollar sign in the media blurHash is a Kotlin escape. It is needed
        // because a bare $ followed by letters would start a string template; the stored value
        // contains a plain dollar sign.
        VideoEpisodeDetailsDto(
            video = VideoEpisodeDto(
                id = "1",
                title = "Tag kontrol over rod",
                subtitle = "Sæson 1 / afsnit 3",
                description = "Derfor ikke længere kan betragtes som den glade giver, er det en nem sammenstilling, som bærer ved i lang tid. Det går der så nogle timer ud, hvor det er indlysende.",
                categoryName = "Et hjemmeliv der gør dig glad",
                seasonName = "Sæson 1",
                episodeNumber = 3,
                url = "https://cdn.jwplayer.com/manifests/Ed4O4kvm.m3u8",
                media = MediaDto.Image(
                    url = "https://i.pinimg.com/originals/08/a7/ab/08a7ab130881d2fb60585dc37744e04b.jpg",
                    blurHash = "LIC\$vl{J*d%z%2S7IUkU9EI;b^j^"
                ),
                duration = 463,
                approxDuration = "12 min",
                publishingDate = "2020-11-13T09:34:32Z",
                producedBy = "Eksempelbladet",
                perspective = PerspectiveEmbeddedDto(
                    title = "Et liv med naturen",
                    media = MediaDto.Image(
                        url = "https://picsum.photos/seed/1/910/1110",
                        blurHash = null
                    ),
                    accentColor = "#137a6b",
                    overline = "En del af Perspektivet",
                    action = ActionDto.Perspective(
                        id = "12345",
                        url = "perspective",
                        title = "Ungdom og kærlighed",
                        primaryColor = "#325ed6",
                        secondaryColor = "#feebeb",
                        blurHash = "dNGkw8IW%LR+%f4pxZkC%LDkR+%1~oWBR+t6o|MyRkoy",
                        hasPodcasts = true,
                        hasVideos = true,
                        hasArticles = true,
                        hasBrainBites = true
                    ),
                    hasArticles = true,
                    hasPodcasts = true,
                    hasVideos = true,
                    hasBrainBites = true
                ),
                action = ActionDto.VideoDetails(
                    id = "1",
                    url = "videoDetails/1"
                ),
                shareAction = ActionDto.Share(url = "https://www.google.com"),
                seriesName = "",
                favouriteUrl = null,
                isFavourite = null
            ),
            seriesAction = ActionDto.VideoSeries(
                id = "12345",
                url = "videoSeries"
            ),
            relatedContent = listOf(
                SectionDto(
                    id = "1",
                    breakPoints = listOf(
                        BreakPointDto(
                            availableColumns = 1,
                            order = 1,
                            placement = 1
                        )
                    ),
                    modules = listOf(headerModule, tagHorizontalList, plainHorizontalList)
                )
            )
        )
    }
}
