/*
 * Builds a fixed, in-memory article page for a mock server to serve in place of a live backend.
 * Content blocks and related modules are held as vals on the object. ArticlePageProvider assembles
 * them into one ArticlePageDto: its contents list uses each content block once, and its single
 * related section holds the three modules. The page is built at most once, through
 * articlePageLazy, so every later read returns the same instance with the same publish timestamp.
 * Content ids are distinct within the contents list. Module ids repeat some content ids, but they
 * sit in a separate list.
 */
package app.mockdata

import dk.fensanix.feature_article.data.entity.ArticleContentDto
import dk.fensanix.feature_article.data.entity.ArticlePageDto
import dk.fensanix.feature_podcast_core.data.dto.AudioTrackDto
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.SizeDto
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto
import dk.fensanix.shared_entities.dto.modules.BreakPointDto
import dk.fensanix.shared_entities.dto.modules.SectionDto
import dk.fensanix.shared_entities.dto.modules.TagDto
import java.time.LocalDateTime


/**
 * The fixture values are plain vals, set when the object is first initialised and shared by every
 * page built from them.
 */
object ArticleFixtures {
    /**
     * This is declared above the blocks it uses. That order works only because lazy defers calling
     * ArticlePageProvider until value is first read, after the object's initialiser has set every
     * val. The default synchronized mode builds the page once, even under concurrent first reads.
     * publishedAt therefore records the time of that first read, not object creation.
     */
    val articlePageLazy = lazy(ArticlePageProvider)

    /**
     * This is the first text paragraph of the body. Its text matches paragraphFull apart from a
     * trailing space, and each has its own id.
     */
    val paragraphIntro =
        ArticleContentDto.HtmlText(
            id = "1",
            html =
                "Selv om hun har sat alt mere frem, og derfor ikke længere kan betragtes som den glade giver, er det en nem " +
                    "sammenstilling, som bærer ved i lang tid. Det går der så nogle timer ud, hvor det er indlysende, at " +
                    "virkeligheden bliver tydelig istandsættelse. Det er opmuntrende og anderledes, at det er dampet af " +
                    "kurset i morgen. Der indgives hvert år enorme strenge af blade af større eller mindre tilsnit. "
        )

    /**
     * This header follows mediaContentBlock. headerYourRoomTwo repeats the same text under id "8",
     * so the two headers differ only by id.
     */
    val headerYourRoom =
        ArticleContentDto.Header(
            id = "2",
            text = "Din stue"
        )

    /**
     * This body paragraph directly follows the first header and precedes galleryBlock. Its closing
     * sentences reappear in paragraphDermed.
     */
    val paragraphDelivery =
        ArticleContentDto.HtmlText(
            id = "3",
            html =
                "Man kan fremad se, at de har været udset til at læse, at der skal dannes par af ligheder. Dermed kan der " +
                    "afsluttes uden løse ender, og de kan optimeres fra oven af at formidles stort uden brug fra presse. I " +
                    "en kant af landet går der blandt om, at de vil sætte den over forbehold for tiden."
        )

    /**
     * This text is paragraphIntro without the trailing space, placed after galleryBlock under a
     * separate id.
     */
    val paragraphFull =
        ArticleContentDto.HtmlText(
            id = "4",
            html =
                "Selv om hun har sat alt mere frem, og derfor ikke længere kan betragtes som den glade giver, er det en nem " +
                    "sammenstilling, som bærer ved i lang tid. Det går der så nogle timer ud, hvor det er indlysende, at " +
                    "virkeligheden bliver tydelig istandsættelse. Det er opmuntrende og anderledes, at det er dampet af " +
                    "kurset i morgen. Der indgives hvert år enorme strenge af blade af større eller mindre tilsnit."
        )

    /**
     * This shorter paragraph sits between podcastBlock and videoBlock in the contents list.
     */
    val paragraphShort =
        ArticleContentDto.HtmlText(
            id = "5",
            html =
                "Det går der så nogle timer ud, hvor det er indlysende, at virkeligheden bliver tydelig. Det er opmuntrende og " +
                    "anderledes, at det er dampet af kurset i morgen. Der indgives hvert år enorme strenge af blade af " +
                    "større eller mindre tilsnit."
        )

    /**
     * This paragraph sits between videoBlock and articleBlock. Its HTML string is plain text with
     * no markup tags.
     */
    val paragraphCloser =
        ArticleContentDto.HtmlText(
            id = "6",
            html =
                "Det gør heller ikke mere. Men hvor vi nu overbringer denne størrelse til det den handler om, så kan der " +
                    "fortælles op til 3 gange. Hvis det er træet til dit bord der får dig op, er det snarere varmen over de andre."
        )

