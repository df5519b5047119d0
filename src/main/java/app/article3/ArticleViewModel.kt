package app.article3

import androidx.lifecycle.MutableLiveData
import app.article.repository.ArticleRepository
import app.content.store.ContentViewStore
import app.content.store.ReadingProgressStore
import app.decor.ErrorListener
import disposables.Disposables
import podcast.domain.StreamResolver
import app.tabs.FirstEventTracker
import analytics2.TrackingEvent
import auth2.AuthNavigator
import dk.fensanix.core_ui.base.BaseViewModel
import app.article2.ArticlePage
import java.util.concurrent.TimeUnit
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.Disposable

/** A [BaseViewModel] which manages data for the article screen. */
class ArticleViewModel(
    /** The URL of the page being displayed. */
    private val pageUrl: String,
    /** The repository the article page is loaded from. */
    private val articleRepository: ArticleRepository,
    val analytics: ContentViewStore,
    val readingHistory: ReadingProgressStore,
    val settings: AuthNavigator,
    /** Tells whether the audio of the loaded article has been played. */
    val contentService: StreamResolver
) : BaseViewModel() {

    /** Mutable [LiveData] holding the loaded page. */
    val articleLiveData = MutableLiveData<ArticlePage>()

    /** An offset value of the article screen. */
    var lastOffset = 0f

    /** A second offset value of the article screen. */
    var savedOffset = 0f

    /** `true` once the article's content view has been tracked. */
    var contentViewTracked = false

    /** `true` if the article title is visible. */
    var isTitleVisible = false

    /** Subject receiving scroll offset values. */
    val scrollSubject: PublishSubject<Float> = PublishSubject.create()

    /**
     * An [ErrorListener] used for the item view holders.
     *
     * @see handleUnknownError
     */
    val errorListener: ErrorListener = ArticleErrorListener(this)

    /** Receives the article tracking event after each load. */
    val trackingEvents = FirstEventTracker()

    /** Receives the article view event after each load. */
    val viewTrackingEvents = FirstEventTracker()

    /** The subscription of the most recent article load. */
    private var articleLoad: Disposable? = null

    init {
        // Scroll values reach ScrollAlphaListener on the main thread.
        val subscription = Disposables.subscribeObservable(
            Disposables.ioToMain(scrollSubject.debounce(300L, TimeUnit.MILLISECONDS)),
            ScrollAlphaListener(this)
        )
        // Kept with the view model's other subscriptions.
        disposables.add(subscription)
    }

    /**
     * Each service event starts a fresh load.
     */
    override fun onServiceEvent() {
        loadArticle()
    }

    /** Loads the article page and notifies any subscribed observers. */
    fun loadArticle() {
        // Each call replaces the subscription of any earlier load.
        articleLoad?.dispose()
        val articlePage = Disposables.ioToMain(articleRepository.getArticlePage(pageUrl))
        val firstEventTracker = articlePage.doOnNext { setState(ScreenState.Ready) }
        val callbacks = firstEventTracker.doOnError { setState(ScreenState.Error(it)) }
        val subscription = Disposables.subscribeObservable(
            callbacks.doOnSubscribe { setState(ScreenState.Loading) }
        ) { article: ArticlePage ->
            val id = article.id
            // Whether the article's audio has been played.
            val resolved = contentService.isEpisodeDownloaded(id)
            // The id is resolved off the main thread and handed to ItemViewTracker on the main
            // thread.
            val resolvedOnMain = Disposables.singleIoToMain(resolved)
            val subscription1 = Disposables.subscribeSingle(resolvedOnMain, ItemViewTracker(this, article))
            disposables.add(subscription1)
            // Log the event.
            val category = article.category ?: ""
            val title = article.name
            val event = TrackingEvent.ArticleTrackingEvent(id, title, category)
            // Logged before observers receive the page.
            trackingEvents.logFirstScreen(event)
            // Update observers.
            articleLiveData.setValue(article)
        }
        articleLoad = subscription
        // Kept with the view model's other subscriptions.
        disposables.add(subscription)
    }

    /** Passes errors from item view holders to [handleUnknownError]. */
    class ArticleErrorListener(private val viewModel: ArticleViewModel) : ErrorListener {

        override fun onError(throwable: Throwable) {
            // Item view errors go to the view model's shared unknown-error handling.
            viewModel.handleUnknownError(throwable)
        }
    }
}
