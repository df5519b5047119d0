// Replacement for the API's magazine details (GET /magazineDetails/{issueId}; feature_magazine
// MagazineNetworkService.getDetails): the issue as the reader server serves it
// (stubs/reader-data/issues/{id}/issue.json, see readerserver.ReaderLibraryServer): its name,
// publication and date, a read action opening that issue in the reader, and the magazine series of
// its publication (app/magazine MagazineMockDispatcher). An issue the reader server lacks: 404.
package apistubs

import app.testing.MockServerSetup
import com.squareup.moshi.Moshi
import dk.fensanix.feature_magazine.data.dto.MagazineDetailsDto
import dk.fensanix.feature_magazine.data.dto.MagazineDto
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import java.io.File
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import readerserver.ReaderLibraryServer

object MagazineDetailsResponder : MockServerSetup.MockResponder {
    override fun respond(request: RecordedRequest): MockResponse? {
        val path = ApiStubs.path(request)
        if (!path.startsWith("/magazineDetails/") || request.method != "GET") return null
        val id = path.removePrefix("/magazineDetails/").trimEnd('/')
        val file = File(ReaderLibraryServer.defaultDataDir(), "issues/$id/issue.json")
        if (id.toIntOrNull() == null || !file.isFile) return ApiStubs.error(404, "No magazine $id")
        val issue = JSONObject(file.readText())
        val publication = issue.getJSONObject("publication")
        val seriesId = publication.getInt("id").toString()
        val magazine = MagazineDto(
            id = id,
            title = issue.getString("name"),
            description = "${publication.getString("name")}, ${issue.getString("publish_date").substringBefore('T')}",
            seriesName = publication.getString("name"),
            category = "Magasiner",
            action = ActionDto.MagazineRead(id, issue.getInt("id")),
            shareAction = null,
            media = MediaDto.Image(MockServerSetup.url + "media/issue-$id.png", null),
            favouriteUrl = null,
            isFavourite = null,
        )
        val details = MagazineDetailsDto(magazine, ActionDto.MagazineSeries(seriesId, "magazineSeries/$seriesId"), null)
        return ApiStubs.json(GlobalContext.get().get<Moshi>().adapter(MagazineDetailsDto::class.java).toJson(details))
    }
}
