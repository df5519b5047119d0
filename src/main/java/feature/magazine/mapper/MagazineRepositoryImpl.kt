/*
 * Content service that loads magazine details and series from the network by URL. It maps each
 * emitted DTO to its domain model, passing the mapper objects straight to map as functions.
 */
package feature.magazine.mapper

import app.content2.ContentService
import dk.fensanix.feature_magazine.data.network.MagazineNetworkService
import io.reactivex.Single
import magazine.model.MagazineDetails
import magazine.model.MagazineSeries

class MagazineRepositoryImpl(
    val network: MagazineNetworkService,
) : ContentService {

    override fun getDetails(url: String): Single<MagazineDetails> {
        return network.getDetails(url).map(MagazineDetailsMapper)
    }

    override fun getSeries(url: String): Single<MagazineSeries> {
        return network.getSeries(url).map(MagazineSeriesMapper)
    }
}
