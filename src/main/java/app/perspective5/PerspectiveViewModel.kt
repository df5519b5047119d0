/*
 * Loads one perspective page by URL and publishes it as LiveData for the screen: the banner, the
 * page content and an indexed item list whose first entry is a header info item. Before loading,
 * items holds only the info passed to the constructor, and each service event sets Loading and
 * requests the page again. On success it logs the view events, stores the banner and page, and
 * sets Ready. It then replaces items with a header, whose per-type counts come from the page
 * items, followed by those items. On failure it sets the Error state.
 */
package app.perspective5

import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsEvent
import app.analytics2.ThemeEventBase
import app.content.store.ContentViewStore
import app.decor.ErrorListener
import app.model2.PerspectiveContent
import app.model2.PerspectivePage
import app.perspective4.PerspectivePageSource
import rx.applySchedulers
import app.tabs.FirstEventTracker
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.shared_entities.domain.Banner

class PerspectiveViewModel(
    private val repository: PerspectivePageSource,
    val tracker: ContentViewStore,
    private val url: String,
    perspectiveInfo: PerspectiveContent.Info,
    val primaryColor: Int,
    val secondaryColor: Int
) : BaseViewModel() {

    val banner: MutableLiveData<Banner> = MutableLiveData()
    val items = MutableLiveData<List<PerspectiveContentIndexed>>()
    val eventLogger = FirstEventTracker()
    /**
     * Null until the first successful load, and each later load overwrites it.
     */
    var content: PerspectivePage? = null
    var isLoaded = false

    /**
     * Set once the page's content view has been tracked, so it is tracked once per view model.
     */
    var contentViewTracked = false

    val errorHandler = PerspectiveErrorHandler()

    init {
        // until the page is loaded, the list only holds the info item passed in
        items.value = listOf(PerspectiveContentIndexed(perspectiveInfo, 0))
    }

    /**
     * Each service event sets Loading and then starts a new request, so repeated events load the
     * page again.
     */
    override fun onServiceEvent() {
        setState(ScreenState.Loading)
        loadPerspective()
    }

    fun loadPerspective() {
        // The subscription is kept in the view model's disposables, and applySchedulers sets the
        // threads the request and its callbacks run on.
        disposables.add(
            repository.getPerspectivePage(url).applySchedulers().subscribe(
                { content ->
                    val theme = content.title
                    eventLogger.logFirstEvent(AnalyticsEvent.ViewedThemeEvent(content.id, theme))
                    eventLogger.logFirstScreen(ThemeEventBase.ThemeEvent(title = theme))

                    // A null banner is still posted, which clears any banner from an earlier load.
                    val banner = content.banner
                    this@PerspectiveViewModel.banner.value = banner

                    this@PerspectiveViewModel.content = content

                    setState(ScreenState.Ready)

                    // type info for the "header"
                    val header = PerspectiveContent.Info(
                        id = content.id,
                        title = theme,
                        description = content.description,
                        media = content.media,
                        shareAction = content.shareAction,
                        podcastCount = content.items.count { it.type == PerspectiveContent.ContentType.PODCAST },
                        videoCount = content.items.count { it.type == PerspectiveContent.ContentType.VIDEO },
                        articleCount = content.items.count { it.type == PerspectiveContent.ContentType.ARTICLE },
                        raldeRixCount = content.items.count { it.type == PerspectiveContent.ContentType.BRAIN_BITE },
                        favouriteUrl = content.favouriteUrl,
                        isFavourite = content.isFavourite
                    )

                    // The header comes first, at position 0 as in init.
                    val items = (listOf(header) + content.items).mapIndexed { position, item ->
                        item.hasBanner = banner != null
                        // hasBanner is set on each item object itself, the header included. For a
                        // page with three items, the header gets position 0 and the items get
                        // positions 1 to 3.
                        PerspectiveContentIndexed(item, position)
                    }
                    this@PerspectiveViewModel.items.value = items
                },
                { error -> setState(ScreenState.Error(error)) }
            )
        )
    }

    /**
     * Errors passed here go to handleUnknownError in the base class, not to the Error screen
     * state.
     */
    inner class PerspectiveErrorHandler : ErrorListener {
        override fun onError(throwable: Throwable) {
            handleUnknownError(throwable)
        }
    }
}
