/*
 * Merges a newly loaded page into the current sections and clears the loading flag.
 */
package modulepage2

import dk.fensanix.feature_modules.domain.entity.ModuleSection
import dk.fensanix.shared_entities.domain.modules.mergedWith
import modulepage.AllerModulePage

class SectionsMergeHandler(
    private val viewModel: ModulePageViewModel
) : (AllerModulePage) -> Unit {

    override fun invoke(it: AllerModulePage) {
        viewModel.loading = false

        val liveData = viewModel.sectionLiveData
        // When sections are already shown, copy keeps the existing banner and merges the new
        // sections into the old ones.
        val value = liveData.value?.let { oldValue ->
            oldValue.copy(
                sections = (liveData.value?.sections ?: emptyList()).mergedWith(
                    it.sectionList.sections
                )
            )
        }

        // If nothing is shown yet, the new page's banner and sections are used as they are.
        val moduleSection = value
            ?: ModuleSection(
                it.banner,
                it.sectionList.sections
            )

        liveData.value = moduleSection
    }
}