    /**
     * The text is identical to paragraphSummary (id "10"), trailing space included. This copy
     * follows articleBlock.
     */
    val paragraphBrief =
        ArticleContentDto.HtmlText(
            id = "7",
            html =
                "Selv om hun har sat alt mere frem, og derfor ikke længere kan betragtes som den glade giver, er det en nem " +
                    "sammenstilling, som bærer ved i lang tid. "
        )

    /**
     * This second header has the same text as headerYourRoom under a distinct id and opens the
     * last run of blocks before quoteBlock.
     */
    val headerYourRoomTwo =
        ArticleContentDto.Header(
            id = "8",
            text = "Din stue"
        )

    /**
     * This paragraph follows the second header. Its wording is the latter part of
     * paragraphDelivery.
     */
    val paragraphDermed =
        ArticleContentDto.HtmlText(
            id = "9",
            html =
                "Dermed kan der afsluttes uden løse ender, og de kan optimeres fra oven af at formidles stort uden brug fra " +
                    "presse. I en kant af landet går der blandt om, at de vil sætte den over forbehold for tiden."
        )

    /**
     * This is the last entry of the contents list, with the same text as paragraphBrief.
     */
    val paragraphSummary =
        ArticleContentDto.HtmlText(
            id = "10",
            html =
                "Selv om hun har sat alt mere frem, og derfor ikke længere kan betragtes som den glade giver, er det en nem " +
                    "sammenstilling, som bærer ved i lang tid. "
        )

    /**
     * This block opens the contents list. All four has* flags are true and its image has no blur
     * hash. Its action is the same Article action as linkBlock: id "12345" and the article/details
     * path. MockArticleDispatcher answers that path, so following the action returns this same
     * page.
     */
    val perspectiveBlock =
        ArticleContentDto.Perspective(
            id = "11",
            media =
                MediaDto.Image(
                    url = "https://picsum.photos/seed/1/910/1110",
                    blurHash = null,
                ),
            accentColor = "#325ed6",
            title = "En del af Perspektivet",
            overline = "Ungdom og kærlighed",
            hasArticles = true,
            hasPodcasts = true,
            hasBrainBites = true,
            hasVideos = true,
            action =
                ActionDto.Article(
                    id = "12345",
                    url = "article/details"
                )
        )

    /**
     * Unlike most images here, this one carries a blur hash. The aspect ratio is 1200 by 602,
     * about 1.99 units wide for each unit of height.
     */
    val mediaContentBlock =
        ArticleContentDto.MediaContent(
            id = "12",
            media =
                MediaDto.Image(
                    url = "https://hips.hearstapps.com/hmg-prod.s3.amazonaws.com/images/amazon-rivet-furniture-1533048038.jpg?crop=1.00xw:0.502xh;0,0.423xh&resize=1200:*",
                    blurHash = "LbKwtg%MwasktSWXxWoc~pM{V@Rk",
                ),
            accentColor = "#c5f8ff",
            aspectRatio = SizeDto(1200, 602)
        )

    /**
     * This article teaser has a null action, so unlike linkBlock it carries no target. Its image
     * URL is the one also used by videoBlock, podcastBlock and the first gallery item.
     */
    val articleBlock =
        ArticleContentDto.Article(
            id = "13",
            media =
                MediaDto.Image(
                    url = "https://i.imgur.com/kTc1tSm.jpg",
                    blurHash = null,
                ),
            iconColors =
                LayerColorsDto(
                    foregroundColor = "#da2145",
                    backgroundColor = "#ffffff"
                ),
            title = "Fermenter dig til et længere liv. Der er en random ord groupe for ellipsize.",
            accentColor = "#c5f8ff",
            action = null
        )

    /**
     * This link block has no media. It shares the Article action of perspectiveBlock, so both
     * point at the path MockArticleDispatcher serves.
     */
    val linkBlock =
        ArticleContentDto.Link(
            id = "14",
            title = "Opmuntrende og anderledes historie fra landet",
            iconColors =
                LayerColorsDto(
                    foregroundColor = "#da2145",
                    backgroundColor = "#ffffff"
                ),
            accentColor = "#c5f8ff",
            action =
                ActionDto.Article(
                    id = "12345",
                    url = "article/details"
                )
        )

