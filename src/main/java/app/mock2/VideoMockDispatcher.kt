/*
 * Serves mock web server responses for video requests: a path containing videoDetails gets the
 * episode details sample and one containing videoSeries gets the series sample, each serialized to
 * JSON with code 200 through the Moshi instance taken from Koin. The checks run in that order, so
 * a path containing both gets episode details, and any other path returns null.
 */
package app.mock2

import app.testing.MockServerSetup
import dk.fensanix.feature_video_core.data.dto.VideoEpisodeDetailsDto
import dk.fensanix.feature_video_core.data.dto.VideoSeriesDto
import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.GlobalContext

internal object VideoMockDispatcher : MockServerSetup.MockResponder {
  override fun respond(request: RecordedRequest): MockResponse? = when {
    "videoDetails" in request.path.orEmpty() -> {
      // Koin must be started before a matching request arrives, or this throws instead of
      // answering.
      val di = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
      val moshi: Moshi = di.get()
      val adapter = moshi.adapter(VideoEpisodeDetailsDto::class.java)
      val dto = SampleData.episodeDetailsSample.value
      val json = adapter.toJson(dto)
      MockResponse()
          .setBody(json)
          .setResponseCode(200)
    }

    "videoSeries" in request.path.orEmpty() -> {
      val di = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
      val moshi: Moshi = di.get()
      val adapter = moshi.adapter(VideoSeriesDto::class.java)
      val dto = SampleData.seriesSample.value
      val json = adapter.toJson(dto)
      MockResponse()
          .setBody(json)
          .setResponseCode(200)
    }

    else -> null
  }
}
