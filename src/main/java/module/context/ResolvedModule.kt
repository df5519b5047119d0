package module.context

import common.Identifiable

/**
 * Pairs a module with its context; T keeps the concrete module type for callers.
 */
data class ResolvedModule<T : Identifiable>(val context: ModuleContext, val module: T)