    /**
     * This holds a poster image and a direct video URL. Its action, seriesName and categoryName
     * are all null.
     */
    val videoBlock =
        ArticleContentDto.Video(
            id = "15",
            posterMedia =
                MediaDto.Image(
                    url = "https://i.imgur.com/kTc1tSm.jpg",
                    blurHash = null,
                ),
            iconColors =
                LayerColorsDto(
                    foregroundColor = "#da2145",
                    backgroundColor = "#ffffff"
                ),
            videoUrl = "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4",
            subtitle = "Tag kontrol over rod",
            title = "Naboens mening",
            accentColor = "#c5f8ff",
            action = null,
            seriesName = null,
            categoryName = null
        )

    /**
     * This quote uses a colors field rather than iconColors. It has the same foreground and
     * background pair as the page itself and galleryBlock.
     */
    val quoteBlock =
        ArticleContentDto.Quote(
            id = "16",
            text = "… Har altid ønsket mig grønne fingre, men det er simpelthen for meget arbejde til min smag.",
            note = "Af Lars Nielsen",
            colors =
                LayerColorsDto(
                    foregroundColor = "#c5f8ff",
                    backgroundColor = "#325ed6"
                )
        )

    /**
     * The "24 min" label is carried in description, while approxDuration and episodeId are empty
     * strings. Its action, seriesName and categoryName are null.
     */
    val podcastBlock =
        ArticleContentDto.Podcast(
            id = "17",
            media =
                MediaDto.Image(
                    url = "https://i.imgur.com/kTc1tSm.jpg",
                    blurHash = null,
                ),
            iconColors =
                LayerColorsDto(
                    foregroundColor = "#da2145",
                    backgroundColor = "#ffffff"
                ),
            title = "Ep 47: Det der går",
            subtitle = "Naboens mening",
            description = "24 min",
            accentColor = "#c5f8ff",
            approxDuration = "",
            episodeId = "",
            action = null,
            seriesName = null,
            categoryName = null
        )

    /**
     * The gallery has three items. The first and third share a title, and the second has a much
     * longer one. The third image is the one raldeRixBlock uses. accentColors repeats the page's
     * colour pair.
     */
    val galleryBlock =
        ArticleContentDto.Gallery(
            id = "18",
            items =
                listOf(
                    ArticleContentDto.Gallery.GalleryItem(
                        media =
                            MediaDto.Image(
                                url = "https://i.imgur.com/kTc1tSm.jpg",
                                blurHash = null,
                            ),
                        title = "Bland farver og tekstur"
                    ),
                    ArticleContentDto.Gallery.GalleryItem(
                        media =
                            MediaDto.Image(
                                url = "https://picsum.photos/seed/1/910/1110",
                                blurHash = null,
                            ),
                        title = "Very long text to test how this thing looks on two beautiful lines of pretty text"
                    ),
                    ArticleContentDto.Gallery.GalleryItem(
                        media =
                            MediaDto.Image(
                                url = "https://portraits.example/uploads/identity.jpg",
                                blurHash = null,
                            ),
                        title = "Bland farver og tekstur"
                    ),
                ),
            accentColors =
                LayerColorsDto(
                    foregroundColor = "#c5f8ff",
                    backgroundColor = "#325ed6"
                )
        )

    /**
     * Its id "ralderix" is the only non-numeric id in the contents list. Its iconColors has a null
     * backgroundColor, the only LayerColorsDto in this object with a null colour.
     */
    val raldeRixBlock =
        ArticleContentDto.RaldeRix(
            id = "ralderix",
            media =
                MediaDto.Image(
                    url = "https://portraits.example/uploads/identity.jpg",
                    blurHash = null,
                ),
            iconColors =
                LayerColorsDto(
                    foregroundColor = "#da2145",
                    backgroundColor = null
                ),
            accentColor = "#c5f8ff",
            title = "Sudoku #423",
            subtitle = "Let",
            action = null
        )

    /**
     * This module header carries an icon named "placeholder". Its id "2" also appears on
     * headerYourRoom, but the two live in different lists (related modules versus contents).
     */
    val headerModule =
        AllerModuleDto.Header(
            id = "2",
            title = "Video om livsstil",
            icon =
                IconDto(
                    name = "placeholder",
                    colors =
                        LayerColorsDto(
                            foregroundColor = "#da2145",
                            backgroundColor = "#ffffff"
                        )
                ),
        )

