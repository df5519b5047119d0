package app.managedevices

import android.app.Application
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.devicelimit.items.DeviceItem
import app.devicelimit.items.DevicesModalHeaderItem
import bus.ActionBus
import device.limit.mock.MockDeviceDispatcher
import devicelimit2.DeviceRegistrationSource
import devicelimit2.DeviceSource
import dk.fensanix.allerplay.R
import dk.fensanix.feature_device_limit.ui.manage_devices.ManageDevicesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTestRule
import testing.waitFor

/**
 * The device-limit wall (ManageDevicesActivity) lists the signed-in user's devices from the app's own
 * mock server, through the view model and device repository of the app's network module.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManageDevicesTest {

    @get:Rule val screen = ScreenTestRule(responders = listOf(MockDeviceDispatcher))

    @After
    fun tearDown() {
        ActionBus.navigators.clear()
    }

    @Test
    fun theWallListsTheDevicesOfTheAccount() {
        // This device registers with the account, as after a login.
        screen.koin.get<DeviceSource>().registerDevice().blockingAwait()
        val registered = screen.koin.get<DeviceRegistrationSource>().getActiveDevices().blockingGet().devices.map { it.name }
        val activity = screen.start(ManageDevicesActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The devices come over the network on an IO thread, then land on the main thread.
        waitFor(seconds = 10) { (list.adapter?.itemCount ?: 0) > 0 }

        // The modal header, the limitation summary, then the devices of the account.
        val items = (list.adapter as ListAdapter<*, *>).currentList
        assertEquals(2 + registered.size, items.size)
        assertTrue(items[0] is DevicesModalHeaderItem)
        val names = items.filterIsInstance<DeviceItem>().map { it.value.name }
        assertTrue(registered.isNotEmpty())
        assertEquals(registered, names)
    }
}
