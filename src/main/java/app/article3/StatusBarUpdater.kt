/*
 * When run, sets the styler's status bar icons to light or dark appearance as chosen at
 * construction.
 */
package app.article3

class StatusBarUpdater(
    private val styler: ToolbarStyler,
    private val lightStatusBars: Boolean
) : Runnable {

    override fun run() {
        styler.insetsController.isAppearanceLightStatusBars = lightStatusBars
    }
}
