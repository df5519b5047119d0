package app.magazine

import androidx.activity.OnBackPressedCallback

/**
 * Takes the back press while a magazine issue is being opened, so back neither closes the loading
 * dialog nor leaves the screen; the dialog closes itself when the opening ends.
 */
class DismissOnBackPress(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() = Unit
}
