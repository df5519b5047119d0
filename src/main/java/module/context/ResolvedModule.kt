package module.context

import modules.PageModule

/**
 * Pairs a module with an optional context; T keeps the concrete module type for callers.
 */
data class ResolvedModule<T : PageModule>(val context: ModuleContext?, val module: T)
