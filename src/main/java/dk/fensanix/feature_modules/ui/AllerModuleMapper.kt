/*
 * Turns each resolved module into the list of cells a screen shows, choosing one cell view model
 * per module subtype and sizing some cells from the screen's width or height. parseModule is the
 * single entry point: it builds at most one cell for the module, then appends a pagination loader
 * when the module's context reports a further page. The mapper keeps state across calls:
 * customConfig is read at parse time, so it must be assigned before parsing to affect content grid
 * cells, and each end-of-page cell created is remembered so a later permission change can be
 * forwarded to it.
 */
package dk.fensanix.feature_modules.ui

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.ui2.Screen
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.banner.BannerCarouselModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.brand_list.BrandListModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.categories.CategoriesModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.content.grid.ContentGridModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.empty.EmptyListModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.end_of_page.EndOfPageModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.header.HeaderModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.highlighted_list.HighlightedListModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.horizontal_list.HorizontalListModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.horizontal_list.MixedHorizontalListModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.label_overlay_list.LabelOverlayModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.magazine_brand_list.MagazineBrandListModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.pagination_loader.PaginationLoaderCellViewModel
import dk.fensanix.feature_modules.ui.modules.perspective.PerspectiveModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.perspective_list.PerspectiveListModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.promoted.PromotedModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.selection.SelectionModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.toppage.TopPageModuleCellViewModel
import dk.fensanix.shared_entities.domain.modules.AllerModule
import module.context.ResolvedModule
import module.mapper.CellModuleMapper
import io.reactivex.disposables.CompositeDisposable

/**
 * [AllerModuleMapper] is a cell module mapper that translates [AllerModule] to [ModuleCellViewModel]
 */
class AllerModuleMapper(
    private val screen: Screen,
    private val subscriptions: CompositeDisposable,
    private val showPagination: Boolean = true,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val onNotificationPermissionClicked: (() -> Unit)? = null,
) : CellModuleMapper<AllerModule, ModuleCellViewModel<ViewBinding>> {

    /**
     * Read each time a content grid cell is built; when null, the grid cell receives null for its
     * title line limit. Changing it later does not alter cells already built.
     */
    var customConfig: AllerModuleMapperCustomConfig? = null

    /**
     * End-of-page cells keyed by module id, filled by parseModule; a second module with the same
     * id replaces the earlier entry, so only the latest cell for that id is notified.
     */
    private val endOfPageModules = mutableMapOf<String, EndOfPageModuleCellViewModel>()

    /**
     * Every module passes this filter; unsupported types are dropped later, in parseModule, by
     * mapping them to null.
     */
    override fun shouldIncludeModule(module: AllerModule): Boolean {
        return true
    }

    /**
     * Forwards a permission change to each end-of-page cell parsed so far; before any such module
     * is parsed the map is empty and nothing happens.
     */
    fun onNotificationPermissionUpdated() {
        endOfPageModules.forEach { (_, viewModel) ->
            viewModel.onNotificationPermissionUpdated()
        }
    }

    /**
     * Example: a Header module with a next page and showPagination true yields [header cell,
     * loader]; a PaginationLoader module yields [loader]; an unsupported module with no next page
     * yields an empty list.
     */
    override fun parseModule(
        resolvedModule: ResolvedModule<AllerModule>
    ): List<ModuleCellViewModel<ViewBinding>> {
        val module = resolvedModule.module

        // The branches produce different cell types, so the list is built as
        // ModuleCellViewModel<*> and cast to the interface's ViewBinding type; because of erasure
        // the cast is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        return listOfNotNull<ModuleCellViewModel<*>>(
            when (module) {
                is AllerModule.Promoted -> {
                    PromotedModuleCellViewModel(module, screen.widthPx)
                }

                is AllerModule.BannerCarousel -> BannerCarouselModuleCellViewModel(module, subscriptions, lifecycleOwner)

                is AllerModule.Perspective -> {
                    PerspectiveModuleCellViewModel(module, screen.widthPx)
                }

                is AllerModule.LabelOverlay -> {
                    LabelOverlayModuleCellViewModel(module, screen.widthPx)
                }

                is AllerModule.Selection -> {
                    SelectionModuleCellViewModel(module, subscriptions)
                }

                is AllerModule.HorizontalList -> {
                    HorizontalListModuleCellViewModel(
                        module,
                        screen.widthPx,
                        subscriptions
                    )
                }

                is AllerModule.MixedHorizontalList -> {
                    MixedHorizontalListModuleCellViewModel(
                        module,
                        screen.widthPx,
                        subscriptions
                    )
                }

                is AllerModule.HighlightedList -> {
                    HighlightedListModuleCellViewModel(module)
                }

                is AllerModule.PerspectiveList -> {
                    PerspectiveListModuleCellViewModel(module)
                }

                is AllerModule.ContentGrid -> {
                    ContentGridModuleCellViewModel(
                        module,
                        customConfig?.contentGridItemTitleMaxLines
                    )
                }

                is AllerModule.Categories -> {
                    CategoriesModuleCellViewModel(module)
                }

                is AllerModule.Header -> {
                    HeaderModuleCellViewModel(module)
                }

                is AllerModule.TopPage -> {
                    // Unlike the width-sized cells above, the top page cell is given the screen
                    // height.
                    TopPageModuleCellViewModel(module, screen.heightPx)
                }

                is AllerModule.EndOfPage -> {
                    // Also passes the permission callback, which is null when the mapper was built
                    // without one.
                    EndOfPageModuleCellViewModel(
                        module,
                        onNotificationPermissionClicked
                    ).apply {
                        // Registering inside apply keeps the map entry and the returned cell the
                        // same instance, so onNotificationPermissionUpdated reaches the cell
                        // placed in the returned list.
                        endOfPageModules[module.id] = this
                    }
                }
                is AllerModule.EmptyList -> {
                    EmptyListModuleCellViewModel(module)
                }

                is AllerModule.BrandList -> {
                    BrandListModuleCellViewModel(module)
                }

                is AllerModule.MagazineBrandList -> {
                    MagazineBrandListModuleCellViewModel(module)
                }

                is AllerModule.PaginationLoader -> {
                    // The pagination loader cell is added below from the next page info
                    null
                }

                else -> {
                    // Unsupported module we shall not add
                    null
                }
            }
        ).let {
            // A loader cell is appended only when the context reports a next page and
            // showPagination is true. It follows the module's own cell, or stands alone if the
            // module produced none.
            if (resolvedModule.context.nextPage != null && showPagination) {
                it + PaginationLoaderCellViewModel()
            } else {
                it
            }
        } as List<ModuleCellViewModel<ViewBinding>>
    }
}
