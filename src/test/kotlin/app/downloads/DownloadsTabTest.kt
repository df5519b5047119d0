/*
 * Stores a video download row and its episode through the Koin-provided DAO and EpisodeRepository,
 * then lets DownloadsTabViewModel load. It checks the two tiles the view model groups: an empty
 * podcast tile with no action, and a video tile counting one item that opens the video sub-page.
 */
package app.downloads

import android.app.Application
import app.download.db.DownloadDao
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.DownloadType
import dk.fensanix.shared_entities.domain.Media
import download.model.DownloadItemDb
import episode.domain.EpisodeRepository
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTestRule
import testing.waitFor
import video.VideoEpisode

/**
 * The downloads tab of the collection, through the view model and repository collectionModule
 * defines: a finished video download shows as the video tile, which opens the video downloads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadsTabTest {

    @get:Rule val screen = ScreenTestRule()

    /**
     * Only the id varies between calls; downloadItem stays null on the episode itself, because the
     * download is kept in its own row.
     */
    private fun video(id: String) = VideoEpisode(
        id = id, title = "Afsnit 1", subtitle = "Sæson 1", description = "", seriesName = "Serien",
        category = null, seasonName = null, episodeNumber = 1, videoUrl = "https://cdn.example.test/$id.m3u8",
        posterMedia = Media.Image("https://cdn.example.test/poster.jpg", null), duration = 600, approxDuration = "10 min", publishingDate = "2026-12-01",
        producedBy = null, perspective = null, shareAction = null, action = null, favouriteUrl = "",
        isFavourite = false, downloadItem = null
    )

    @Test
    fun aFinishedVideoDownloadShowsAsTheVideoTile() {
        val koin = screen.koin
        // The row and the episode share the id "video-1", and the row's progress is 100. andThen
        // stores the episode only once the row is written.
        koin.get<DownloadDao>().insertItem(DownloadItemDb("video-1", "https://cdn.example.test/video-1.m3u8", "VIDEO", 100, 5_000L))
            .andThen(koin.get<EpisodeRepository>().insertEpisodes(listOf(video("video-1"))))
            .subscribeOn(Schedulers.io())
            .blockingAwait()

        val viewModel = DownloadsTabViewModel(koin.get())
        viewModel.load()
        // load works asynchronously, so the test polls for up to 3 seconds until tileGroup has a
        // value.
        waitFor(seconds = 3) { viewModel.tileGroup.value != null }

        // Destructuring takes the first two tiles and assumes the podcast tile comes before the
        // video tile.
        val (podcasts, videos) = viewModel.tileGroup.value!!.tiles
        assertEquals(0, podcasts.itemCount)
        assertNull(podcasts.action)
        assertEquals(1, videos.itemCount)
        assertEquals(DownloadType.VIDEO, (videos.action as Action.DownloadsSubPage).type)
    }
}
