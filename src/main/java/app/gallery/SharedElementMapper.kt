package app.gallery

import android.app.SharedElementCallback
import android.view.View

class SharedElementMapper(
    private val owner: GalleryContentHolder
) : SharedElementCallback() {

    // Maps the first shared element name to the media view of the selected gallery item
    override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
        val items = owner.items
        // Falls back to 0 if the subject holds no value.
        val selectedPosition = owner.selectionSubject.value ?: 0
        // An out-of-range position or an unbound item leaves the map unchanged.
        val galleryItem = items.getOrNull(selectedPosition) ?: return
        val view = galleryItem.binding?.mediaView
            ?: return
        sharedElements[names[0]] = view
        // SelectionUpdater may have set this view's alpha to 0, so it is shown again.
        view.alpha = 1f
    }
}
