package module.mapper

import common.Identifiable
import module.context.ResolvedModule

/**
 * Turns the modules of a page into the cells a list shows; a module may give no cell or several.
 */
interface CellModuleMapper<M : Identifiable, C> {
    fun shouldIncludeModule(module: M): Boolean

    fun parseModule(resolvedModule: ResolvedModule<M>): List<C>
}
