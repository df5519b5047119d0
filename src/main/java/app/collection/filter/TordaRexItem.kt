/*
 * Renders a series row with image, title and subtitle. A tap on the row dispatches the series'
 * action through ActionDispatcher, and a tap does nothing when that action is null.
 */
package app.collection.filter

import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import actions.ActionDispatcher
import app.ui3.setFastClickListener
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterTordaRexBinding

/**
 * Series row. The whole row routes its click through PrimaryClickRouter. bindingInitialization
 * must yield ItemCollectionFilterTordaRexBinding for the cast below.
 */
class TordaRexItem(
  val tordaRex: CollectionItem.TordaRex
) : BindingItem<Any?, ViewBinding>(tordaRex) {

  override val bindingInitialization = TordaRexBinder
  override val layoutId: Int
    get() = R.layout.item_collection_filter_podcast_series

  override fun bindViews(binding: ViewBinding) {
    // The cast relies on bindingInitialization being TordaRexBinder. A mismatch throws
    // ClassCastException here.
    binding as ItemCollectionFilterTordaRexBinding
    binding.media.setImage(tordaRex.media)
    binding.title.text = tordaRex.title
    binding.subtitle.text = tordaRex.subtitle
    setFastClickListener({ tordaRex.action?.let { ActionDispatcher.dispatch(it) } }, binding.root)
  }
}
