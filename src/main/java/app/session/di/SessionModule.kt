package app.session.di

import app.io.ModuleUtils

/**
 * Evaluated once, when this file's top-level properties are initialised.
 */
val sessionModule: ew.a_2 = ModuleUtils.buildModule(SessionModuleDefinition)
