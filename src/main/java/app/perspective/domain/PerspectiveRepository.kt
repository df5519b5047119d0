package app.perspective.domain

import app.model2.PerspectivePage
import io.reactivex.Single

/**
 * Perspective pages from the server, by page url.
 */
interface PerspectiveRepository {
    fun getPerspectivePage(url: String): Single<PerspectivePage>
}
