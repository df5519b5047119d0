package app.di4

import app.io.CommonUtils

/**
 * Built once, on first access to this file's top-level value.
 */
val appModule = CommonUtils.buildModule(AppModuleDefinition.instance)
