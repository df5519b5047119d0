package module.context

import common.Identifiable
import sections.BreakPoint

/**
 * Where a module stands on its page: the breakpoint of its section, its neighbours, and the url of
 * the next page for the last module of a page that has one. Every field may be null.
 */
data class ModuleContext(
    val placement: BreakPoint?,
    val nextModule: Identifiable?,
    val previousModule: Identifiable?,
    val nextPage: String? = null
)
