/*
 * Shows the selected brand as a tag inside the search field, or hides the tag and its clear icon
 * when no brand is selected.
 */
package search.ui2

import app.ui2.setInvisibleOrGone
import app.ui2.setVisible
import dk.fensanix.shared_entities.domain.Brand

class SelectedBrandRenderer(val fragment: SearchFragment) : (Brand?) -> Unit {
    override fun invoke(brand: Brand?) {
        val binding = fragment.binding
        // The let block ends with an assignment, so it yields Unit and the run branch only
        // executes for a null brand.
        brand?.let {
            binding.tagInSearchFieldText.setVisible()
            binding.tagInSearchFieldClearIcon.setVisible()
            // The name is set after showing the views, so the tag text is replaced whenever the
            // selection changes.
            binding.tagInSearchFieldText.text = brand.name
        } ?: run {
            binding.tagInSearchFieldText.setInvisibleOrGone(false)
            binding.tagInSearchFieldClearIcon.setInvisibleOrGone(false)
        }
    }
}
