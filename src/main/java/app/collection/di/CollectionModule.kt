package app.collection.di

import collection.CollectionRepository
import collection.items.CollectionItemAdapters
import domain.CollectionDataSource
import com.squareup.moshi.JsonAdapter
import dk.fensanix.feature_collection.data.network.CollectionService
import retrofit2.Retrofit
import org.koin.core.qualifier.named
import org.koin.dsl.module

val collectionModule = module {

    // Registered under a qualifier, so only lookups using the same name get this factory; an
    // unqualified JsonAdapter.Factory request does not resolve to it.
    single<JsonAdapter.Factory>(named("collection_items_adapter")) { CollectionItemAdapters.collectionItemAdapter }
    single<CollectionService>{ get<Retrofit>().create(CollectionService::class.java) }
    single<CollectionDataSource> { CollectionRepository(service = get()) }
}
