/*
 * Koin module whose declarations come from SeriesModuleDefinition.
 */
package series.di

import org.koin.dsl.module

val seriesModule = module(moduleDeclaration = SeriesModuleDefinition)
