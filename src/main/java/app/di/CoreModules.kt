package app.di

/**
 * Dependency module with the core bindings.
 */
val coreModule: ew.a_2 = a5.k0_2.i(CoreModuleDefinition)
