/*
 * Concrete SDK object built by CalnovoPro.initialize: its constructor fetches every manager and
 * repository from the Hilt singleton graph, pushes the API configuration into the user repository,
 * analytics and preferences, then launches two background tasks, unpacking reader files and
 * deleting expired issues. The get methods just return the injected managers.
 */
package com.calnovo.sdk

import android.app.Application
import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import dagger.hilt.EntryPoints

/**
 * Contains information useful during the Calnovo Pro SDK flow.
 */
class SdkManager(
    application: Application,
    calnovoApiConfiguration: CalnovoApiConfiguration,
    private var calnovoConfiguration: CalnovoConfiguration
) : CalnovoProSDK {

    /**
     * Assigned only in initializeInjector; reading any of these before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var readerManager: CalnovoProReader
    lateinit var contentManager: CalnovoProContent
    lateinit var preferencesManager: CalnovoProPreferences
    lateinit var authManager: CalnovoProAuth
    lateinit var engineManager: CalnovoProEngine
    lateinit var databaseRepository: DatabaseRepository
    lateinit var userRepository: UserRepository
    lateinit var fileSystemRepository: FileSystemRepository
    lateinit var coroutineDispatchers: CalnovoCoroutineDispatchers

    init {
        // Must come first, because every later step reads the lateinit fields it fills.
        initializeInjector(application)
        userRepository.projectId = calnovoApiConfiguration.projectId
        initializeAnalytics(
            application,
            calnovoApiConfiguration.applicationId,
            calnovoApiConfiguration.newsstandId,
            calnovoApiConfiguration.projectId
        )
        setNewsstandId(calnovoApiConfiguration.newsstandId)
        // Both launches return at once, so the constructor finishes before files are unpacked or
        // expired issues removed, and the two tasks have no ordering between them.
        setupReaderFiles()
        deleteExpiredIssues()
    }

    private fun deleteExpiredIssues() {
        launchTask(
            block = {
                contentManager.deleteExpiredIssues()
            },
            dispatchers = coroutineDispatchers
        )
    }

    private fun initializeAnalytics(
        application: Application,
        applicationId: Int,
        newsStandId: Int,
        projectId: Int
    ) {
        // The !! throws NullPointerException when analyticsTrackerList is null; an empty list
        // skips analytics setup entirely, so AnalyticsManager is never initialized.
        with(calnovoConfiguration.analyticsTrackerList!!) {
            if (this.isNotEmpty()) {
                AnalyticsManager.initialize(application)
                AnalyticsManager.applicationId = applicationId
                AnalyticsManager.newsstandId = newsStandId
                AnalyticsManager.projectId = projectId
                // Only a positive user id is forwarded; for example 0 leaves the analytics user
                // unset.
                if (userRepository.userId > 0) {
                    AnalyticsManager.setUserId(userRepository.userId)
                }
                this.forEach {
                    AnalyticsManager.addTracker(it)
                }
            }
        }
    }

    private fun initializeInjector(application: Application) {
        // Requires the application to host a Hilt singleton component; each call below returns
        // that component's binding.
        val injector = EntryPoints.get(
            application,
            SdkManagerEntryPoint::class.java
        )
        readerManager = injector.calnovoProReader()
        contentManager = injector.contentManager()
        preferencesManager = injector.preferencesManager()
        authManager = injector.authManager()
        engineManager = injector.engineManager()
        databaseRepository = injector.databaseRepository()
        userRepository = injector.userRepository()
        fileSystemRepository = injector.fileSystemRepository()
        coroutineDispatchers = injector.coroutineDispatchers()
    }

    private fun setNewsstandId(newsstandId: Int) {
        preferences.newsstandId = newsstandId
    }

    private fun setupReaderFiles() {
        launchTask(
            block = {
                fileSystemRepository.uncompressReaderFiles()
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Each getter returns the instance fetched in initializeInjector, never a new object.
     */
    override fun getAuth(): CalnovoProAuth {
        return authManager
    }

    override fun getContent(): CalnovoProContent {
        return contentManager
    }

    override fun getPreferences(): CalnovoProPreferences {
        return preferencesManager
    }

    override fun getEngine(): CalnovoProEngine {
        return engineManager
    }

    override fun getReader(): CalnovoProReader {
        return readerManager
    }
}
