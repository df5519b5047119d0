/*
 * Answers mock web server requests by matching substrings of the request path and serialising
 * fixed page data to JSON with the Moshi instance taken from the running Koin container. Explore
 * paths get the main page, frontpage paths get the compact page, and continue-module paths get an
 * array of page modules. Any other path, or a request with no path, yields null.
 */
package app.mellelor

import app.testing.MockServerSetup
import dk.fensanix.feature_module_page.data.entity.ModulePageDto
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto
import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.GlobalContext

object MockPageDispatcher : MockServerSetup.MockResponder {

    /**
     * Branches are tested from top to bottom and the match is case-sensitive, so a path that
     * contains both explore and frontpage gets the main page.
     */
    override fun respond(request: RecordedRequest): MockResponse? = when {
        request.path?.contains("pages/explore", ignoreCase = false) == true -> {
            // Moshi comes only from Koin, so a request that arrives before Koin has started fails
            // with an error instead of getting a response.
            val koin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
            val body = koin.get<Moshi>().adapter(ModulePageDto::class.java)
                .toJson(ModulePageDefaults.mainPage.value)
            MockResponse().setResponseCode(200).setBody(body)
        }
        request.path?.contains("pages/frontpage", ignoreCase = false) == true -> {
            val koin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
            val body = koin.get<Moshi>().adapter(ModulePageDto::class.java)
                .toJson(ModulePageDefaults.compactPage.value)
            MockResponse().setResponseCode(200).setBody(body)
        }
        request.path?.contains("continue-module", ignoreCase = false) == true -> {
            val koin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
            val body = koin.get<Moshi>().adapter(Array<AllerModuleDto>::class.java)
                .toJson(ModulePageDefaults.pageModules)
            MockResponse().setResponseCode(200).setBody(body)
        }
        else -> null
    }
}
