package app.perspective3

import app.model2.PerspectivePage
import io.reactivex.v_2
import app.perspectivedata.PerspectiveRepository

class PerspectivePageSource(private val source: PerspectiveRepository)  : app.perspective4.PerspectivePageSource
{
    // Delegates straight to the repository; no caching or mapping happens in this class.
    override fun getPerspectivePage(url: String): v_2<PerspectivePage>
    {
        return source.getPerspectivePage(url = url)
    }

}
