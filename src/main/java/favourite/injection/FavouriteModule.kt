/*
 * Declares three Koin singletons, each built on first request, forming a chain: the Retrofit
 * FavouriteService feeds app.favourite.FavouriteRepository as FavouriteSource, which feeds
 * FavouriteRepositoryImpl as FavouriteStore. Retrofit must come from another loaded module.
 */
package favourite.injection

import app.favourite.FavouriteRepository
import app.io.ResourceUtils
import dk.fensanix.feature_favourite.data.network.FavouriteService
import favourites.domain.FavouriteSource
import favourites.domain.FavouriteRepository as FavouriteStore
import favourites.FavouriteRepositoryImpl
import org.koin.dsl.module
import retrofit2.Retrofit

object FavouriteModule {
    val favouriteModule = module {
        single<FavouriteService> {
            ResourceUtils.getService(
                get<Retrofit>(), FavouriteService::class.java
            ) as FavouriteService
        }
        single<FavouriteSource> {
            FavouriteRepository(
                get<FavouriteService>()
            )
        }
        // FavouriteStore is the aliased domain FavouriteRepository, a different type from the
        // app.favourite class bound just above.
        single<FavouriteStore> {
            FavouriteRepositoryImpl(
                get<FavouriteSource>()
            )
        }
    }
}
