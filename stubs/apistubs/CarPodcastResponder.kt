// Replacement for the API's car browse list (GET /carApi/podcast; feature_podcast_core
// PodcastNetworkService.listCarEpisodes): the podcast episodes the app's own podcast responder serves
// (podcast.fixtures.PodcastFixtures), each as a playable car item.
package apistubs

import app.testing.MockServerSetup
import com.squareup.moshi.Moshi
import dk.fensanix.feature_podcast_core.data.dto.PodcastCarDto
import dk.fensanix.feature_podcast_core.data.dto.PodcastCarPageDto
import dk.fensanix.shared_entities.dto.ActionDto
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.GlobalContext
import podcast.fixtures.PodcastFixtures

object CarPodcastResponder : MockServerSetup.MockResponder {
    override fun respond(request: RecordedRequest): MockResponse? {
        if (ApiStubs.path(request) != "/carApi/podcast" || request.method != "GET") return null
        val items = PodcastFixtures.episodes.map {
            PodcastCarDto(it.id, it.name, it.seriesName, it.media, ActionDto.PodcastPlay(it.id, it.name, it.seriesName, it.categoryName))
        }
        val moshi = GlobalContext.get().get<Moshi>()
        return ApiStubs.json(moshi.adapter(PodcastCarPageDto::class.java).toJson(PodcastCarPageDto(items)))
    }
}
