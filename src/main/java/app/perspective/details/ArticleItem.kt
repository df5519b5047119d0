/*
 * Renders one numbered article card in the perspective details list, filling the bound layout from
 * the article content and painting it in the two supplied colors. Favourite handling follows
 * FavouriteHeaderItem: the button calls toggleFavourite, and setFavouriteState mirrors the chosen
 * state into both the content object and the button. Read and series taps hand the content's
 * actions to ActionDispatcher, while media taps show the coach mark.
 */
package app.perspective.details

import android.content.res.ColorStateList
import android.view.View
import actions.ActionDispatcher
import app.decor.ErrorListener
import app.model2.PerspectiveContent.Article as ArticleContent
import app.ui2.setTint
import app.ui2.setVisibleOrGone
import app.ui3.SlowClickListener
import app.ui3.setFastClickListener
import dk.fensanix.feature_perspective.R
import dk.fensanix.feature_perspective.databinding.ItemPerspectiveDetailsArticleBinding
import io.reactivex.disposables.CompositeDisposable

class ArticleItem internal constructor(
    val articleContent: ArticleContent,
    private val textColor: Int,
    private val accentColor: Int,
    private val indexText: String,
    disposables: CompositeDisposable,
    errorListener: ErrorListener
) : FavouriteHeaderItem<ArticleContent, ItemPerspectiveDetailsArticleBinding>(articleContent, disposables, errorListener) {

    override val theme = "article"

    override val layoutId = R.layout.item_perspective_details_article

    override val bindingInitialization: (View) -> ItemPerspectiveDetailsArticleBinding = ItemPerspectiveDetailsArticleBinding::bind

    /**
     * The content is written first so the state survives a rebind. While no binding is held, only
     * the content changes and the button update is skipped.
     */
    override fun setFavouriteState(isSelected: Boolean) {
        articleContent.isFavourite = isSelected
        binding?.favouriteButton?.isSelected = isSelected
    }

    override fun bindViews(binding: ItemPerspectiveDetailsArticleBinding) {
        with(binding) {
            media.setup(articleContent.media)
            // Outline clipping is turned off on both the media view and the root, so content drawn
            // beyond their outlines stays visible.
            media.setClipToOutline(false)
            root.setClipToOutline(false)
            title.text = articleContent.title
            description.text = articleContent.description
            seriesTitle.text = articleContent.seriesTitle
            duration.text = articleContent.formattedDuration
            indexNumber.text = indexText

            setupTooltip(clickableTextArea)

            // apply colors
            title.setTextColor(textColor)
            description.setTextColor(textColor)
            seriesTitle.setTextColor(accentColor)
            icon.setTint(textColor)
            indexNumber.setTextColor(textColor)
            readButton.setBackgroundColor(accentColor)
            readButton.setTextColor(textColor)
            duration.setTextColor(accentColor)
            favouriteButton.setBackgroundColor(accentColor)
            favouriteButton.iconTint = ColorStateList.valueOf(textColor)
            root.setBackgroundColor(accentColor)
            bottomBackground.setBackgroundColor(textColor)

            // wire up click listeners
            setFastClickListener({ showCoachMark() }, media)
            setFastClickListener({ openArticle() }, readButton)
            seriesArrow.apply {
                // The arrow only shows when the article has a series title, but the series click
                // area below is wired either way.
                setVisibleOrGone(articleContent.seriesTitle != null)
                setTint(accentColor)
            }
            setFastClickListener({ transitionToPerspectiveList() }, seriesClickView)
            // Favourite uses SlowClickListener rather than the fast click helper used for the
            // other views.
            favouriteButton.setOnClickListener(SlowClickListener { toggleFavourite() })

            // set favourite state
            setFavouriteState(articleContent.isFavourite)
        }
    }

    /**
     * Does nothing when the article has no action.
     */
    private fun openArticle() {
        articleContent.action?.let { ActionDispatcher.dispatch(it) }
    }

    /**
     * The series line opens the series the article belongs to.
     */
    private fun transitionToPerspectiveList() {
        articleContent.seriesAction?.let { ActionDispatcher.dispatch(it) }
    }
}
