/*
 * Resolves VideoDetailsViewModel from the rule's Koin with the parameters "1" and null, asks it to
 * refresh and runs the main looper until contentLiveData holds details. Those details are then
 * compared field by field with the SampleData episode, and the favourite flag with the sample's.
 */
package video.details

import android.app.Application
import app.mock2.SampleData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTestRule
import testing.waitFor

/**
 * The video episode page's view model, as subscriptionModule builds it, loads the episode from the
 * app's mock API into the details the page shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoDetailsViewModelTest {

    @get:Rule val screen = ScreenTestRule()

    @Test
    fun theEpisodePageShowsTheEpisodeOfTheApi() {
        // Koin hands these parameters to the view model's definition by position.
        val viewModel = screen.koin.get<VideoDetailsViewModel> { parametersOf("1", null) }
        viewModel.refresh(true)
        waitFor { viewModel.contentLiveData.value != null }

        val details = viewModel.contentLiveData.value
        assertNotNull(details)
        val sample = SampleData.episodeDetailsSample.value.video
        assertEquals(sample.id, details!!.publicKey)
        assertEquals(sample.title, details.header.name)
        assertEquals(sample.description, details.description)
        // A sample without isFavourite is expected to show as not favourite.
        assertEquals(sample.isFavourite ?: false, viewModel.favouriteLiveData.value)
    }
}
