/*
 * Signs up an account on the mock server and stores its session. It then registers devices,
 * changing the Android ID between calls, until MockDeviceDispatcher.DEVICE_LIMIT is reached, and
 * checks the refusal, the limit event and that a removal frees a place. A second test feeds a
 * hand-built 409 response straight to handleResponse and checks the event it parses. Koin gives
 * the same object for DeviceSource and DeviceRegistrationSource, so registrations and updates go
 * through one instance.
 */
package app.devicelimit2

import android.app.Application
import android.provider.Settings
import app.mock.MockAuthDispatcher
import app.session.SessionStore
import app.testing.MockServerSetup
import device.limit.mock.MockDeviceDispatcher
import devicelimit2.DeviceRegistrationSource
import devicelimit2.DeviceSource
import dk.fensanix.feature_auth.data.dto.SignUpRequestDto
import dk.fensanix.feature_auth.data.network.AuthService
import dk.fensanix.shared_entities.domain.DeviceLimitEvent
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import testing.ScreenTestRule

/**
 * The device registration the start (RootViewModel) and login/sign-up resolve as DeviceSource,
 * against the app's mock server, which keeps each account's devices up to its limit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceRegistrationTest {

    @get:Rule val screen = ScreenTestRule(responders = listOf(MockAuthDispatcher, MockDeviceDispatcher))

    /** The device the app runs on is now the one with [id]. */
    private fun onDevice(id: String) =
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, id)

    @Test
    fun aDevicePastTheLimitIsRefusedUntilOneIsRemoved() {
        val koin = screen.koin
        val session = koin.get<Retrofit>().create(AuthService::class.java)
            .signup(SignUpRequestDto("Kim", "devices@example.dk", "Secret123")).blockingGet()
        // The session's user id and tokens are saved before any device call is made.
        koin.get<SessionStore>().save(session.userId, session.refreshToken, session.accessToken)
        val deviceSource = koin.get<DeviceSource>()
        val source = koin.get<DeviceRegistrationSource>()
        assertSame(source, deviceSource)
        // Subscribing before the registrations lets the TestObserver record the event raised by
        // the refused one.
        val events = source.getUpdates().test()

        (1..MockDeviceDispatcher.DEVICE_LIMIT).forEach {
            onDevice("device-$it")
            deviceSource.registerDevice().blockingAwait()
        }
        // The same device again is no new one.
        deviceSource.registerDevice().blockingAwait()
        val devices = source.getActiveDevices().blockingGet()
        assertEquals(MockDeviceDispatcher.DEVICE_LIMIT, devices.deviceLimitation.count)
        assertEquals(MockDeviceDispatcher.DEVICE_LIMIT, devices.devices.size)

        onDevice("device-new")
        val refused = runCatching { deviceSource.registerDevice().blockingAwait() }.exceptionOrNull()
        // The cast fails if the refusal came as an error other than an HTTP one.
        assertEquals(409, (refused as HttpException).code())
        // single() also proves that the registrations up to the limit raised no event.
        assertTrue(events.values().single() is DeviceLimitEvent.DeviceLimitError.LimitReachedError)

        // Removing one device frees a place, so device-new now registers and the count is back at
        // the limit.
        source.removeDevice(devices.devices.first().deleteUrl!!).blockingAwait()
        deviceSource.registerDevice().blockingAwait()
        assertEquals(MockDeviceDispatcher.DEVICE_LIMIT, source.getActiveDevices().blockingGet().devices.size)
    }

    @Test
    fun a409AnswerRaisesTheDeviceLimitEvent() {
        val source = screen.koin.get<DeviceRegistrationSource>()
        val events = source.getUpdates().test()

        val body = """{"errorCode":"LimitReachedError","debugMessage":"d","errorMessage":"e"}"""
        // Calls handleResponse directly, with no network; OkHttp's Response.Builder needs the
        // request, protocol, code and message set before build.
        source.handleResponse(
            Response.Builder()
                .request(Request.Builder().url(MockServerSetup.url + "devices").build())
                .protocol(Protocol.HTTP_1_1)
                .code(409)
                .message("Conflict")
                .body(ResponseBody.create(null, body))
                .build()
        )

        // The body's debugMessage and errorMessage reach the event as "d" and "e".
        events.assertValue(DeviceLimitEvent.DeviceLimitError.LimitReachedError("d", "e"))
    }
}
