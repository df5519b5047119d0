package magazine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding2.ContentType
import app.binding2.Season
import app.binding2.Series
import app.content.store.ContentViewStore
import app.content2.RxContentService
import app.ui4.BaseSeriesViewModel
import dk.fensanix.shared_entities.domain.Action
import io.reactivex.Single
import magazine.model.MagazineSeriesItem
import magazine.series.item.PodcastItemFactory
import providers.SessionProvider
import rx.applySchedulers
import rx.subscribeSafely

/**
 * Loads a magazine series and maps it into a Series screen with one row per issue. Reading an
 * issue opens it through [sessionProvider]; its row shows a spinner until the reader has opened.
 */
class MagazineViewModel(
    private val seriesUrl: String,
    private val repository: RxContentService,
    private val tracker: ContentViewStore,
    private val sessionProvider: SessionProvider,
) : BaseSeriesViewModel<ContentType>() {

    /** One loading flag per issue id, shared by the issue's row and the header's read button. */
    private val readStates = HashMap<String, MutableLiveData<Boolean>>()

    /** The loading flag of the issue the header's read button opens; null until loaded. */
    var readButtonState: LiveData<Boolean>? = null
        private set

    override fun createInitialState() = ContentType.MAGAZINE

    override fun createRequest(): Single<Series> =
        repository.getSeries(seriesUrl).map { series ->
            readButtonState = (series.action as? Action.MagazineRead)?.let { readState(it.issueId.toString()) }
            Series(
                id = series.id,
                header = MagazineSeriesHeader(
                    name = series.title,
                    subtitle = series.subtitle,
                    category = series.categoryName,
                    followUrl = series.followUrl,
                    isFollowed = series.isFollowed,
                    hasSubscriptionBanner = series.banner != null,
                    primaryButtonAction = series.action,
                    description = series.description,
                    media = series.media,
                ),
                description = series.description,
                producedBy = null,
                category = series.categoryName,
                shareAction = series.shareAction,
                seasons = series.seasons.map { season ->
                    Season(
                        season.name,
                        season.magazines.map { PodcastItemFactory(it, MagazineReadClickAdapter(this), readState(it.id)) }
                    )
                },
                related = series.relatedContent,
                banner = series.banner,
            )
        }

    private fun readState(issueId: String): MutableLiveData<Boolean> =
        readStates.getOrPut(issueId) { MutableLiveDataFactory(issueId) }

    /**
     * Opens the issue of the row's read action. The row's flag is on from the request until the
     * reader opened or failed; a row without a read action does nothing.
     */
    fun onReadClicked(item: MagazineSeriesItem) {
        val issueId = (item.readAction as? Action.MagazineRead)?.issueId?.toString() ?: return
        val state = readState(issueId)
        state.value = true
        compositeDisposable.add(
            sessionProvider.getRequest(issueId)
                .applySchedulers()
                .doFinally { state.value = false }
                .subscribeSafely(::handleError) {}
        )
    }
}
