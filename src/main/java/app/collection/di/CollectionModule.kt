/*
 * Wires the collection, favourites, downloads and history screens into Koin. Retrofit produces
 * CollectionService, which CollectionRepository wraps as the CollectionDataSource, and the view
 * models get their repositories from the graph. Each get() resolves by the requested type, so a
 * parameter is filled by whichever binding matches it. Singles are built once per container, while
 * view models are created per owner.
 */
package app.collection.di

import app.collection.tiles.CollectionViewModel
import app.data.local.EpisodeDao
import app.downloads.DownloadsListViewModel
import app.downloads.DownloadsTabViewModel
import app.history2.HistoryViewModel
import collection.CollectionRepository
import collection.items.CollectionItemAdapters
import domain.CollectionDataSource
import com.squareup.moshi.JsonAdapter
import dk.fensanix.feature_collection.data.network.CollectionService
import dk.fensanix.shared_entities.domain.DownloadType
import episode.data.EpisodeRepositoryImpl
import episode.domain.EpisodeRepository as VideoEpisodeRepository
import repository.FavouritesRepository
import favourites2.FavouritesPageViewModel
import favourites2.FavouritesViewModel
import app.feed.CollectionRepository as FavouritesRepositoryImpl
import retrofit2.Retrofit
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val collectionModule = module {

    // Because of the qualifier, consumers must ask for named("collection_items_adapter"); a plain
    // JsonAdapter.Factory lookup will not find this binding.
    single<JsonAdapter.Factory>(named("collection_items_adapter")) { CollectionItemAdapters.collectionItemAdapter }
    // This needs a Retrofit binding from another module, and it fails on first resolution if there
    // is none.
    single<CollectionService>{ get<Retrofit>().create(CollectionService::class.java) }
    single<CollectionDataSource> { CollectionRepository(service = get()) }
    // The downloaded videos stored on the device, which the downloads tab lists.
    single<VideoEpisodeRepository> { EpisodeRepositoryImpl(get<EpisodeDao>()) }
    single<FavouritesRepository> { FavouritesRepositoryImpl(collectionApi = get(), podcastRepository = get(), videoRepository = get(), downloadRepository = get(), downloadManager = get()) }

    viewModel { CollectionViewModel(repository = get()) }
    viewModel { FavouritesPageViewModel(repository = get()) }
    // Parameters from parametersOf are taken in order: page URL first, then title. Swapping them
    // would pass the title as the URL.
    viewModel { (pageUrl: String, title:String) -> FavouritesViewModel(repository = get(), url = pageUrl, title = title) }
    viewModel { DownloadsTabViewModel(repository = get()) }
    viewModel { HistoryViewModel(get()) }
    // The order must be DownloadType then title; a wrong order fails the cast to DownloadType at
    // resolution.
    viewModel { (downloadType: DownloadType, title: String) -> DownloadsListViewModel(repository = get(), downloadType = downloadType, title = title) }
}
