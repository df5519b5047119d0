/*
 * Renders one numbered RaldeRix card, filling the bound layout from the content and coloring it
 * with the supplied text and accent colors; the content's subtitle is shown in the difficulty
 * view. It follows the same FavouriteHeaderItem pattern as the article card: the favourite button
 * calls toggleFavourite, and setFavouriteState keeps the content and button in step. The start
 * button dispatches the content's action, and the media shows the coach mark.
 */
package app.perspective.details

import android.content.res.ColorStateList
import android.view.View
import actions.ActionDispatcher
import app.decor.ErrorListener
import app.model2.PerspectiveContent.RaldeRix as RaldeRixContent
import app.ui2.setTint
import app.ui3.SlowClickListener
import app.ui3.setFastClickListener
import dk.fensanix.feature_perspective.R
import dk.fensanix.feature_perspective.databinding.ItemPerspectiveDetailsRalderixBinding
import io.reactivex.disposables.CompositeDisposable

class RaldeRixItem internal constructor(
    val raldeRixContent: RaldeRixContent,
    private val textColor: Int,
    private val accentColor: Int,
    private val indexText: String,
    disposables: CompositeDisposable,
    errorListener: ErrorListener
) : FavouriteHeaderItem<RaldeRixContent, ItemPerspectiveDetailsRalderixBinding>(raldeRixContent, disposables, errorListener) {

    /**
     * This is the theme key for this card type; the article card uses "article".
     */
    override val theme = "ralderix"

    override val layoutId = R.layout.item_perspective_details_ralderix

    override val bindingInitialization: (View) -> ItemPerspectiveDetailsRalderixBinding = ItemPerspectiveDetailsRalderixBinding::bind

    override fun setFavouriteState(isSelected: Boolean) {
        raldeRixContent.isFavourite = isSelected
        // The state is stored on the content before the view is touched, so a later bindViews
        // restores it. With no binding held, only the content changes.
        binding?.favouriteButton?.apply {
            this.isSelected = isSelected
        }
    }

    override fun bindViews(binding: ItemPerspectiveDetailsRalderixBinding) {
        with(binding) {
            media.setup(raldeRixContent.media)
            // Outline clipping is off on both the media and the root, so drawing past their
            // outlines is kept.
            media.setClipToOutline(false)
            root.setClipToOutline(false)
            title.text = raldeRixContent.title
            description.text = raldeRixContent.description
            difficulty.text = raldeRixContent.subtitle
            indexNumber.text = indexText

            setupTooltip(clickableTextArea)

            // apply colors
            title.setTextColor(textColor)
            description.setTextColor(textColor)
            icon.setTint(textColor)
            indexNumber.setTextColor(textColor)
            startButton.setBackgroundColor(accentColor)
            startButton.setTextColor(textColor)
            difficulty.setTextColor(accentColor)
            favouriteButton.setBackgroundColor(accentColor)
            favouriteButton.iconTint = ColorStateList.valueOf(textColor)
            root.setBackgroundColor(accentColor)
            bottomBackground.setBackgroundColor(textColor)

            // wire up listeners
            setFastClickListener({ startRaldeRix() }, startButton)
            setFastClickListener({ showCoachMark() }, media)
            favouriteButton.setOnClickListener(SlowClickListener { toggleFavourite() })

            // This is applied last, after the colors and listeners, so the button's selected state
            // matches the content on every bind.
            setFavouriteState(raldeRixContent.isFavourite)
        }
    }

    /**
     * The start button runs the brain bite's play action, or its own action when it has none.
     */
    private fun startRaldeRix() {
        (raldeRixContent.playButtonAction ?: raldeRixContent.action)?.let { ActionDispatcher.dispatch(it) }
    }
}
