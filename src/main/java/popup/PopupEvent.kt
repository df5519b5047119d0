package popup

/**
 * A one-off popup a screen's view model asks its fragment to show (see BaseViewModel.actionLiveData).
 */
interface PopupEvent