    /**
     * This list has both tag and media set. It holds five identical items while visibleItemCount
     * is 3, so the list is longer than the visible count. Each item has a square 1 by 1 media
     * ratio, and tag, mediaAction, accessory and textAction are all null.
     */
    val horizontalListOne =
        AllerModuleDto.HorizontalList(
            id = "14",
            tag =
                TagDto(
                    title = "PERSPEKTIV",
                    icon =
                        IconDto(
                            name = "placeholder",
                            colors =
                                LayerColorsDto(
                                    foregroundColor = "#da2145",
                                    backgroundColor = "#ffffff"
                                )
                        ),
                    textAreaColors =
                        LayerColorsDto(
                            foregroundColor = "#feebeb",
                            backgroundColor = "#325ed6"
                        )
                ),
            media =
                MediaDto.Image(
                    url = "https://thumbor.forbes.com/thumbor/fit-in/1200x0/filters%3Aformat%28jpg%29/https%3A%2F%2Fspecials-images.forbesimg.com%2Fimageserve%2F5f9cca07d4c42920d4d348c7%2F0x0.jpg",
                    blurHash = null,
                ),
            itemMediaAspectRatio = SizeDto(1, 1),
            visibleItemCount = 3,
            items =
                listOf(
                    AllerModuleDto.HorizontalList.Item(
                        media =
                            MediaDto.Image(
                                url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                                blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj",
                            ),
                        tag = null,
                        title = "Random title to test stuff out",
                        subtitle = "Guess what? Random subtitle",
                        description = "Some fake description",
                        mediaAction = null,
                        accessory = null,
                        textAction = null
                    ),
                    AllerModuleDto.HorizontalList.Item(
                        media =
                            MediaDto.Image(
                                url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                                blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj",
                            ),
                        tag = null,
                        title = "Random title to test stuff out",
                        subtitle = "Guess what? Random subtitle",
                        description = "Some fake description",
                        mediaAction = null,
                        accessory = null,
                        textAction = null
                    ),
                    AllerModuleDto.HorizontalList.Item(
                        media =
                            MediaDto.Image(
                                url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                                blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj",
                            ),
                        tag = null,
                        title = "Random title to test stuff out",
                        subtitle = "Guess what? Random subtitle",
                        description = "Some fake description",
                        mediaAction = null,
                        accessory = null,
                        textAction = null
                    ),
                    AllerModuleDto.HorizontalList.Item(
                        media =
                            MediaDto.Image(
                                url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                                blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj",
                            ),
                        tag = null,
                        title = "Random title to test stuff out",
                        subtitle = "Guess what? Random subtitle",
                        description = "Some fake description",
                        mediaAction = null,
                        accessory = null,
                        textAction = null
                    ),
                    AllerModuleDto.HorizontalList.Item(
                        media =
                            MediaDto.Image(
                                url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                                blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj",
                            ),
                        tag = null,
                        title = "Random title to test stuff out",
                        subtitle = "Guess what? Random subtitle",
                        description = "Some fake description",
                        mediaAction = null,
                        accessory = null,
                        textAction = null
                    ),
                )
        )

    /**
     * This has the same five items, aspect ratio and visible count as horizontalListOne, but tag
     * and media are null. Together the two lists give a filled and an empty header variant of the
     * same module.
     */
    val horizontalListTwo =
        AllerModuleDto.HorizontalList(
            id = "15",
            tag = null,
            media = null,
            itemMediaAspectRatio = SizeDto(1, 1),
            visibleItemCount = 3,
            items =
                listOf(
                    AllerModuleDto.HorizontalList.Item(
                        media =
                            MediaDto.Image(
                                url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                                blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj",
                            ),
                        tag = null,
                        title = "Random title to test stuff out",
                        subtitle = "Guess what? Random subtitle",
                        description = "Some fake description",
                        mediaAction = null,
                        accessory = null,
                        textAction = null
                    ),
                    AllerModuleDto.HorizontalList.Item(
                        media =
                            MediaDto.Image(
                                url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                                blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj",
                            ),
                        tag = null,
                        title = "Random title to test stuff out",
                        subtitle = "Guess what? Random subtitle",
                        description = "Some fake description",
                        mediaAction = null,
                        accessory = null,
                        textAction = null
                    ),
                    AllerModuleDto.HorizontalList.Item(
                        media =
                            MediaDto.Image(
                                url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                                blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj",
                            ),
                        tag = null,
                        title = "Random title to test stuff out",
                        subtitle = "Guess what? Random subtitle",
                        description = "Some fake description",
                        mediaAction = null,
                        accessory = null,
                        textAction = null
                    ),
                    AllerModuleDto.HorizontalList.Item(
                        media =
                            MediaDto.Image(
                                url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                                blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj",
                            ),
                        tag = null,
                        title = "Random title to test stuff out",
                        subtitle = "Guess what? Random subtitle",
                        description = "Some fake description",
                        mediaAction = null,
                        accessory = null,
                        textAction = null
                    ),
                    AllerModuleDto.HorizontalList.Item(
                        media =
                            MediaDto.Image(
                                url = "https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg",
                                blurHash = "LEHV6nWB2yk8pyoJadR*.7kCMdnj",
                            ),
                        tag = null,
                        title = "Random title to test stuff out",
                        subtitle = "Guess what? Random subtitle",
                        description = "Some fake description",
                        mediaAction = null,
                        accessory = null,
                        textAction = null
                    ),
                )
        )

