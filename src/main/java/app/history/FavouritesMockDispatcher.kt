package app.history

import apistubs.FavouriteResponder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import app.testing.MockServerSetup

object  FavouritesMockDispatcher : MockServerSetup.MockResponder {

    override fun respond(request: RecordedRequest): MockResponse? {
        // The favourites page, its sub-pages and the favourite addresses are the caller's own
        // favourites, as the favourites replacement (stubs/apistubs FavouriteResponder) keeps them;
        // the tiles keep the looks of FavouritesData.
        return FavouriteResponder.respond(request)
    }
}
