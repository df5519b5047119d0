/*
 * Declares one GET /status call that sends three query parameters and emits a single
 * KillMessageEntity.
 */
package dk.brarono.shapeplus.killswitch.data.remote

import dk.brarono.shapeplus.killswitch.data.entities.KillMessageEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface KillSwitchService {

    /**
     * The leading slash resolves the path from the base URL's host root.
     */
    @GET("/status")
    fun getStatus(
        @Query("platform") platform: String,
        @Query("bundleIdentifier") bundleIdentifier: String,
        @Query("versionNumber") versionNumber: String
    ): Single<KillMessageEntity>
}
