package app.ralderix.di

import app.io.getService
import app.content.fetch.ContentFetcher
import app.data.remote.ArticleFetcher
import app.data.remote.ResourceResolver
import ralderix.mapping.RaldeRixRepository
import dk.fensanix.feature_ralderix.data.network.RaldeRixService
import retrofit2.Retrofit
import org.koin.dsl.module
import org.koin.core.module.dsl.viewModel
import ralderix.details.RaldeRixDetailsViewModel

/**
 * Dependency Injection module for Brain Bite feature.
 * 
 * Provides singleton dependencies for:
 * - Brain Bite network service
 * - Brain Bite repository
 * - Content fetcher for articles
 *
 * Also provides the Brain Bite details view model.
 */
internal object RaldeRixModule {
    val raldeRixModule = module {
        // Retrofit must be declared in another loaded module, since none is defined here.
        single<RaldeRixService> {
            get<Retrofit>()
                .getService(RaldeRixService::class.java)
        }

        // Anything in the graph asking for ResourceResolver receives this RaldeRixRepository
        // instance.
        single<ResourceResolver> {
            RaldeRixRepository(get<RaldeRixService>())
        }

        single<ArticleFetcher> {
            ContentFetcher(get())
        }

        // The id arrives as a Koin parameter, so callers must pass it through parametersOf when
        // requesting this view model.
        viewModel { (id: String) ->
            RaldeRixDetailsViewModel(id, get(), get())
        }
    }
}
