package app.magazine

import android.app.Application
import app.content2.RxContentService
import app.testing.MockServerSetup
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTestRule
import testing.answering

/** Magazine details read through the store magazineModule defines. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MagazineModuleTest {

    private val details = """
        {"magazine": {"id": "m1", "title": "Nummer 12", "description": "Vinter", "seriesName": "Bolig",
          "category": "Hjem", "action": null, "shareAction": null,
          "media": {"type":"image","url":"https://cdn.example/m.jpg","blurHash":null},
          "favouriteUrl": null, "isFavourite": true},
         "seriesAction": null, "relatedContent": []}
    """.trimIndent()


    @get:Rule val screen = ScreenTestRule(responders = listOf(answering("/magazines/m1", details)))

    @Test
    fun magazineDetailsAreLoadedAndMapped() {
        val magazine = screen.koin.get<RxContentService>().getDetails(MockServerSetup.url + "magazines/m1")
            .blockingGet().magazine

        assertEquals("Nummer 12", magazine.title)
        assertEquals("Hjem", magazine.categoryName)
        assertEquals(true, magazine.isFavourite)
    }
}
