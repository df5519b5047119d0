/*
 * Calls the wrapped action when non-null; otherwise nothing happens.
 */
package dk.fensanix.core_ui.view.media_view

class OptionalVoidAction(private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
