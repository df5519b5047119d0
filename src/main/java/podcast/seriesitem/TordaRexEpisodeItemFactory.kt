/*
 * Adapts an episode item to BindingFactoryProvider: each getBindingFactory call creates a new
 * TordaRexEpisodeViewItem that shares the given CompositeDisposable, so the subscriptions of all
 * rows can be disposed together.
 */
package podcast.seriesitem

import androidx.viewbinding.ViewBinding
import app.binding2.BindingFactoryProvider
import app.decor.BindingItem
import io.reactivex.disposables.CompositeDisposable

class TordaRexEpisodeItemFactory(
  private val item: TordaRexEpisodeItem,
  private val subscriptions: CompositeDisposable
) : BindingFactoryProvider {

  override fun getBindingFactory(): BindingItem<Any, out ViewBinding> {
    return TordaRexEpisodeViewItem(item, subscriptions)
  }
}
