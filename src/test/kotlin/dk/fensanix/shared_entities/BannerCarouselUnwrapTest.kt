/*
 * Builds a BannerCarousel DTO by hand with one article item and one ItemUnknown, calls safeUnwrap,
 * and checks that the domain carousel keeps its id and the article only.
 */
package dk.fensanix.shared_entities

import android.app.Application
import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto
import dk.fensanix.shared_entities.dto.modules.TagDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A banner item of a type the app does not know is dropped; the carousel keeps the others. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerCarouselUnwrapTest {

    @Test
    fun unknownBannerItemKeepsTheCarousel() {
        // The null action does not keep this item from surviving the unwrap.
        val article = AllerModuleDto.BannerCarousel.BannerItem.Article.ArticleItem(
            media = MediaDto.Image("https://cdn.example/a.jpg", null),
            mediaDisplayType = "contentType",
            tag = TagDto("Nyt", null, LayerColorsDto("#FFFFFF", "#000000")),
            title = "Titel",
            subtitle = "Undertitel",
            action = null
        )
        // Two items go in, so a result of size 1 shows that exactly the unknown one was dropped.
        val carousel = AllerModuleDto.BannerCarousel(
            id = "carousel-1",
            scrollInterval = 5,
            scrollIndicatorColors = LayerColorsDto("#000000", null),
            items = listOf(article, AllerModuleDto.BannerCarousel.BannerItem.ItemUnknown)
        )

        // The cast throws if safeUnwrap returns anything other than a BannerCarousel, null
        // included.
        val module = carousel.safeUnwrap() as AllerModule.BannerCarousel

        assertEquals("carousel-1", module.id)
        assertEquals(1, module.items.size)
        assertTrue(module.items.single() is AllerModule.BannerCarousel.BannerItem.Article.ArticleItem)
    }
}
