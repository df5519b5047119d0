/*
 * Answers series and details lookups for the Rx content interface by passing each URL to the
 * remote content service and returning its Single unchanged.
 */
package peltezo

import app.content2.ContentService
import app.content2.RxContentService
import io.reactivex.Single
import magazine.model.MagazineDetails
import magazine.model.MagazineSeries

class SeriesRepository(
    private val remote: ContentService
) : RxContentService {

    override fun getSeries(url: String): Single<MagazineSeries> =
        remote.getSeries(url)

    override fun getDetails(url: String): Single<MagazineDetails> =
        remote.getDetails(url)

}
