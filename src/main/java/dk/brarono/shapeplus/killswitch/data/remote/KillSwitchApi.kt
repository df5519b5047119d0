/*
 * Fetches the kill-switch status for a platform, bundle identifier and version, using a Retrofit
 * service built from the shared client and the "killswitch" configuration.
 */
package dk.brarono.shapeplus.killswitch.data.remote

import dk.brarono.shapeplus.core.data.RetrofitProvider
import dk.brarono.shapeplus.killswitch.data.entities.KillMessageEntity
import io.reactivex.Single

class KillSwitchApi {

    /**
     * Lazy, so the client and Retrofit instance are built once per KillSwitchApi, on the first
     * status request.
     */
    private val service by lazy {
        val client = RetrofitProvider.clientBuilder.build()
        val restAdapter = RetrofitProvider.retrofitBuilder("killswitch")
            .client(client)
            .build()

        restAdapter.create(KillSwitchService::class.java)
    }

    fun getKillSwitchStatus(
        platform: String,
        bundleIdentifier: String,
        versionNumber: String
    ): Single<KillMessageEntity> {
        // The returned Single is cold, so the request runs only when it is subscribed.
        return service.getStatus(platform, bundleIdentifier, versionNumber)
    }
}
