package app.perspective.details

import androidx.viewbinding.ViewBinding
import app.decor.ErrorListener
import app.model2.PerspectiveContent.RaldeRixContent
import app.ui2.setTint
import app.ui3.SlowClickListener
import app.ui3.setFastClickListener
import dk.fensanix.feature_perspective.R
import dk.fensanix.feature_perspective.databinding.ItemPerspectiveDetailsRalderixBinding
import io.reactivex.disposables.CompositeDisposable

/**
 * Brain bite row. It follows ArticleItem but shows difficulty and has no series navigation.
 */
class RaldeRixItem internal constructor(
    val raldeRixContent: RaldeRixContent,
    private val textColor: Int,
    private val accentColor: Int,
    private val indexText: String,
    disposables: CompositeDisposable,
    errorListener: ErrorListener
) : FavouriteHeaderItem(raldeRixContent, disposables, errorListener) {

    override val themeName = "ralderix"

    override val layoutId = R.layout.item_perspective_details_ralderix

    override val bindingInitialization get() = ItemPerspectiveDetailsRalderixBinding::bind

    /**
     * The model is updated even when unbound, and the button only when the binding exists.
     */
    override fun setFavouriteState(isFavourite: Boolean) {
        raldeRixContent.isFavourite = isFavourite
        (binding as ItemPerspectiveDetailsRalderixBinding?)?.favouriteButton?.apply {
            setStateSelected(isFavourite)
        }
    }

    override fun bindViews(binding: ViewBinding) {
        with(binding as ItemPerspectiveDetailsRalderixBinding) {
            media.setup(raldeRixContent.media)
            // Clipping is off so media can draw outside the view outline.
            media.setClipToOutline(false)
            root.setClipToOutline(false)
            title.text = raldeRixContent.title
            description.text = raldeRixContent.description
            difficulty.text = raldeRixContent.difficulty
            indexNumber.text = indexText

            setupClickableTextArea(clickableTextArea)

            // apply colors
            title.setTextColor(textColor)
            description.setTextColor(textColor)
            icon.setTint(textColor)
            indexNumber.setTextColor(textColor)
            startButton.setBackgroundColor(accentColor)
            startButton.setTextColor(textColor)
            difficulty.setTextColor(accentColor)
            favouriteButton.setBackgroundColor(accentColor)
            favouriteButton.setIconColor(textColor)
            // accentColor fills root and textColor fills bottomBackground, the reverse of the text
            // colors.
            root.setBackgroundColor(accentColor)
            bottomBackground.setBackgroundColor(textColor)

            // wire up listeners
            setFastClickListener({ startRaldeRix() }, startButton)
            setFastClickListener({ showCoachMark() }, media)
            favouriteButton.setOnClickListener(SlowClickListener { toggleFavourite() })

            // Applied on every bind, so a recycled view shows this item's stored state.
            setFavouriteState(raldeRixContent.isFavourite)
        }
    }
}
