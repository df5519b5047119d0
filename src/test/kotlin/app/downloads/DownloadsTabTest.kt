package app.downloads

import android.app.Application
import android.os.Looper
import app.collection.di.collectionModule
import app.di.modules.DiModules
import app.di2.databaseModule
import app.download.db.DownloadDao
import app.testing.MockServerSetup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import di.actions.ActionModule
import dk.fensanix.core_ui.di.coreUiModule
import dk.fensanix.feature_modules.di.featureModulesSharedModule
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.DownloadType
import dk.fensanix.shared_entities.domain.Media
import download.model.DownloadItemDb
import episode.domain.EpisodeRepository
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import podcast.injection.PodcastModule
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import video.VideoEpisode

/**
 * The downloads tab of the collection, through the view model and repository collectionModule
 * defines: a finished video download shows as the video tile, which opens the video downloads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadsTabTest {

    // The app's network module gives Retrofit; its Moshi takes the named adapters of the modules.
    private val network = module {
        single {
            val builder = Moshi.Builder()
            listOf("module_adapter", "horizontal_list_item_adapter", "media_adapter", "action_adapter",
                "accessory_adapter", "banner_item_adapter", "collection_items_adapter")
                .forEach { builder.add(get<JsonAdapter.Factory>(named(it))) }
            builder.add(KotlinJsonAdapterFactory()).build()
        }
        single {
            Retrofit.Builder()
                .baseUrl(MockServerSetup.url)
                .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()).asLenient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(network, featureModulesSharedModule, ActionModule.actionModule, databaseModule,
                DiModules.appModule, PodcastModule.podcastModule, coreUiModule, collectionModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun video(id: String) = VideoEpisode(
        id = id, title = "Afsnit 1", subtitle = "Sæson 1", description = "", seriesName = "Serien",
        category = null, seasonName = null, episodeNumber = 1, videoUrl = "https://cdn.example.test/$id.m3u8",
        posterMedia = Media.Image("https://cdn.example.test/poster.jpg", null), duration = 600, approxDuration = "10 min", publishingDate = "2026-12-01",
        producedBy = null, perspective = null, shareAction = null, action = null, favouriteUrl = "",
        isFavourite = false, downloadItem = null
    )

    @Test
    fun aFinishedVideoDownloadShowsAsTheVideoTile() {
        val koin = GlobalContext.get()
        koin.get<DownloadDao>().insertItem(DownloadItemDb("video-1", "https://cdn.example.test/video-1.m3u8", "VIDEO", 100, 5_000L))
            .andThen(koin.get<EpisodeRepository>().insertEpisodes(listOf(video("video-1"))))
            .subscribeOn(Schedulers.io())
            .blockingAwait()

        val viewModel = DownloadsTabViewModel(koin.get())
        viewModel.load()
        for (i in 0 until 50) {
            if (viewModel.tileGroup.value != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val (podcasts, videos) = viewModel.tileGroup.value!!.tiles
        assertEquals(0, podcasts.itemCount)
        assertNull(podcasts.action)
        assertEquals(1, videos.itemCount)
        assertEquals(DownloadType.VIDEO, (videos.action as Action.DownloadsSubPage).type)
    }
}
