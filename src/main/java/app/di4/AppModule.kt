/*
 * Exposes the Koin module whose declarations come from AppModuleDefinition's shared instance.
 */
package app.di4

import org.koin.dsl.module

val appModule = module(moduleDeclaration = AppModuleDefinition.instance)
