package app.root

import bus.ActionBus
import appreview.ReviewDestination

object PostSettingsEvent : (Boolean) -> Unit {
    /**
     * The flag is ignored; every call opens the rating prompt.
     */
    override fun invoke(shouldReview: Boolean) = ActionBus.updateAction(ReviewDestination.Start)
}
