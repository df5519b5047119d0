package profile2

import android.app.Application
import android.os.Looper
import app.di.definitions.authModule
import app.session.di.sessionModule
import app.testing.MockServerSetup
import app.toggle.ToggleStoreWithState
import banner.bannerSerializer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.session.LogoutSource
import io.reactivex.Completable
import dalnolia.ProfileModules
import dk.fensanix.allerplay.di.paywallModule
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import feature.profile.ui.SettingsViewModel
import mockdata.MockProfileDispatcher
import mockdata.ProfileMocks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profile.di.ProfileModuleHolder
import reload.ReloadBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** The profile tab and its settings through the app's profile modules, against the app's API server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        // As the app's Moshi (AdapterRegistryDefinition): the Kotlin reflection factory comes last.
        val moshi = Moshi.Builder().add(actionDtoAdapterFactory).add(bannerSerializer.value)
            .addLast(KotlinJsonAdapterFactory()).build()
        // The app's Retrofit (app/di4) needs the whole network graph; the profile needs only the
        // API's base URL and JSON.
        val api = module {
            single { moshi }
            single { ReloadBus() }
            single<Retrofit> {
                Retrofit.Builder()
                    .baseUrl(MockServerSetup.url)
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
            }
        }
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(ProfileModuleHolder.profileModule, ProfileModules.profileModule, authModule, sessionModule, paywallModule, api)
        }
        if (MockProfileDispatcher !in MockServerSetup.responders) MockServerSetup.responders.add(MockProfileDispatcher)
    }

    @After
    fun tearDown() {
        MockServerSetup.responders.remove(MockProfileDispatcher)
        stopKoin()
    }

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    @Test
    fun theProfileTabShowsTheProfileOfALoggedOutReader() {
        val viewModel = ProfileViewModel(get(), get(), get())

        val end = System.currentTimeMillis() + 10_000
        while (viewModel.profileState.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val state = viewModel.profileState.value
        assertNotNull(state)
        assertFalse(state!!.loggedIn)
        assertEquals(ProfileMocks.profileDto.value.email, state.profile.email)
    }

    @Test
    fun theAutoplaySettingsAreKept() {
        get<ToggleStoreWithState>().setEnabled(false).blockingAwait()

        // The logout (networkModule's LogoutUseCase) is not part of this test.
        val settings = SettingsViewModel(get(), LogoutSource { Completable.complete() })
        val end = System.currentTimeMillis() + 5_000
        while (settings.isPremium.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Video autoplay was turned off; podcast autoplay is on until set.
        assertEquals(false, settings.isPremium.value)
        assertEquals(true, settings.isAdFree.value)
    }
}
