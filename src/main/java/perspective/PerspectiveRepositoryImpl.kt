/*
 * Fetches a page from the service by URL and maps the result with PerspectivePageMapper.
 */
package perspective

import dk.fensanix.feature_perspective.data.network.PerspectiveService
import app.perspective.domain.PerspectiveRepository

class PerspectiveRepositoryImpl(
	private val service: PerspectiveService
) : PerspectiveRepository {
	override fun getPerspectivePage(url: String) =
		service.getPerspectivePage(url)
			.map(PerspectivePageMapper)
}
