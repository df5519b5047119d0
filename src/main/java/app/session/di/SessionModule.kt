/*
 * Wraps SessionModuleDefinition's registrations in a Koin module that can be loaded into the
 * container.
 */
package app.session.di

import org.koin.dsl.module

val sessionModule = module(moduleDeclaration = SessionModuleDefinition)
