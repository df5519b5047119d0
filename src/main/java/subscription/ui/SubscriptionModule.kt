/*
 * Koin module whose declarations come from SubscriptionModuleDefinition.
 */
package subscription.ui

import org.koin.dsl.module

val subscriptionModule = module(moduleDeclaration = SubscriptionModuleDefinition)
