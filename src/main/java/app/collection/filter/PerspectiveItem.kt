package app.collection.filter

import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.ui.listeners.PrimaryClickRouter
import app.ui2.setVisibleOrGone
import app.ui3.setFastClickListener
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterPerspectiveBinding
import dk.fensanix.feature_modules.ui.common.setBackgroundColor

/**
 * List row for a perspective. bindViews casts to ItemCollectionFilterPerspectiveBinding, so
 * bindingInitialization must stay PerspectiveBinder, or the cast throws ClassCastException.
 */
class PerspectiveItem(
  val perspective: CollectionItem.PerspectiveContent
) : BindingItem<Any?, ViewBinding>(perspective) {

  override val bindingInitialization = PerspectiveBinder
  override val layoutId: Int
    get() = R.layout.item_collection_filter_perspective

  override fun bindViews(binding: ViewBinding) {
    val b = binding as ItemCollectionFilterPerspectiveBinding
    b.mediaView.setImage(perspective.image)
    b.titleView.text = perspective.title
    b.accentFrame.setBackgroundColor(perspective.backgroundColor)
    // Each flag shows or hides one icon: Left drives articleIcon, Top podcastIcon, Bottom
    // videoIcon, Right raldeRixIcon.
    b.articleIcon.setVisibleOrGone(perspective.showIconLeft)
    b.podcastIcon.setVisibleOrGone(perspective.showIconTop)
    b.videoIcon.setVisibleOrGone(perspective.showIconBottom)
    b.raldeRixIcon.setVisibleOrGone(perspective.showIconRight)
    setFastClickListener(PrimaryClickRouter(this), b.root)
  }
}
