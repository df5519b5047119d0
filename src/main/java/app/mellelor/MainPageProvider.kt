/*
 * Builds the full mock module page as one section with a single one-column breakpoint and
 * twenty-two modules from ModulePageDefaults, topped by the same sticky paywall banner as
 * CompactPageProvider. The object is a no-argument function; ModulePageDefaults.mainPage invokes
 * it on first access and keeps that result. Modules are listed from bannerCarousel and
 * continuePlaceholder down to endOfPage. Every module that only this page uses sits between
 * labelOverlay and endOfPage.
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

object MainPageProvider : () -> ModulePageDto {
    /**
     * Every invocation returns a new ModulePageDto that wraps shared module instances. The three
     * headers made by createHeader get the ids "1Indhold", "1Perspektiver" and "1Kategorier",
     * formed from the "1" prefix plus the title.
     */
    override fun invoke(): ModulePageDto {
        val noop = Uri.EMPTY.toString()
        val actionBanner = ActionDto.Paywall(noop)

        // nextPageUrl is null and there is one section with id "1", so all twenty-two modules sit
        // in a single list. The trailing comma after endOfPage is accepted by Kotlin and adds no
        // element.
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
                            ModulePageDefaults.bannerCarousel,

                            ModulePageDefaults.continuePlaceholder,
                            ModulePageDefaults.createHeader("Indhold"),
                            ModulePageDefaults.createHeader("Perspektiver"),
                            ModulePageDefaults.perspectiveList,
                            ModulePageDefaults.createHeader("Kategorier"),

                            ModulePageDefaults.labelOverlay,


                            ModulePageDefaults.podcastSelection,
                            ModulePageDefaults.seriesSelection,
                            ModulePageDefaults.promotedVideo,
                            ModulePageDefaults.promotedArticle,
                            ModulePageDefaults.promotedGif,

                            ModulePageDefaults.perspective,
                            ModulePageDefaults.perspectiveAlt,


                            ModulePageDefaults.horizontalList,

                            ModulePageDefaults.mixedHeader,
                            ModulePageDefaults.mixedHorizontalList,
                            ModulePageDefaults.articlesHeader,
                            ModulePageDefaults.horizontalListWide,
                            ModulePageDefaults.brainbitesHeader,
                            ModulePageDefaults.brainbitesList,
                            ModulePageDefaults.endOfPage,

                            )
                    )
                )
            ),
            banner = BannerDto.Sticky("Start gratis prøveperiode", actionBanner)
        )
    }
}
