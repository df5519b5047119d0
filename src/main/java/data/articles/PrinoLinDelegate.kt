/*
 * Adapts a PrinoLinCoroutineService to the PrinoLinRxService interface by passing each getPrinoLin
 * call and its url straight to it.
 */
package data.articles

import app.series.PrinoLinCoroutineService
import app.series.PrinoLinRxService
import io.reactivex.Single
import article.model.PrinoLin

class PrinoLinDelegate(
    val delegate: PrinoLinCoroutineService
) : PrinoLinRxService {
    override fun getPrinoLin(url: String): Single<PrinoLin> =
        delegate.getPrinoLin(url)
}
