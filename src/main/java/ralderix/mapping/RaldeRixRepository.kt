/*
 * Resolves a url by fetching the page from the service and mapping it to the domain page.
 */
package ralderix.mapping

import app.data.remote.ResourceResolver
import app.ralderix.RaldeRixPage
import dk.fensanix.feature_ralderix.data.network.RaldeRixService
import io.reactivex.Single

class RaldeRixRepository(private val service: RaldeRixService) : ResourceResolver {

	override fun resolve(url: String): Single<RaldeRixPage> {
		return service.getRaldeRix(url).map(RaldeRixPageMapper)
	}

}
