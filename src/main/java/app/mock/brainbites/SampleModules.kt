/*
 * Builds the sample page served by the brainbites mock: one page DTO holding a single section with
 * a header and two horizontal lists, each list carrying five identical items. The module values
 * are plain vals created when the object is first touched. The page itself sits behind lazy, so it
 * is assembled once on the first .value, and the same instance is returned on every later call.
 * Both lists share an item shape and differ only in id, tag and media.
 */
package app.mock.brainbites

import dk.fensanix.feature_ralderix.data.entity.RaldeRixPageDto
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
 * Fixed sample data that RaldeRixMockDispatcher serializes for every brainbites request; nothing
 * here reads input, so each response body is the same.
 */
object SampleModules {

    /**
     * lazy lets this initializer name header and both lists even though they are declared below
     * it. The block runs only on the first .value, after the object has initialized them, which an
     * eager initializer here could not do. The default lazy is synchronized, so concurrent first
     * requests still build one page. Besides the section, the page carries an image using the
     * image string, a null slot, an embedded perspective whose action repeats the same four true
     * has-flags as the embed, then another null, an empty string and false.
     */
    val raldeRixPage = lazy {
        // Only the page's top image uses this val; each list item repeats the same literal inline,
        // so editing it here leaves all ten items unchanged.
        val image = "LEHV6nWB2yk8pyoJadR*.7kCMdnj"
        // Positional arguments, so their order must follow the RaldeRixPageDto constructor. The
        // one section, id "1" with a single BreakPointDto(1, 1, 1), holds the modules in the order
        // header, top list, bottom list.
        RaldeRixPageDto(
            "1",
            "Sudoku #423",
            "Let",
            MediaDto.Image("https://www.sketchappsources.com/resources/source-image/material-patterns-glmrvn.jpg", image),
            null,
            PerspectiveEmbeddedDto(
                title = "Et liv med naturen",
                media = MediaDto.Image("https://picsum.photos/seed/1/910/1110", null),
                accentColor = "#137a6b",
                overline = "En del af Perspektivet",
                action = ActionDto.Perspective(
                    id = "12345",
                    url = "perspective",
                    title = "Ungdom og k\u00e6rlighed",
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
            listOf(
                SectionDto(
                    "1",
                    listOf(BreakPointDto(1, 1, 1)),
                    listOf<AllerModuleDto>(
                        // Header
                        header,
                        // Horizontal List
                        horizontalListTop,
                        // Horizontal List
                        horizontalListBottom
                    ),
                ),
            ),
            null,
            "",
            false,
        )
    }

    /**
     * Header module with id "2" and a title, both passed positionally, plus an icon whose colors
     * are a pair of hex values. It is the first of the section's three modules, and the same icon
     * and colors recur in the top list's tag.
     */
    val header = AllerModuleDto.Header(
        "2", "Video om livsstil",
        icon = IconDto(
            "placeholder",
            colors = LayerColorsDto(
                "#da2145",
                "#ffffff"
            )
        ),
    )

    /**
     * The top list, id "14", is the only module with a tag and a list-level media. Its tag has a
     * title, the same icon as the header and its own text-area color pair, and its media image
     * passes null as the second argument. Items use a 1:1 aspect ratio and visibleItemCount is 3,
     * yet five items are supplied, so the data holds two more items than the visible count. Each
     * item is an image, then null, title, subtitle and description strings, and three trailing
     * nulls.
     */
    val horizontalListTop = AllerModuleDto.HorizontalList(
        id = "14",
        tag = TagDto(
            title = "PERSPEKTIV",
            icon = IconDto(
                "placeholder",
                colors = LayerColorsDto(
                    "#da2145",
                    "#ffffff"
                )
            ),
            textAreaColors = LayerColorsDto(
                "#feebeb",
                "#325ed6"
            )
        ),
        media = MediaDto.Image("https://thumbor.forbes.com/thumbor/fit-in/1200x0/filters%3Aformat%28jpg%29/https%3A%2F%2Fspecials-images.forbesimg.com%2Fimageserve%2F5f9cca07d4c42920d4d348c7%2F0x0.jpg",
            null),
        itemMediaAspectRatio = SizeDto(width = 1, height = 1),
        visibleItemCount = 3,
        items = listOf(
            AllerModuleDto.HorizontalList.Item(
                MediaDto.Image("https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg", "LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                null,
                "Random title to test stuff out",
                "Guess what? Random subtitle",
                "Some fake description",
                null,
                null,
                null,
            ),
            AllerModuleDto.HorizontalList.Item(
                MediaDto.Image("https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg", "LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                null,
                "Random title to test stuff out",
                "Guess what? Random subtitle",
                "Some fake description",
                null,
                null,
                null,
            ),
            AllerModuleDto.HorizontalList.Item(
                MediaDto.Image("https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg", "LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                null,
                "Random title to test stuff out",
                "Guess what? Random subtitle",
                "Some fake description",
                null,
                null,
                null,
            ),
            AllerModuleDto.HorizontalList.Item(
                MediaDto.Image("https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg", "LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                null,
                "Random title to test stuff out",
                "Guess what? Random subtitle",
                "Some fake description",
                null,
                null,
                null,
            ),
            AllerModuleDto.HorizontalList.Item(
                MediaDto.Image("https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg", "LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                null,
                "Random title to test stuff out",
                "Guess what? Random subtitle",
                "Some fake description",
                null,
                null,
                null,
            ),
        )
    )

    /**
     * The bottom list, id "15", repeats the top list's aspect ratio, visibleItemCount of 3 and
     * five items field for field, but sets tag and media to null, so the two lists differ only in
     * id and those two fields. Items are built positionally, so any change to
     * HorizontalList.Item's parameter order has to be made here for all ten items.
     */
    val horizontalListBottom = AllerModuleDto.HorizontalList(
        id = "15",
        tag = null,
        media = null,
        itemMediaAspectRatio = SizeDto(width = 1, height = 1),
        visibleItemCount = 3,
        items = listOf(
            AllerModuleDto.HorizontalList.Item(
                MediaDto.Image("https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg", "LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                null,
                "Random title to test stuff out",
                "Guess what? Random subtitle",
                "Some fake description",
                null,
                null,
                null,
            ),
            AllerModuleDto.HorizontalList.Item(
                MediaDto.Image("https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg", "LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                null,
                "Random title to test stuff out",
                "Guess what? Random subtitle",
                "Some fake description",
                null,
                null,
                null,
            ),
            AllerModuleDto.HorizontalList.Item(
                MediaDto.Image("https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg", "LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                null,
                "Random title to test stuff out",
                "Guess what? Random subtitle",
                "Some fake description",
                null,
                null,
                null,
            ),
            AllerModuleDto.HorizontalList.Item(
                MediaDto.Image("https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg", "LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                null,
                "Random title to test stuff out",
                "Guess what? Random subtitle",
                "Some fake description",
                null,
                null,
                null,
            ),
            AllerModuleDto.HorizontalList.Item(
                MediaDto.Image("https://images-na.ssl-images-amazon.com/images/I/91WNnQZdybL._AC_SL1500_.jpg", "LEHV6nWB2yk8pyoJadR*.7kCMdnj"),
                null,
                "Random title to test stuff out",
                "Guess what? Random subtitle",
                "Some fake description",
                null,
                null,
                null,
            ),
        )
    )
}
