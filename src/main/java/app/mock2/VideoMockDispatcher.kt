package app.mock2

import app.testing.MockServerSetup
import dk.fensanix.feature_video_core.data.dto.VideoEpisodeDetailsDto
import dk.fensanix.feature_video_core.data.dto.VideoSeriesDto
import json.adapters.y_2
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

internal object VideoMockDispatcher : MockServerSetup.MockResponder {
  /**
   * Paths are matched by substring in order, so a path containing both names gets episode details;
   * other paths return null.
   */
  override fun respond(request: RecordedRequest): MockResponse? = when {
    "videoDetails" in request.path.orEmpty() -> {
      // Throws if Koin has not been started, because the JSON adapter is looked up through it.
      val di = zv.a_2.b ?: error("KoinApplication has not been started")
      val moshi: y_2 = di.a.b.a(null, y_2::class, null)
      val adapter = moshi.a(VideoEpisodeDetailsDto::class.java)
      val dto = SampleData.episodeDetailsSample.value
      val json = adapter.toJson(dto)
      MockResponse()
          .setBody(json)
          .setResponseCode(200)
    }

    "videoSeries" in request.path.orEmpty() -> {
      val di = zv.a_2.b ?: error("KoinApplication has not been started")
      val moshi: y_2 = di.a.b.a(null, y_2::class, null)
      val adapter = moshi.a(VideoSeriesDto::class.java)
      val dto = SampleData.seriesSample.value
      val json = adapter.toJson(dto)
      MockResponse()
          .setBody(json)
          .setResponseCode(200)
    }

    else -> null
  }
}