    /**
     * This implements the function type () -> ArticlePageDto, so it can be passed straight to
     * lazy. Each direct invoke builds a new page, but reads through articlePageLazy run it only
     * once.
     */
    object ArticlePageProvider : () -> ArticlePageDto {
        // Each call builds new lists and DTO wrappers, while the block and module objects inside
        // them are the shared vals above.
        override fun invoke(): ArticlePageDto {
            // This becomes the page's shareAction.
            val action =
                ActionDto.Share(
                    url = "https://www.google.com",
                )
            // This is the page's main image. Unlike the other MediaDto.Image calls here, it is
            // built with positional arguments, one a URL and the other null.
            val imageAAA =
                MediaDto.Image(
                    "https://cdn.example/images/Article_Images/ImageForArticle_17695(1).jpg",
                    null,
                )
            // LocalDateTime.toString yields an ISO-8601 local date-time with no zone or offset.
            // Seconds and fractions are dropped when they are zero, so the string's length can
            // vary between runs.
            val time = LocalDateTime.now().toString()

            // There are nineteen entries, each content val used exactly once. Text paragraphs and
            // headers are interleaved between the richer blocks, starting with perspectiveBlock
            // and ending with paragraphSummary.
            val articleModules =
                listOf(
                    perspectiveBlock,
                    paragraphIntro,
                    raldeRixBlock,
                    mediaContentBlock,
                    headerYourRoom,
                    paragraphDelivery,
                    galleryBlock,
                    paragraphFull,
                    podcastBlock,
                    paragraphShort,
                    videoBlock,
                    paragraphCloser,
                    articleBlock,
                    paragraphBrief,
                    linkBlock,
                    headerYourRoomTwo,
                    paragraphDermed,
                    quoteBlock,
                    paragraphSummary,
                )

            // There is a single breakpoint: one available column, with order and placement both 1.
            val breakpoints =
                listOf(
                    BreakPointDto(
                        availableColumns = 1,
                        order = 1,
                        placement = 1
                    ),
                )
            // There is one related section, id "1", holding the module header followed by the two
            // horizontal lists in that order.
            val sections =
                listOf(
                    SectionDto(
                        id = "1",
                        breakPoints = breakpoints,
                        modules =
                            listOf(
                                headerModule,
                                horizontalListOne,
                                horizontalListTwo,
                            )
                    ),
                )
            // seriesName is set while seriesId and seriesAction are null. favouriteUrl and
            // isFavourite are null too. The colour pair matches quoteBlock and galleryBlock. The
            // audio track pairs a duration of 120 with the label "2 min".
            return ArticlePageDto(
                id = "1",
                shareAction = action,
                title = "Find roen og skab et bedre hjemmeliv",
                category = "Livsstil",
                colors =
                    LayerColorsDto(
                        foregroundColor = "#c5f8ff",
                        backgroundColor = "#325ed6"
                    ),
                media = imageAAA,
                summary =
                    "I en kant af landet går der blandt om, at de vil sætte den over forbehold for tiden. Vi flotter med et hold og se " +
                        "sig om i byen. Det gør heller ikke mere. Men hvor vi nu overbringer denne størrelse til det om, op til 3 gange. ",
                publishedAt = time,
                credit =
                    "Peter Hansen, Karen Larsen, Ida Berg og Mads Kjær",
                contents = articleModules,
                related = sections,
                seriesName = "Series Name",
                audioTrack =
                    AudioTrackDto(
                        audioUrl = "https://file-examples-com.github.io/uploads/2017/11/file_example_MP3_700KB.mp3",
                        approxDuration = "2 min",
                        duration = 120
                    ),
                seriesAction = null,
                favouriteUrl = null,
                isFavourite = null,
                seriesId = null
            )
        }
    }
}
