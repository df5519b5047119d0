package video.details

import android.app.Application
import android.os.Looper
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
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import subscription.ui.subscriptionModule

/**
 * The video episode page's view model, as subscriptionModule builds it, loads the episode from the
 * app's mock API into the details the page shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoDetailsViewModelTest {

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
    fun theEpisodePageShowsTheEpisodeOfTheApi() {
        val viewModel = GlobalContext.get().get<VideoDetailsViewModel> { parametersOf("1", null) }
        viewModel.refresh(true)
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.contentLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val details = viewModel.contentLiveData.value
        assertNotNull(details)
        val sample = SampleData.episodeDetailsSample.value.video
        assertEquals(sample.id, details!!.publicKey)
        assertEquals(sample.title, details.header.name)
        assertEquals(sample.description, details.description)
        assertEquals(sample.isFavourite ?: false, viewModel.favouriteLiveData.value)
    }
}
