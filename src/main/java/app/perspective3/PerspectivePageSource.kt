/*
 * Adapts PerspectiveRepository to the app.perspective4 PerspectivePageSource interface by passing
 * each page URL straight to the repository's Single.
 */
package app.perspective3

import app.model2.PerspectivePage
import io.reactivex.Single
import app.perspective.domain.PerspectiveRepository

class PerspectivePageSource(private val source: PerspectiveRepository)  : app.perspective4.PerspectivePageSource
{
    override fun getPerspectivePage(url: String): Single<PerspectivePage>
    {
        return source.getPerspectivePage(url = url)
    }

}
