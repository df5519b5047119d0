package app.article3

import io.reactivex.disposables.CompositeDisposable
import app.decor.ErrorListener
import app.ui2.Screen

/** Configuration for an article item view. */
class ItemViewHolderConfig(
    /** The item's [Screen]. */
    val screen: Screen,
    /** The height of the article's header media. */
    val mediaHeight: Int,
    /** The container for the item's Rx subscriptions. */
    val subscriptions: CompositeDisposable,
    /** The item view's [ErrorListener]. */
    val itemViewErrorListener: ErrorListener
)
