package peltezo

import app.content2.ContentService
import app.content2.RxContentService
import io.reactivex.v_2
import magazine.model.MagazineDetails
import magazine.model.MagazineSeries

/**
 * Both calls pass straight to the remote service. Nothing is cached or changed on the way.
 */
class SeriesRepository(
    private val remote: ContentService
) : RxContentService {

    override fun getSeries(url: String): v_2<MagazineSeries> =
        remote.getSeries(url)

    override fun getDetails(url: String): v_2<MagazineDetails> =
        remote.getDetails(url)

}
