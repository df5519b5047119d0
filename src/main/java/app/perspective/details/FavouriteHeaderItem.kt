package app.perspective.details

import android.view.View
import androidx.viewbinding.ViewBinding
import actions.ActionDispatcher
import analytics.Analytics
import app.analytics2.AnalyticsEvent
import app.ui3.setFastClickListener
import app.decor.BindingItem
import app.decor.ErrorListener
import app.favourites.FavouriteService
import app.model2.PerspectiveContent
import rx.applySchedulers as nonBackpressure
import com.google.android.gms.internal.measurement.z0_2
import dk.fensanix.shared_entities.domain.Action

abstract class FavouriteHeaderItem<C : PerspectiveContent, VB : ViewBinding>(
    override val content: C,
    val disposables: oq.b_2,
    val errorListener: ErrorListener
) : BindingItem<C, VB>(content = content) {

    private val favouriteService: FavouriteService by z0_2.d(FavouriteService::class.java)
    private var saveRequest: oq.c? = null
    private var removeRequest: oq.c? = null

    /**
     * Without a link the tooltip gets no listener, so the non-null assertion below only runs when
     * a link was present at setup.
     */
    fun setupTooltip(tooltip: View) {
        if (content.link == null) return
        setFastClickListener({
            ActionDispatcher.dispatch(content.link!!)
        }, tooltip)
    }

    abstract val theme: String

    abstract fun setFavouriteState(isSelected: Boolean)

    /**
     * The button flips before the request and flips back, with the error reported, if the request
     * fails. With no favouriteId, paywalled content opens the paywall and anything else reports an
     * error.
     */
    fun toggleFavourite() {
        if (content.favouriteId != null) {
            val isFavourite = content.isFavourite
            // The fallback is never used, since favouriteId was checked non-null above.
            val url = content.favouriteId ?: ""
            if (isFavourite) {
                setFavouriteState(false)
                val request = kr.a_2.d(
                    favouriteService.removeFavourite(url).nonBackpressure(),
                    { error: Throwable ->
                        setFavouriteState(true)
                        errorListener.onError(error)
                    },
                    {}
                )
                removeRequest = request
                disposables.c(request)
            } else {
                setFavouriteState(true)
                val request = kr.a_2.d(
                    favouriteService.saveFavourite(url).nonBackpressure(),
                    { error: Throwable ->
                        setFavouriteState(false)
                        errorListener.onError(error)
                    },
                    {
                        // Analytics is tracked only after a successful save. Removal tracks
                        // nothing.
                        Analytics.track(AnalyticsEvent.SavedContentEvent(content.productId, content.productName, theme))
                    }
                )
                saveRequest = request
                disposables.c(request)
            }
        } else if (content.isPaywalled) {
            ActionDispatcher.dispatch(Action.Paywall(content.productId, content.productName))
        } else {
            val exception = Exception("Favourite URL is empty")
            errorListener.onError(exception)
        }
    }

    /**
     * Disposing pending requests keeps their callbacks from changing state on a recycled item.
     */
    override fun onRecycled() {
        saveRequest?.dispose()
        saveRequest = null
        removeRequest?.dispose()
        removeRequest = null
        super.onRecycled()
    }
}
