package app.player

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import app.appreview.di.appReviewModule
import app.bottomsheet.BottomSheetController
import app.contentview.di.ContentViewModule
import app.di2.databaseModule
import app.paywall.OfferSource
import app.paywall.SubscriptionApi
import app.podcast.db.PodcastEpisodeDb
import app.session.di.sessionModule
import com.squareup.moshi.Moshi
import dalnolia.ProfileModules
import dk.fensanix.allerplay.R
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import dk.fensanix.core_ui.di.coreUiModule
import dk.fensanix.core_ui.view.LockableBottomSheetBehavior
import dk.fensanix.feature_modules.data.adapter.mediaAdapterFactory
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import podcast.dao.PodcastEpisodeDao
import podcast.injection.PodcastModule
import podcast.repository.PlaybackRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import viewmodel.ViewModelModules
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * The podcast player sheet as the main screen hosts it: with an episode playing, the player shows
 * the episode and its series.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PodcastPlayerFragmentTest {

    /** The part of the main screen the player needs: the bottom sheet it lives in. */
    class SheetHostActivity : FragmentActivity(), BottomSheetController {
        private val behavior = LockableBottomSheetBehavior<FrameLayout>()
        val sheetId = View.generateViewId()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_AllerPlay)
            super.onCreate(savedInstanceState)
            val root = CoordinatorLayout(this)
            val sheet = FrameLayout(this).apply { id = sheetId }
            root.addView(
                sheet,
                CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .apply { behavior = this@SheetHostActivity.behavior }
            )
            setContentView(root)
        }

        override fun setDraggable(isDraggable: Boolean) {
            behavior.locked = !isDraggable
        }

        override fun collapse() {
            behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
        }

        override fun getBottomSheetBehavior() = behavior
    }

    // The review component asks the paywall only when feedback is sent, which the player never does.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} is not used by the player")
        } as T

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        val api = module {
            single<Moshi> { Moshi.Builder().add(mediaAdapterFactory).add(actionDtoAdapterFactory).build() }
            single<Retrofit> {
                Retrofit.Builder().baseUrl("http://127.0.0.1/")
                    .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
            }
            single { unused<SubscriptionApi>() }
            single { unused<OfferSource>() }
        }
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                api, coreUiModule, sessionModule, databaseModule, ProfileModules.profileModule,
                ContentViewModule.contentViewModule, appReviewModule, PodcastModule.podcastModule,
                ViewModelModules.viewModelModule
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun thePlayerShowsTheEpisodeThatPlays() {
        val koin = GlobalContext.get()
        koin.get<PodcastEpisodeDao>().insertEpisodes(
            arrayListOf(
                PodcastEpisodeDb(
                    "ep-1", "Reveal the Magic", "Subtitle", "Morning Show", "News", "About it", "30 min",
                    "2026-12-01T08:00:00", null, 1800, "http://cdn/ep-1.mp3", Media.Image("http://cdn/ep-1.png", null),
                    "Season 1", 3, "series-1", null, null, null, null, "", false, Action.PodcastDetails("ep-1", null), null
                )
            )
        ).subscribeOn(Schedulers.io()).blockingAwait()
        val played = koin.get<PlaybackRepository>().playEpisode("ep-1", null).subscribeOn(Schedulers.io()).test()
        while (!played.await(20, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()

        val activity = Robolectric.buildActivity(SheetHostActivity::class.java).setup().get()
        val player = PodcastPlayerFragment()
        activity.supportFragmentManager.beginTransaction().replace(activity.sheetId, player, "javaClass").commitNow()
        // The view model reads the current episode in the background and shows it on the main thread.
        val deadline = System.currentTimeMillis() + 5000
        while (player.binding.episodeName.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("Reveal the Magic", player.binding.episodeName.text.toString())
        assertEquals("Morning Show", player.binding.seriesName.text.toString())
        assertEquals(View.VISIBLE, player.binding.rootPlayerContainer.visibility)
    }
}
