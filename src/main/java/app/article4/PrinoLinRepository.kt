/*
 * Serves a PrinoLin for a URL by fetching the DTO from the network service and passing each result
 * through PrinoLinMapper.
 */
package app.article4

import article.model.PrinoLin
import app.series.PrinoLinCoroutineService
import dk.fensanix.feature_article_series.data.network.PrinoLinService
import io.reactivex.Single

class PrinoLinRepository(private val service: PrinoLinService) :
    PrinoLinCoroutineService {

    override fun getPrinoLin(url: String): Single<PrinoLin> {
        return service.getPrinoLin(url).map(PrinoLinMapper)
    }

}
