package app.contentview.di

import android.content.Context
import api.getService
import app.content.ContentViewRepository
import app.content.store.ContentViewCache
import app.content.store.ContentViewStore
import app.content.store.ContentViewTracking
import app.content.tracking.ContentViewTracker
import app.content.tracking.DebouncedContentViewTracker
import app.contentstore.LocalContentViewRepository
import app.session.AuthService2
import contentview.repository.ContentViewRepositoryImpl
import dk.fensanix.feature_content_view.data.network.ContentViewService
import json.adapters.JsonSerializer
import network.RestClient
import org.koin.dsl.module

/**
 * Dependency Injection module for Content View feature.
 * 
 * Provides singleton dependencies for:
 * - Content view network service
 * - Content view repositories for fetching and managing content
 * - Content view trackers
 */
object ContentViewModule {
    val contentViewModule = module {
        single<ContentViewService> {
            get<RestClient>()
                .getService(ContentViewService::class.java)
        }


        // Context and JsonSerializer come from outside this module. Context is usually registered
        // through androidContext at startup.
        single<ContentViewRepository> {
            LocalContentViewRepository(
                context = get<Context>(),
                jsonSerializer = get<JsonSerializer>()
            )
        }


        // There is a single ContentViewCache instance. Both trackers below hold this same object,
        // so they share the network service and the local repository.
        single<ContentViewCache> {
            ContentViewRepositoryImpl(
                contentViewService = get<ContentViewService>(),
                contentViewRepository = get<ContentViewRepository>()
            )
        }

        // AuthService2 is not declared here. The module graph must supply it, or resolving
        // ContentViewStore fails.
        single<ContentViewStore> {
            DebouncedContentViewTracker(
                contentViewRepository = get<ContentViewCache>(),
                authService = get<AuthService2>()
            )
        }

        single<ContentViewTracking> {
            ContentViewTracker(contentViewRepository = get<ContentViewCache>())
        }
    }
}
