package popup

/**
 * A popup that tells the user about an error.
 */
interface ErrorPopup : PopupEvent
