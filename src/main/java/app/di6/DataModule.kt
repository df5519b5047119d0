package app.di6

import app.io.CommonUtils

/**
 * Built once, when this file's top-level properties are first initialized.
 */
val DataModule = CommonUtils.buildModule(DataModuleDefinition)
