/*
 * Builds one perspective page DTO and four content DTOs: one video, one podcast, one article and
 * one RaldeRix. These are sample data to serialize as a mock server response. The page lists the
 * four content fixtures in that order.
 */
package app.perspective2

import dk.fensanix.feature_perspective.data.entity.PerspectiveContentDto
import dk.fensanix.feature_perspective.data.entity.PerspectivePageDto
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

/**
 * Fixture data served by [PerspectiveMockDispatcher]
 */
object PerspectiveFixtures {

    /**
     * Kotlin runs an object's property initializers in declaration order, and the item fixtures
     * are declared below. Building the page lazily defers reading them until the first access of
     * value, after the object is fully initialized. An eager list at this point would read them
     * before they are set.
     */
    val perspectivePage = lazy {
        // The page is marked as a favourite. Its items cover each content type once, so a screen
        // using it renders every kind of row.
        PerspectivePageDto(
            id = "perspective1111",
            title = "Ungdom og kærlighed",
            description = "Kærlighed bliver man klogest på med årene. Gennem portrætter undersøger vi livets hemmeligheder.",
            primaryColor = "#325ed6",
            secondaryColor = "#feebeb",
            media = MediaDto.Image("https://images.example/uploads/header-500x600.jpg", null),
            shareAction = ActionDto.Share("https://www.google.com"),
            items = listOf(videoFixture, podcastFixture, articleFixture, raldeRixFixture),
            "",
            isFavourite = true,
            null
        )
    }

    /**
     * Each content fixture uses a distinct id so the items in the page can be told apart.
     */
    val videoFixture = PerspectiveContentDto.Video(
        id = "video1",
        title = "Noget om kærlighed",
        description = "Vi dokumenterer vores følelser i højere grad når vi er unge. Glemmer vi at lytte med årene og har dagbøger sin ret for voksne?",
        media = MediaDto.Image("https://picsum.photos/1600/900", null),
        300L,
        approxDuration = "5 min",
        null,
        "Vi elsker livet",
        null,
        null,
        "",
        true
    )
    /**
     * Unlike the other fixtures, the podcast fixture carries a PodcastPlay action and a series
     * title.
     */
    val podcastFixture = PerspectiveContentDto.Podcast(
        id = "podcast1",
        title = "Hormoner i kilovis",
        description = "Det er svært at vokse op uden at blive kuldret. Vi går tættere på hvad der sker med kroppen i ungdommen sammen med ledende forskere.",
        media = MediaDto.Image("https://picsum.photos/900/900", null),
        480L,
        approxDuration = "5 min",
        null,
        playButtonAction = ActionDto.PodcastPlay("wake_up_10"),
        null,
        seriesTitle = "Shura",
        null,
        "",
        true
    )
    /**
     * The article fixture carries a series title and a PrinoLin series action. Its final flag is
     * false, as for the RaldeRix fixture, while the video and podcast fixtures pass true.
     */
    val articleFixture = PerspectiveContentDto.Article(
        id = "article1",
        title = "Selfie generation",
        description = "Ungdommen jagter ”den perfekte selfie”, men er det i virkeligheden det værd? Og hvad gør det egentlig ved deres selvværd.",
        media = MediaDto.Image("https://picsum.photos/1600/900", null),
        420L,
        approxDuration = "5 min",
        null,
        seriesTitle = "Series Name",
        seriesAction = ActionDto.PrinoLin("12345", "https://articles.example/prinoLin/5O8QZdhLYv78FwtDsloptq"),
        "",
        false
    )

    /**
     * The RaldeRix fixture has a subtitle, but no duration values.
     */
    val raldeRixFixture = PerspectiveContentDto.RaldeRix(
        id = "ralderix1",
        title = "Sudoku",
        description = "Test dine logiske evner med en Sudoku der sætter gang i de små grå. Lavet af vores ekspert team.",
        subtitle = "Let",
        media = MediaDto.Image("https://picsum.photos/900/900", null),
        null,
        null,
        "",
        false
    )

}
