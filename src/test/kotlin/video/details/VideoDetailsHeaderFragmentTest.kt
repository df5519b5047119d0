package video.details

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import dk.fensanix.allerplay.R
import app.di.modules.DiModules
import app.di2.databaseModule
import app.mock2.SampleData
import app.testing.MockServerSetup
import banner.bannerSerializer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dk.fensanix.core_ui.di.coreUiModule
import dk.fensanix.feature_modules.data.adapter.accessoryAdapterFactory
import dk.fensanix.feature_modules.data.adapter.bannerItemAdapterFactor
import dk.fensanix.feature_modules.data.adapter.mediaAdapterFactory
import dk.fensanix.feature_modules.data.adapter.mixedHorizontalListItemAdapterFactory
import dk.fensanix.feature_modules.data.adapter.moduleAdapterFactory
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import favourite.injection.FavouriteModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import subscription.ui.subscriptionModule

/**
 * The video episode page, opened with an episode id, shows that episode from the app's mock API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoDetailsHeaderFragmentTest {

    // The app's Moshi adapters (app/di4/AdapterRegistryDefinition) and its Retrofit on the mock server.
    private val network = module {
        single {
            Moshi.Builder()
                .add(moduleAdapterFactory)
                .add(mixedHorizontalListItemAdapterFactory)
                .add(mediaAdapterFactory)
                .add(actionDtoAdapterFactory)
                .add(accessoryAdapterFactory)
                .add(bannerItemAdapterFactor)
                .add(bannerSerializer.value)
                .add(KotlinJsonAdapterFactory())
                .build()
        }
        single {
            Retrofit.Builder()
                .baseUrl(MockServerSetup.url)
                .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(network, coreUiModule, databaseModule, DiModules.appModule, FavouriteModule.favouriteModule, subscriptionModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theEpisodePageShowsItsEpisodeFromTheApi() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = android.R.id.content + 1 }
        activity.setContentView(container)
        val fragment = VideoDetailsHeaderFragment().apply { arguments = bundleOf("episode_id" to "1") }
        activity.supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()

        val title = fragment.requireView().findViewById<TextView>(R.id.collapsedToolbarTitle)
        val description = fragment.requireView().findViewById<TextView>(R.id.itemDescription)
        val sample = SampleData.episodeDetailsSample.value.video
        val deadline = System.currentTimeMillis() + 20_000
        while (title.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals(sample.title, title.text.toString())
        assertEquals(sample.description, description.text.toString())
    }
}
