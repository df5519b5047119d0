/*
 * Wraps DataModuleDefinition's registrations in a Koin module value for loading.
 */
package app.di6

import org.koin.dsl.module

val DataModule = module(moduleDeclaration = DataModuleDefinition)
