/*
 * Retrofit API that resolves a URL into an ActionDto through GET /deeplink, emitted once.
 */
package dk.fensanix.allerplay.data.network

import dk.fensanix.shared_entities.dto.ActionDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface DeepLinkService {
    @GET("/deeplink")
    fun getDeepLinkPage(@Query("url") url: String): Single<ActionDto>
}
