/*
 * Dagger module that makes CalnovoAnalyticsRepositoryImpl injectable under its interface type.
 * @Binds generates no factory, so the graph must be able to provide the implementation and its
 * Application argument.
 */
package com.calnovo.analytics.di.module

import com.calnovo.analytics.data.repository.CalnovoAnalyticsRepositoryImpl
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository

import dagger.Binds
import dagger.Module

@Module
interface AnalyticsModule {
    /**
     * Requests for CalnovoAnalyticsRepository are satisfied by CalnovoAnalyticsRepositoryImpl.
     */
    @Binds
    fun bindCalnovoAnalyticsRepository(repository: CalnovoAnalyticsRepositoryImpl): CalnovoAnalyticsRepository
}
