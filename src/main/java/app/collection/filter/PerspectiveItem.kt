/*
 * Renders one perspective as a list row. PerspectiveBinder creates the binding. bindViews fills
 * the image, title and accent color, shows or hides four content icons from the perspective's
 * flags, and makes a tap on the row dispatch the perspective's action. The perspective is also
 * handed to BindingItem as the row's value.
 */
package app.collection.filter

import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import actions.ActionDispatcher
import app.ui2.setVisibleOrGone
import app.ui3.setFastClickListener
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterPerspectiveBinding
import dk.fensanix.feature_modules.ui.common.setBackgroundColor

class PerspectiveItem(
  val perspective: CollectionItem.PerspectiveContent
) : BindingItem<Any?, ViewBinding>(perspective) {

  override val bindingInitialization = PerspectiveBinder
  override val layoutId: Int
    get() = R.layout.item_collection_filter_perspective

  override fun bindViews(binding: ViewBinding) {
    // The cast holds only because bindingInitialization is PerspectiveBinder; any other binder
    // would make it throw ClassCastException.
    val b = binding as ItemCollectionFilterPerspectiveBinding
    b.mediaView.setImage(perspective.media)
    b.titleView.text = perspective.title
    b.accentFrame.setBackgroundColor(perspective.background)
    // Each flag shows or hides one icon: Left drives articleIcon, Top podcastIcon, Bottom
    // videoIcon, Right raldeRixIcon.
    b.articleIcon.setVisibleOrGone(perspective.hasArticles)
    b.podcastIcon.setVisibleOrGone(perspective.hasPodcasts)
    b.videoIcon.setVisibleOrGone(perspective.hasVideos)
    b.raldeRixIcon.setVisibleOrGone(perspective.hasBrainBites)
    // The root listener is set on every bind. When the perspective has no action, a tap dispatches
    // nothing.
    setFastClickListener({ perspective.action?.let { ActionDispatcher.dispatch(it) } }, b.root)
  }
}
