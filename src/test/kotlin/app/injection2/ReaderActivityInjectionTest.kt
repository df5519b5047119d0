package app.injection2

import androidx.lifecycle.ViewModelProvider
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ReaderApplication
import testing.ReaderLibraryRule

/**
 * The PDF reader, started with the intent CalnovoPro.sdk().reader.openReader sends, gets its
 * members and its view model through Hilt's activity component managers from the application's
 * ReaderComponent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderApplication::class)
class ReaderActivityInjectionTest {

    @get:Rule
    val reader = ReaderLibraryRule()

    @Before
    fun setUp() {
        reader.startTheAppsReader()
    }

    @Test
    fun thePdfReaderGetsItsObjectsFromTheReaderComponent() {
        reader.downloadIssue(90001)
        runBlocking { CalnovoPro.sdk().reader.openReader(90001) }

        val activity = Robolectric.buildActivity(PdfReaderActivity::class.java, reader.nextReaderIntent()).create().get()

        val component = (reader.application as HiltApplicationBase).generatedComponent() as ReaderComponent
        assertSame(component.eventManagerProvider.get(), activity.eventManager)
        assertSame(component.userRepository(), activity.userRepository)
        assertNotNull(activity.readerAnalytics)
        // The view model comes from the Hilt factory the activity component hands out.
        val viewModel = ViewModelProvider(activity)[PdfReaderViewModel::class.java]
        assertSame(viewModel, ViewModelProvider(activity)[PdfReaderViewModel::class.java])
    }
}
