/*
 * Header item for a perspective's details page that fills the title, media, a colour scheme,
 * per-type content counts, and share and favourite buttons from PerspectiveContent.Info. bindViews
 * stores the binding and then calls bindDetails. When media is present, it also sets up the
 * expandable description, sizes the root to its content and runs the root's transition to its end.
 * Taps on a count row send the matching content type to callback. The favourite button goes
 * through the base toggleFavourite, whose optimistic and reverting flips arrive in
 * setFavouriteState here. onRecycled detaches the favourite listener before the base disposes
 * pending requests.
 */
package app.perspective.details

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import actions.ActionDispatcher
import app.ui3.SlowClickListener
import app.ui3.setFastClickListener
import app.decor.ErrorListener
import app.model2.PerspectiveContent
import app.resources18.LayoutIds
import app.resources10.StringResources
import app.resources18.StyleIds
import app.ui2.ResourceUtils
import app.ui2.setTint
import app.ui2.setVisibleOrGone
import dk.fensanix.core_ui.view.ExpandingTextView
import dk.fensanix.feature_perspective.databinding.ItemPerspectiveDetailsHeaderBinding
import io.reactivex.disposables.CompositeDisposable

class PerspectiveDetailsHeader(
    override val content: PerspectiveContent.Info,
    private val backgroundColor: Int,
    private val textColor: Int,
    private val callback: PerspectiveInfoItemCallback,
    disposables: CompositeDisposable,
    errorListener: ErrorListener
) : FavouriteHeaderItem<PerspectiveContent.Info, ItemPerspectiveDetailsHeaderBinding>(
    content = content,
    disposables = disposables,
    errorListener = errorListener
) {

    /**
     * Fixed value sent as the theme with the saved-content analytics event when a save succeeds.
     */
    override val theme: String get() = "theme"

    override val bindingInitialization: (View) -> ItemPerspectiveDetailsHeaderBinding =
        ItemPerspectiveDetailsHeaderBinding::bind

    override val layoutId: Int get() = LayoutIds.item_perspective_details_header

    override fun bindViews(viewBinding: ItemPerspectiveDetailsHeaderBinding) {
        // Stored first because bindDetails and setFavouriteState reach the views only through
        // binding's safe calls, so without it they would silently do nothing.
        binding = viewBinding

        // Both branches bind the details, but only the media branch sets the description props,
        // the wrap-content height and the transition.
        if (content.media == null) {
            bindDetails(content)
        } else {
            bindDetails(content)

            binding?.apply {
                description.props = (
                    ExpandingTextView.Props.CharacterLimit(
                        textColor = textColor,
                        expandPromptColor = textColor,
                        textStyle = StyleIds.ArticleIntroText2,
                        text = content.description,
                        expandPromptText = ResourceUtils.getString(StringResources.common_see_more)
                    )
                )
                // The cast assumes the root sits directly in a RecyclerView. Wrap-content lets the
                // header grow when the description expands.
                root.layoutParams = (root.layoutParams as RecyclerView.LayoutParams).apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                root.transitionToEnd()
            }
        }
    }

    override fun setFavouriteState(isSelected: Boolean) {
        // Content is updated as well, so the next toggleFavourite reads the new state and a rebind
        // shows it.
        content.isFavourite = isSelected
        binding?.favouriteButton?.isSelected = isSelected
    }

    fun bindDetails(content: PerspectiveContent.Info) {
        binding?.apply {
            root.setBackgroundColor(backgroundColor)

            content.media?.let {
                media.init(
                    media = it,
                )
            }

            title.text = content.title
            title.setTextColor(textColor)

            shareButton.iconTint = ColorStateList.valueOf(textColor)
            shareButton.setTextColor(textColor)

            favouriteButton.iconTint = ColorStateList.valueOf(textColor)
            favouriteButton.setTextColor(textColor)

            // Counts are shown as plain integers. A row is hidden when its count is 0 or less, so
            // with videoCount 0 and podcastCount 3 the video row is gone and the podcast row reads
            // "3".
            podcastCount.text = content.podcastCount.toString()
            articleCount.text = content.articleCount.toString()
            videoCount.text = content.videoCount.toString()
            raldeRixCount.text = content.raldeRixCount.toString()

            articleContainer.setVisibleOrGone(content.articleCount > 0)
            podcastContainer.setVisibleOrGone(content.podcastCount > 0)
            videoContainer.setVisibleOrGone(content.videoCount > 0)
            raldeRixContainer.setVisibleOrGone(content.raldeRixCount > 0)

            // Styling runs on hidden rows too, so they are already styled if a rebind makes them
            // visible.
            styleRow(articleIcon, articleCount, articleContainer)
            styleRow(podcastIcon, podcastCount, podcastContainer)
            styleRow(videoIcon, videoCount, videoContainer)
            styleRow(raldeRixIcon, raldeRixCount, raldeRixContainer)

            setFastClickListener({
                callback.onContentTypeSelected(PerspectiveContent.ContentType.ARTICLE)
            }, articleContainer)
            setFastClickListener({
                callback.onContentTypeSelected(PerspectiveContent.ContentType.PODCAST)
            }, podcastContainer)
            setFastClickListener({
                callback.onContentTypeSelected(PerspectiveContent.ContentType.VIDEO)
            }, videoContainer)
            // The raldeRix row selects the BRAIN_BITE content type.
            setFastClickListener({
                callback.onContentTypeSelected(PerspectiveContent.ContentType.BRAIN_BITE)
            }, raldeRixContainer)
            // Without a shareAction, the share button does nothing.
            setFastClickListener({
                content.shareAction?.let { ActionDispatcher.dispatch(it) }
            }, shareButton)

            // Each tap toggles from the current content.isFavourite, so a tap during a pending
            // request acts on the optimistic state.
            favouriteButton.setOnClickListener(SlowClickListener { toggleFavourite() })

            // Sets the button's initial state from content.isFavourite, and writes that value back
            // to content unchanged.
            setFavouriteState(content.isFavourite)
        }
    }

    // Count rows use inverted colours: the icon and text take the background colour.
    fun styleRow(icon: ImageView, text: TextView, layout: LinearLayout) {
        icon.setTint(backgroundColor)
        text.setTextColor(backgroundColor)
        layout.setBackgroundColor(textColor)
    }

    override fun onRecycled() {
        // Detached before the base disposes requests, so the recycled view cannot start a toggle
        // for this item.
        binding?.favouriteButton?.setOnClickListener(null)
        super.onRecycled()
    }

    /**
     * Implemented by the host, which decides what selecting a content type shows.
     */
    interface PerspectiveInfoItemCallback {

        fun onContentTypeSelected(contentType: PerspectiveContent.ContentType)
    }
}
