package data.articles

import app.series.PrinoLinCoroutineService
import app.series.PrinoLinRxService
import io.reactivex.v_2
import article.model.PrinoLin

/**
 * Meets the Rx service interface by returning the delegate's result for the same url.
 */
class PrinoLinDelegate(
    val delegate: PrinoLinCoroutineService
) : PrinoLinRxService {
    override fun getPrinoLin(url: String): v_2<PrinoLin> =
        delegate.getPrinoLin(url)
}
