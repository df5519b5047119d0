/*
 * Exposes the fragment's dismiss call as a no-argument back callback.
 */
package brandselection

class DismissAction(
    private val fragment: PreferenceBrandSelectionFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
