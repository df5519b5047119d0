package brandselection

/** One-off events of the brand selection dialog: show its message, or close with the result. */
sealed class BrandSelectionEvent {
    object DisplayMessage : BrandSelectionEvent()
    object FinishDialog : BrandSelectionEvent()
}
