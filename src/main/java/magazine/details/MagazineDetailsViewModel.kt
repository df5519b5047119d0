/*
 * Loads the magazine details for one page address and turns them into the DetailsHolder the
 * details screen shows, with a MagazineDetailsHeader as its header. When the magazine's action is
 * a read action, it also checks the session's ids for that issue and publishes the result through
 * isFavourite. Saving a favourite reloads the content and logs an analytics event.
 */
package magazine.details

import androidx.lifecycle.MutableLiveData
import app.content.store.ContentViewStore
import app.content2.RxContentService
import app.details.ui.DownloadViewModel
import app.details.model.DetailsHolder
import rx.subscribeSafely as subscribeWithCallback
import providers.SessionProvider
import analytics.Analytics
import analytics.ContentEvent
import dk.fensanix.shared_entities.domain.Action
import io.reactivex.Single
import magazine.model.MagazineDetails

class MagazineDetailsViewModel(
        private val pageUrl: String,
        private val repository: RxContentService,
        private val tracker: ContentViewStore,
        private val shareService: SessionProvider
) : DownloadViewModel()
{

    /**
     * Has no value until a loaded magazine has a read action.
     */
    val isFavourite = MutableLiveData<Boolean>()

    override fun getDataSource(): Single<DetailsHolder> {
        val details = repository.getDetails(pageUrl)
        return details.map { magazineDetails: MagazineDetails ->
            val magazine = magazineDetails.magazine
            val screen = MagazineDetailsHeader(magazine.title, magazine)
            val action = magazine.action
            if (action is Action.MagazineRead) {
                // The comparison uses text, so issue 42 matches only the session entry "42".
                val id = action.issueId.toString()
                // The subscription joins compositeDisposable. setValue is LiveData's main-thread
                // setter, so this callback must run on the main thread.
                compositeDisposable.add(shareService.getSession()
                        .subscribeWithCallback { ids -> isFavourite.setValue(ids.contains(id)) })
            }
            DetailsHolder(
                    magazine.id,
                    screen,
                    magazine.description,
                    null,
                    null,
                    null,
                    null,
                    magazine.shareAction,
                    magazineDetails.seriesAction,
                    magazineDetails.relatedContent
            )
        }
    }

    /**
     * refresh(false) runs first, then the current holder is logged if there is one. For holders
     * built here, the screen name is the magazine title.
     */
    override fun onFavouriteSaved() {
        refresh(false)

        val holder = contentLiveData.value
        if (holder != null) {
            Analytics.track(ContentEvent.SavedContent(holder.publicKey, holder.header.getScreenName()))
        }
    }
}
