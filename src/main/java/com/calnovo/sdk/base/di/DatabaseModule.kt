/*
 * Dagger module that binds DatabaseRepositoryImpl wherever DatabaseRepository is injected.
 */
package com.calnovo.sdk.base.di

import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.base.data.db.DatabaseRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface DatabaseModule {

    @Binds
    fun bindDatabaseRepository(repository: DatabaseRepositoryImpl): DatabaseRepository
}
