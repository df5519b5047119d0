package app.account

import android.app.Application
import apistubs.LogoutResponder
import app.di.definitions.authModule
import app.mock.MockAuthDispatcher
import app.paywall.SubscriptionApi
import app.paywall.model.RestoreResult
import app.session.AuthService2
import app.session.di.sessionModule
import app.testing.MockServerSetup
import app.util3.Result
import com.squareup.moshi.Moshi
import dk.fensanix.allerplay.di.paywallModule
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import login.LoginState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Logging in and out through the app's authModule, sessionModule and paywallModule against the
 * app's own API server: the session is kept, the purchaser looked up (unpaid on the billing
 * stand-in), and logout ends the session on the server and on the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginLogoutTest {

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        val moshi = Moshi.Builder().add(actionDtoAdapterFactory).build()
        // The app's Retrofit (app/di4) needs the whole network graph; these jobs need only the
        // API's base URL and JSON.
        val api = module {
            single { moshi }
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
            modules(authModule, sessionModule, paywallModule, api)
        }
        if (MockAuthDispatcher !in MockServerSetup.responders) MockServerSetup.responders.add(MockAuthDispatcher)
    }

    @After
    fun tearDown() {
        MockServerSetup.responders.remove(MockAuthDispatcher)
        stopKoin()
    }

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    @Test
    fun aReaderLogsInAndOut() {
        val session = get<AuthService2>()
        assertEquals(LoginState.LOGGED_OUT, session.getPreferences())

        val result = get<EmailApi>().changeEmail("test@example.test", "secret").blockingGet()

        val purchaser = (result as Result.Success<*, *>).data as Purchaser
        assertEquals(RestoreResult.NO_ACCESS, purchaser.status)
        assertEquals(LoginState.LOGGED_IN, session.getPreferences())
        assertEquals("3252332", session.getUserId().blockingGet())

        get<SubscriptionApi>().logout().blockingAwait()
        session.logout().blockingAwait()

        assertEquals(LoginState.LOGGED_OUT, session.getPreferences())
        assertTrue(LogoutResponder.ended.contains("afseyfgakwgefkauywefgukawef"))
    }

    @Test
    fun aWrongPasswordKeepsTheReaderLoggedOut() {
        val result = get<EmailApi>().changeEmail("someone@example.dk", "wrong").blockingGet()

        assertTrue(result is Result.Error<*, *>)
        assertEquals(LoginState.LOGGED_OUT, get<AuthService2>().getPreferences())
    }
}
