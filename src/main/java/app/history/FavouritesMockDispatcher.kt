package app.history

import com.squareup.moshi.Moshi
import dk.fensanix.feature_collection.data.entity.FavouritesPageDto
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import app.testing.MockServerSetup
import org.koin.core.context.GlobalContext

object  FavouritesMockDispatcher : MockServerSetup.MockResponder {

    override fun respond(request: RecordedRequest): MockResponse? {
        // Matches any path containing "/favourites", query string included. Every other path gets
        // null from this responder.
        return if (request.path?.contains("/favourites") == true) {
            // Koin must be started before the first matching request, or GlobalContext.get()
            // throws.
            val koin: Moshi = GlobalContext.get().get()
            val jsonAdapter = koin.adapter(FavouritesPageDto::class.java)
            val jsonBody = jsonAdapter.toJson(FavouritesData.favouritesPage.value)
            MockResponse()
                .setResponseCode(200)
                .setBody(jsonBody)
        } else {
            null
        }
    }
}
