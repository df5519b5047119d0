package com.calnovo.sdk.base.data.db

import java.sql.SQLException
import java.util.concurrent.Callable

/** Runs a group of database writes as one transaction. */
interface BaseDatabaseRepository {
    @Throws(SQLException::class)
    fun callInTransaction(callable: Callable<*>)
}
