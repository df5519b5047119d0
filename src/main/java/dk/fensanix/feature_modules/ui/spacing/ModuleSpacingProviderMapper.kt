/*
 * Chooses the spacing provider for a module cell by the cell's runtime class name. Cell types with
 * custom spacing get their own provider, and all others get a plain ModuleSpacingProvider. Each
 * listed provider is built once per mapper with the same SpacingType, and the decoration requests
 * one for every row it measures.
 */
package dk.fensanix.feature_modules.ui.spacing

import androidx.viewbinding.ViewBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.banner.BannerCarouselModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.end_of_page.EndOfPageModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.header.HeaderModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.highlighted_list.HighlightedListModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.pagination_loader.PaginationLoaderCellViewModel
import dk.fensanix.feature_modules.ui.modules.perspective.PerspectiveModuleCellViewModel
import dk.fensanix.feature_modules.ui.spacing.provider.BannerModuleSpacingProvider
import dk.fensanix.feature_modules.ui.spacing.provider.EndOfPageModuleSpacingProvider
import dk.fensanix.feature_modules.ui.spacing.provider.HeaderModuleSpacingProvider
import dk.fensanix.feature_modules.ui.spacing.provider.HighlightedListModuleSpacingProvider
import dk.fensanix.feature_modules.ui.spacing.provider.ModuleSpacingProvider
import dk.fensanix.feature_modules.ui.spacing.provider.PaginationLoaderModuleSpacingProvider
import dk.fensanix.feature_modules.ui.spacing.provider.PerspectiveModuleSpacingProvider

class ModuleSpacingProviderMapper(
    private val spacingType: SpacingType
) {
    /**
     * Keys are fully qualified class names, so a lookup matches only the exact class: a subclass
     * of a listed cell model will not find its parent's provider. qualifiedName is null for local
     * or anonymous classes, so those always miss.
     */
    private val providers = mapOf(
        PerspectiveModuleCellViewModel::class.qualifiedName to PerspectiveModuleSpacingProvider(
            spacingType
        ),
        HeaderModuleCellViewModel::class.qualifiedName to HeaderModuleSpacingProvider(spacingType),
        HighlightedListModuleCellViewModel::class.qualifiedName to HighlightedListModuleSpacingProvider(
            spacingType
        ),
        EndOfPageModuleCellViewModel::class.qualifiedName to EndOfPageModuleSpacingProvider(
            spacingType
        ),
        BannerCarouselModuleCellViewModel::class.qualifiedName to BannerModuleSpacingProvider(
            spacingType
        ),
        PaginationLoaderCellViewModel::class.qualifiedName to PaginationLoaderModuleSpacingProvider(
            spacingType
        ),
    )

    fun getSpacingProvider(item: ModuleCellViewModel<ViewBinding>): ModuleSpacingProvider {
        // An unmapped class gets a newly created base provider on every call, so getItemOffsets
        // allocates one for each such row.
        return providers[item::class.qualifiedName] ?: ModuleSpacingProvider(spacingType)
    }
}
