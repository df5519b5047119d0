package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Dependency module with the core bindings.
 */
val coreModule: Module = module(moduleDeclaration = CoreModuleDefinition)
