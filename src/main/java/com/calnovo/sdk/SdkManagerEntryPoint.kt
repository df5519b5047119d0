/*
 * Hilt entry point installed in the singleton component, letting SdkManager, which Hilt does not
 * construct, pull its managers, repositories and dispatchers from the application graph; each
 * method returns that graph's binding for its type.
 */
package com.calnovo.sdk

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface SdkManagerEntryPoint {
    fun calnovoProReader(): CalnovoProReader
    fun contentManager(): CalnovoProContent
    fun preferencesManager(): CalnovoProPreferences
    fun authManager(): CalnovoProAuth
    fun engineManager(): CalnovoProEngine
    fun databaseRepository(): DatabaseRepository
    fun userRepository(): UserRepository
    fun fileSystemRepository(): FileSystemRepository
    fun coroutineDispatchers(): CalnovoCoroutineDispatchers

}
