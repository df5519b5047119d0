package app.managedevices

import bus.ActionBus
import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.devicelimit.items.DeviceItem
import app.devicelimit.items.DevicesModalHeaderItem
import app.di2.networkModule
import app.session.LogoutSource
import app.testing.MockServerSetup
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import device.limit.mock.MockDeviceDispatcher
import dk.fensanix.allerplay.R
import dk.fensanix.feature_device_limit.ui.manage_devices.ManageDevicesActivity
import io.reactivex.Completable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reload.ReloadBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The device-limit wall (ManageDevicesActivity) lists the signed-in user's devices from the app's own
 * mock server, through the view model and device repository of the app's network module.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManageDevicesTest {

    // Destroyed after each test, so the activity's navigator leaves ActionBus.
    private var controller: ActivityController<*>? = null

    // What the network module takes from the app's other modules: the API client and Moshi, the
    // reload bus of every view model; logging out is not part of this screen's listing.
    private val host = module {
        single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        single {
            Retrofit.Builder()
                .baseUrl(MockServerSetup.url)
                .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        single { ReloadBus() }
        single<LogoutSource> { LogoutSource { Completable.complete() } }
    }

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(networkModule, host)
        }
        MockServerSetup.responders.add(MockDeviceDispatcher)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        MockServerSetup.responders.remove(MockDeviceDispatcher)
        ActionBus.navigators.clear()
        stopKoin()
    }

    @Test
    fun theWallListsTheDevicesOfTheAccount() {
        val activity = Robolectric.buildActivity(ManageDevicesActivity::class.java).also { controller = it }.setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The devices come over the network on an IO thread, then land on the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The modal header, the limitation summary, then the five devices of the mock account.
        val items = (list.adapter as ListAdapter<*, *>).currentList
        assertEquals(7, items.size)
        assertTrue(items[0] is DevicesModalHeaderItem)
        val names = items.filterIsInstance<DeviceItem>().map { it.value.name }
        assertEquals(listOf("Kim's iPhone", "Lee's Phone", "Lee's Phone", "Lee's Phone", "Lee's Phone"), names)
    }
}
