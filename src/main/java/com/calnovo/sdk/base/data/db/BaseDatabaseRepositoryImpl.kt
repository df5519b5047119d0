/*
 * Gives database repositories a shared helper and runs a caller's Callable inside one ORMLite
 * transaction on that helper's connection source.
 */
package com.calnovo.sdk.base.data.db

import com.j256.ormlite.misc.TransactionManager
import java.sql.SQLException
import java.util.concurrent.Callable

abstract class BaseDatabaseRepositoryImpl(
    val databaseHelper: DatabaseHelper
) : BaseDatabaseRepository {

    @Throws(SQLException::class)
    override fun callInTransaction(callable: Callable<*>) {
        TransactionManager.callInTransaction(databaseHelper.connectionSource, callable)
    }
}
