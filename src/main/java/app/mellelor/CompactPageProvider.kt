/*
 * Builds the compact mock module page as one section with a single one-column breakpoint, holding
 * twelve modules taken from ModulePageDefaults, plus a sticky banner whose action is a paywall.
 * The object is itself a no-argument function, so ModulePageDefaults.compactPage gets the page by
 * invoking it. Compared with MainPageProvider, it opens with topPage instead of bannerCarousel and
 * continuePlaceholder. It also leaves out the series, extra promoted, extra perspective, mixed and
 * brainbites modules.
 */
package app.mellelor

import android.net.Uri
import dk.fensanix.feature_module_page.data.entity.ModulePageDto
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.BannerDto
import dk.fensanix.shared_entities.dto.modules.BreakPointDto
import dk.fensanix.shared_entities.dto.modules.PaginationDto
import dk.fensanix.shared_entities.dto.modules.SectionDto
import dk.fensanix.shared_entities.dto.modules.SectionListDto

object CompactPageProvider : () -> ModulePageDto {
    /**
     * Each call builds a fresh ModulePageDto. The listed modules are the same shared vals held in
     * ModulePageDefaults; only the three createHeader results are new objects on every call.
     */
    override fun invoke(): ModulePageDto {
        // The empty URI's string form is the only argument passed to the paywall action, and the
        // banner text matches MainPageProvider's.
        val noop = Uri.EMPTY.toString()
        val actionBanner = ActionDto.Paywall(noop)

        return ModulePageDto(
            sectionList = SectionListDto(
                pagination = PaginationDto(
            nextPageUrl = null
                ),
                sections = listOf(
                    SectionDto(
                        "1",
                        listOf(
                            BreakPointDto(
                                availableColumns = 1,
                                order = 1,
                                placement = 1
                            )
                        ),

                        listOf(
                            ModulePageDefaults.topPage,

                            ModulePageDefaults.createHeader("Indhold"),
                            ModulePageDefaults.createHeader("Perspektiver"),
                            ModulePageDefaults.perspectiveList,
                            ModulePageDefaults.createHeader("Kategorier"),

                            ModulePageDefaults.labelOverlay,

                            ModulePageDefaults.podcastSelection,
                            ModulePageDefaults.promotedVideo,

                            ModulePageDefaults.perspective,

                            ModulePageDefaults.articlesHeader,
                            ModulePageDefaults.horizontalListWide,

                            ModulePageDefaults.endOfPage
                            )
                    )
                )
            ),
            banner = BannerDto.Sticky("Start gratis prøveperiode", actionBanner)
        )
    }
}
