package com.calnovo.sdk.base.data.db

/**
 * Being private at top level, TAG is visible only in this file and cannot clash with another TAG
 * in the same package.
 */
private val TAG = "DatabaseRepositoryImpl"
