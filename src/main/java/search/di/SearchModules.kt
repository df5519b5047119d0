/*
 * Registers the search feature's dependencies with Koin: a Retrofit-created service, a JSON
 * adapter factory under a name qualifier, a history store and a brand repository bound to
 * interfaces, a repository, and two view models. Each single is created once on first request and
 * then shared.
 */
package search.di

import app.search2.SearchApi
import brands.BrandRepository
import search.data.SearchLocalDataSource
import search.data.SearchRepository
import dk.fensanix.feature_search.data.network.SearchService
import search.history.SearchHistoryStore
import search3.SearchModuleHolder
import com.squareup.moshi.JsonAdapter
import retrofit2.Retrofit
import app.io.getService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.search.SearchRepositoryImpl
import search.ui2.SearchViewModel
import search.ui2.SearchViewModel2

/**
 * Koin definitions for the search feature.
 */
object SearchModules {

    val searchModule = module {

        single { get<Retrofit>().getService(SearchService::class.java) }

        single<JsonAdapter.Factory>(named("search_result_adapter")) { SearchModuleHolder.searchModule }

        single { SearchHistoryStore(get()) as SearchLocalDataSource }

        single { SearchRepositoryImpl(get(), get()) as SearchRepository }

        single { BrandRepository(get()) as SearchApi }

        viewModel { SearchViewModel2(get()) }

        // Callers must supply enterpriseId and categoryId as Koin parameters, in that order. Koin
        // resolves the first constructor argument.
        viewModel { (enterpriseId: String, categoryId: String) -> SearchViewModel(get(), enterpriseId, categoryId) }
    }
}
