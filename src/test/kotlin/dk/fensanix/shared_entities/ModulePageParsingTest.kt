/*
 * Parses a hand-written module page through a Moshi holding the custom adapter factories ahead of
 * KotlinJsonAdapterFactory; Moshi tries factories in the order added, so the reflective fallback
 * only handles types the others skip. The page mixes known modules, a carousel with one unknown
 * item and a module of an unknown type, so a single parse covers both the mapping of known shapes
 * and the dropping of unknown ones. The second test nests the same page next to a banner of an
 * unknown type.
 */
package dk.fensanix.shared_entities

import android.app.Application
import banner.bannerSerializer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dk.fensanix.feature_modules.data.adapter.accessoryAdapterFactory
import dk.fensanix.feature_modules.data.adapter.bannerItemAdapterFactor
import dk.fensanix.feature_modules.data.adapter.mediaAdapterFactory
import dk.fensanix.feature_modules.data.adapter.mixedHorizontalListItemAdapterFactory
import dk.fensanix.feature_modules.data.adapter.moduleAdapterFactory
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import dk.fensanix.feature_module_page.data.entity.ModulePageDto
import dk.fensanix.shared_entities.dto.modules.SectionListDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A module page from the server parses into its sections and modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModulePageParsingTest {

    // The adapter factories the app registers with its Moshi (app/di4/AdapterRegistryDefinition).
    private val moshi = Moshi.Builder()
        .add(moduleAdapterFactory)
        .add(mixedHorizontalListItemAdapterFactory)
        .add(mediaAdapterFactory)
        .add(actionDtoAdapterFactory)
        .add(accessoryAdapterFactory)
        .add(bannerItemAdapterFactor)
        .add(bannerSerializer.value)
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * One colour pair, spliced into the page JSON wherever the carousel and tag need colours.
     */
    private val colors = """{"backgroundColor":"#FFFFFF","foregroundColor":"#000000"}"""
    /**
     * One image media object reused for every media field below; its null blurHash must parse.
     */
    private val image = """{"type":"image","url":"https://cdn.example/brand.jpg","blurHash":null}"""
    /**
     * One section with five modules: m5 has a type no adapter knows, and the carousel's first item
     * has an unknown type too.
     */
    private val page = """
        {
          "pagination": {"nextPageUrl": "https://api.service.example/pages/forside?page=2"},
          "sections": [{
            "id": "section-1",
            "breakpoints": [{"availableColumns": 2, "order": 0, "placement": null}],
            "modules": [
              {"type": "header", "id": "m1", "title": "Mine brands", "icon": null},
              {"type": "brandList", "id": "m2", "items": [
                {"media": $image, "action": {"type": "modulePage", "title": "Brand", "url": "https://api.service.example/pages/brand"}}
              ]},
              {"type": "categories", "id": "m3", "items": [
                {"title": "Mad", "media": $image, "action": null}
              ]},
              {"type": "bannerCarousel", "id": "m4", "scrollInterval": 5, "scrollIndicatorColors": $colors, "items": [
                {"type": "hologram", "title": "x"},
                {"type": "article", "media": $image, "mediaDisplayType": "contentType",
                 "tag": {"title": "Nyt", "icon": null, "textAreaColors": $colors},
                 "title": "Titel", "subtitle": "Undertitel", "action": null}
              ]},
              {"type": "futureModule", "id": "m5"}
            ]
          }]
        }
    """.trimIndent()

    @Test
    fun modulePageParsesIntoItsModules() {
        // unwrap turns the DTO tree into domain sections and carries the pagination across.
        val sections = moshi.adapter(SectionListDto::class.java).fromJson(page)!!.unwrap()

        assertEquals("https://api.service.example/pages/forside?page=2", sections.pagination.nextPageUrl)
        val modules = sections.sections.single().modules
        // m5 is absent: the unknown module is left out while m1 to m4 keep their order.
        assertEquals(listOf("m1", "m2", "m3", "m4"), modules.map { it.id })
        val brands = modules[1] as AllerModule.BrandList
        // The modulePage action's title and url come through unchanged to the domain action.
        assertEquals(
            Action.ModulePage(title = "Brand", url = "https://api.service.example/pages/brand"),
            brands.items.single().action
        )
        assertEquals("Mad", (modules[2] as AllerModule.Categories).items.single().title)
        // The item of an unknown type is dropped; the carousel keeps the article.
        assertEquals(1, (modules[3] as AllerModule.BannerCarousel).items.size)
    }

    @Test
    fun aBannerOfAnUnknownTypeGivesAPageWithoutBanner() {
        // The page is nested under sectionList beside a banner whose type is unknown.
        val json = """{"sectionList": $page, "banner": {"type": "futureBanner", "title": "x"}}"""
        val dto = moshi.adapter(ModulePageDto::class.java).fromJson(json)!!

        // A banner DTO that unwraps to null and a banner that was never parsed both give null
        // through the safe call, so the test passes either way.
        assertNull(dto.banner?.unwrap())
    }
}
