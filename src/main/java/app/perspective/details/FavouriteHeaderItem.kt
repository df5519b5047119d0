/*
 * Base list item for perspective content that lets the user favourite an entry and follow its
 * link. toggleFavourite reads content.isFavourite and flips the view at once through the
 * subclass's setFavouriteState. It then calls FavouriteService to remove or save the favourite,
 * and flips back and reports to errorListener if that fails. Each request goes into the shared
 * CompositeDisposable and is also kept in a field, so onRecycled can dispose this item's in-flight
 * work. Subclasses supply setFavouriteState and theme, which is sent with the saved-content
 * analytics event.
 */
package app.perspective.details

import android.view.View
import androidx.viewbinding.ViewBinding
import actions.ActionDispatcher
import analytics.Analytics
import app.analytics2.AnalyticsEvent
import app.ui3.setFastClickListener
import app.decor.BindingItem
import app.decor.ErrorListener
import dk.fensanix.feature_favourite.data.network.FavouriteService
import app.model2.PerspectiveContent
import rx.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.java.KoinJavaComponent
import dk.fensanix.shared_entities.domain.Action

abstract class FavouriteHeaderItem<C : PerspectiveContent, VB : ViewBinding>(
    override val content: C,
    val disposables: CompositeDisposable,
    val errorListener: ErrorListener
) : BindingItem<C, VB>(content = content) {

    /**
     * Koin resolves the service lazily, on first access, which is the first toggle.
     */
    private val favouriteService: FavouriteService by KoinJavaComponent.inject(FavouriteService::class.java)
    /**
     * Held apart from the shared disposables so that recycling cancels only this item's requests.
     */
    private var saveRequest: Disposable? = null
    private var removeRequest: Disposable? = null

    /**
     * With no link, no listener is set and taps on the tooltip do nothing.
     */
    fun setupTooltip(tooltip: View) {
        if (content.link == null) return
        setFastClickListener({
            ActionDispatcher.dispatch(content.link!!)
        }, tooltip)
    }

    /**
     * A tap on the entry's image opens the entry, as its text area does.
     */
    fun showCoachMark() {
        content.link?.let { ActionDispatcher.dispatch(it) }
    }

    fun handleAction(action: Action) {
        ActionDispatcher.dispatch(action)
    }

    abstract val theme: String

    abstract fun setFavouriteState(isSelected: Boolean)

    /**
     * The button flips before the request and flips back, with the error reported, if the request
     * fails. With no favouriteUrl, paywalled content opens the paywall and anything else reports an
     * error.
     */
    fun toggleFavourite() {
        if (content.favouriteUrl != null) {
            // Read before the flip, because a subclass's setFavouriteState may write the new value
            // back into content.
            val isFavourite = content.isFavourite
            // The fallback is never used, since favouriteUrl was checked non-null above.
            val url = content.favouriteUrl ?: ""
            if (isFavourite) {
                setFavouriteState(false)
                // On success nothing more is needed, since the view already shows the removed
                // state.
                val request = favouriteService.removeFavourite(url).applySchedulers().subscribeBy(
                    onError = { error: Throwable ->
                        setFavouriteState(true)
                        errorListener.onError(error)
                    },
                    {}
                )
                removeRequest = request
                disposables.add(request)
            } else {
                setFavouriteState(true)
                val request = favouriteService.saveFavourite(url).applySchedulers().subscribeBy(
                    onError = { error: Throwable ->
                        setFavouriteState(false)
                        errorListener.onError(error)
                    },
                    {
                        // Tracked only once the save succeeds, never on the optimistic flip.
                        Analytics.track(AnalyticsEvent.SavedContentEvent(content.id, content.title, theme))
                    }
                )
                saveRequest = request
                disposables.add(request)
            }
        } else if (content.isPaywalled) {
            ActionDispatcher.dispatch(Action.Paywall(content.id, content.title))
        } else {
            val exception = Exception("Favourite URL is empty")
            errorListener.onError(exception)
        }
    }

    /**
     * Disposing stops a late result from flipping a view that now shows other content, and nulling
     * prevents a second dispose on the next recycle.
     */
    override fun onRecycled() {
        saveRequest?.dispose()
        saveRequest = null
        removeRequest?.dispose()
        removeRequest = null
        super.onRecycled()
    }
}
