package app.devicelimit2

import android.app.Application
import android.provider.Settings
import app.di2.networkModule
import app.session.LogoutSource
import app.testing.MockServerSetup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import device.limit.mock.MockDeviceDispatcher
import devicelimit2.DeviceRegistrationSource
import devicelimit2.DeviceSource
import dk.fensanix.shared_entities.domain.DeviceLimitEvent
import io.reactivex.Completable
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The device registration the start (RootViewModel) and login/sign-up resolve as DeviceSource,
 * against the app's mock server and its device-limit answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceRegistrationTest {

    @Before
    fun setUp() {
        MockServerSetup.responders.add(MockDeviceDispatcher)
        // A device as the app meets it: with an ANDROID_ID, which names it in the registration.
        Settings.Secure.putString(
            RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4"
        )
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                networkModule,
                module {
                    single<Moshi> {
                        Moshi.Builder()
                            .add(get<JsonAdapter.Factory>(named("device_limit_error_adapter")))
                            .add(KotlinJsonAdapterFactory())
                            .build()
                    }
                    single<Retrofit> {
                        Retrofit.Builder()
                            .baseUrl(MockServerSetup.url)
                            .client(OkHttpClient())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                            .build()
                    }
                    single<LogoutSource> { LogoutSource { Completable.complete() } }
                }
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        MockServerSetup.responders.remove(MockDeviceDispatcher)
    }

    @Test
    fun theDeviceRegistersAndTheDeviceLimitIsRead() {
        val koin = org.koin.core.context.GlobalContext.get()
        val deviceSource = koin.get<DeviceSource>()
        assertSame(koin.get<DeviceRegistrationSource>(), deviceSource)

        deviceSource.registerDevice().blockingAwait()
        val activeDevices = koin.get<DeviceRegistrationSource>().getActiveDevices().blockingGet()

        assertEquals(6, activeDevices.deviceLimitation.count)
        assertEquals(5, activeDevices.deviceLimitation.limit)
        assertEquals(5, activeDevices.devices.size)
    }

    @Test
    fun a409AnswerRaisesTheDeviceLimitEvent() {
        val source = org.koin.core.context.GlobalContext.get().get<DeviceRegistrationSource>()
        val events = source.getUpdates().test()

        val body = """{"errorCode":"LimitReachedError","debugMessage":"d","errorMessage":"e"}"""
        source.handleResponse(
            Response.Builder()
                .request(Request.Builder().url(MockServerSetup.url + "devices").build())
                .protocol(Protocol.HTTP_1_1)
                .code(409)
                .message("Conflict")
                .body(ResponseBody.create(null, body))
                .build()
        )

        events.assertValue(DeviceLimitEvent.DeviceLimitError.LimitReachedError("d", "e"))
    }
}
