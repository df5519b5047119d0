/*
 * Handles mock-server requests whose path starts with "/magazineSeries/" and returns null for any
 * other path. The followed set is shared across requests, and each access is synchronized. A
 * follow request therefore changes isFollowed in later series responses: after POST
 * "/magazineSeries/42/follow", a GET of "/magazineSeries/42" reports it followed.
 */
package app.magazine

import app.testing.MockServerSetup
import com.squareup.moshi.Moshi
import dk.fensanix.feature_magazine.data.dto.MagazineSeasonDto
import dk.fensanix.feature_magazine.data.dto.MagazineSeriesDto
import dk.fensanix.feature_magazine.data.dto.MagazineSeriesItemDto
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.GlobalContext

/**
 * Answers the magazine series page on the mock server: GET "magazineSeries/<id>" gives the series
 * of that id, one season with the reader's two issues (90001, 90002); POST and DELETE on its
 * follow URL ("magazineSeries/<id>/follow") follow and unfollow it.
 */
internal object MagazineMockDispatcher : MockServerSetup.MockResponder {

    private val followed = HashSet<String>()

    override fun respond(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl?.encodedPath().orEmpty()
        if (!path.startsWith("/magazineSeries/")) return null
        // The id is the first path segment after the prefix, so both "/magazineSeries/42" and
        // "/magazineSeries/42/follow" give "42".
        val id = path.removePrefix("/magazineSeries/").substringBefore("/")
        if (path.endsWith("/follow")) {
            // Any method other than DELETE counts as a follow.
            synchronized(followed) { if (request.method == "DELETE") followed.remove(id) else followed.add(id) }
            return MockResponse().setResponseCode(204)
        }
        val issues = listOf(90001 to "Weekly 1/2026", 90002 to "Weekly 2/2026").map { (issueId, title) ->
            MagazineSeriesItemDto(
                issueId.toString(), title, MediaDto.Image("https://images.example/issue-$issueId.png", null),
                ActionDto.MagazineDetails(issueId.toString(), "magazineDetails/$issueId"),
                ActionDto.MagazineRead(issueId.toString(), issueId),
            )
        }
        // The series action reuses the read action of the last issue in the list, 90002.
        val series = MagazineSeriesDto(
            id = id,
            title = "Test Weekly $id",
            description = "Every issue of Test Weekly.",
            action = issues.last().readAction,
            shareAction = null,
            media = MediaDto.Image("https://images.example/magazine-series-$id.png", null),
            seasons = listOf(MagazineSeasonDto("2026", issues)),
            relatedContent = null,
            followUrl = "magazineSeries/$id/follow",
            isFollowed = synchronized(followed) { id in followed },
            banner = null,
            subtitle = "${issues.size} issues",
            categoryName = "Magazines",
        )
        // The JSON comes from the Moshi instance held by Koin, so Koin has to be started before a
        // request arrives.
        val json = GlobalContext.get().get<Moshi>().adapter(MagazineSeriesDto::class.java).toJson(series)
        return MockResponse().setResponseCode(200).setBody(json)
    }
}
