package sections

import common.Identifiable
import module.context.ModuleContext
import module.context.ResolvedModule
import module.mapper.CellModuleMapper

/**
 * Lays the sections of a page out as groups of cells: sections with the same placement share a
 * group, groups and sections in the order their breakpoints give. Each module is mapped with its
 * neighbours; the last module of the page learns of [nextPage] so a loader can follow it.
 */
class SectionMapper<M : Identifiable, C>(private val mapper: CellModuleMapper<M, C>) {

    class Group<C>(val placement: Int?, val items: List<C>)

    class MappedSections<C>(val groups: List<Group<C>>)

    fun map(sections: List<Section<M>>, nextPage: String? = null): MappedSections<C> {
        val ordered = sections.sortedBy { it.breakpoints.firstOrNull()?.order ?: 0 }
        val lastSection = ordered.lastOrNull()
        val groups = ordered.groupBy { it.breakpoints.firstOrNull()?.placement }
            .map { (placement, groupSections) ->
                val items = groupSections.flatMap { section ->
                    val modules = section.modules.filter(mapper::shouldIncludeModule)
                    val breakPoint = section.breakpoints.firstOrNull()
                    modules.flatMapIndexed { index, module ->
                        val isLast = section === lastSection && index == modules.lastIndex
                        val context = ModuleContext(
                            placement = breakPoint,
                            nextModule = modules.getOrNull(index + 1),
                            previousModule = modules.getOrNull(index - 1),
                            nextPage = if (isLast) nextPage else null
                        )
                        mapper.parseModule(ResolvedModule(context, module))
                    }
                }
                Group(placement, items)
            }
        return MappedSections(groups)
    }
}
