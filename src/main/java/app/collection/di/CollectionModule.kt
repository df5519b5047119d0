package app.collection.di

import app.collection.tiles.CollectionViewModel
import app.downloads.DownloadsListViewModel
import app.downloads.DownloadsTabViewModel
import app.history2.HistoryViewModel
import collection.CollectionRepository
import collection.items.CollectionItemAdapters
import collectionapi.CollectionApi
import json.adapters.JsonAdapter
import dk.fensanix.feature_collection.data.network.CollectionService
import dk.fensanix.shared_entities.domain.DownloadType
import favourites.FavouritesRepository
import favourites2.FavouritesPageViewModel
import favourites2.FavouritesViewModel
import favouritesdata.FavouritesRepositoryImpl
import network.getService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val collectionModule = module {

    // Registered under a qualifier, so only lookups using the same name get this factory; an
    // unqualified JsonAdapter.Factory request does not resolve to it.
    single<JsonAdapter.Factory>(named("collection_items_adapter")) { CollectionItemAdapters.collectionItemAdapter.value }
    single<CollectionService>{ getService(get(), CollectionService::class.java) }
    single<CollectionApi> { CollectionRepository(collectionService = get()) }
    single<FavouritesRepository> { FavouritesRepositoryImpl(collectionApi = get(), streamResolver = get(), configRepository = get(),downloadService = get(), downloadQueue = get()) }

    viewModel { CollectionViewModel(favourites = get()) }
    viewModel { FavouritesPageViewModel(favourites = get()) }
    // Parameters bind by position: callers pass the page URL first, then the title; both are
    // strings, so a swap still compiles.
    viewModel { (pageUrl: String, title:String) -> FavouritesViewModel(favourites = get(), pageUrl = pageUrl, pageTitle = title) }
    viewModel { DownloadsTabViewModel(favourites = get()) }
    // Callers pass the DownloadType first, then the title.
    viewModel { (downloadType: DownloadType, title: String) -> DownloadsListViewModel(favourites = get(), downloadType = downloadType, title = title) }
    viewModel { HistoryViewModel(favourites = get()) }
}
