package app.contentview.di

import android.content.Context
import app.content.ContentViewRepository
import app.content.store.ContentViewCache
import app.content.store.ContentViewStore
import app.content.store.ReadingProgressStore
import app.content.tracking.ContentViewTracker
import app.content.tracking.DebouncedContentViewTracker
import app.contentstore.ContentViewStore as LocalContentViewRepository
import app.session.AuthService2
import contentview.repository.ContentViewRepositoryImpl
import dk.fensanix.feature_content_view.data.network.ContentViewService
import com.squareup.moshi.Moshi
import retrofit2.Retrofit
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
            get<Retrofit>()
                .create(ContentViewService::class.java)
        }


        // Context and Moshi come from outside this module. Context is usually registered
        // through androidContext at startup.
        single<ContentViewRepository> {
            LocalContentViewRepository(
                context = get<Context>(),
                jsonConverter = get<Moshi>()
            )
        }


        // There is a single ContentViewCache instance. Both trackers below hold this same object,
        // so they share the network service and the local repository.
        single<ContentViewCache> {
            ContentViewRepositoryImpl(
                service = get<ContentViewService>(),
                cache = get<ContentViewRepository>()
            )
        }

        // AuthService2 is not declared here. The module graph must supply it, or resolving
        // ContentViewStore fails.
        single<ContentViewStore> {
            DebouncedContentViewTracker(
                repository = get<ContentViewCache>(),
                session = get<AuthService2>()
            )
        }

        single<ReadingProgressStore> {
            ContentViewTracker(repository = get<ContentViewCache>())
        }
    }
}
