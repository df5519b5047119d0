/*
 * Checks that a BaseViewModel subclass turns an error message into one DefaultErrorPopup on its
 * action LiveData. Koin is started with a single ReloadBus before each test and stopped after it,
 * so no container carries over between tests.
 */
package dk.fensanix.core_ui.base

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import popup.DefaultErrorPopup
import popup.PopupEvent
import reload.ReloadBus

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    /**
     * Declares no members, so the test exercises only BaseViewModel's own code.
     */
    private class ScreenViewModel : BaseViewModel()

    @Before
    fun setUp() {
        startKoin { modules(module { single { ReloadBus() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun showErrorMessagePostsAnErrorPopupWithTheMessage() {
        val viewModel = ScreenViewModel()
        val received = mutableListOf<PopupEvent>()
        // observeForever needs no lifecycle owner, so every event the view model posts is
        // collected in received.
        viewModel.actionLiveData.observeForever { received.add(it) }

        viewModel.showErrorMessage("No connection")

        assertEquals(1, received.size)
        assertTrue(received[0] is DefaultErrorPopup)
        assertEquals("No connection", (received[0] as DefaultErrorPopup).message)
    }
}
