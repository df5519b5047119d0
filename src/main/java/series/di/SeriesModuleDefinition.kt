/*
 * Registers three Koin singletons: the Retrofit series service, a follow data source, and a series
 * store. Each one is built by a factory object the first time it is requested, and the store
 * resolves the follow data source.
 */
package series.di

import dk.fensanix.feature_series.data.network.SeriesService
import following.FollowDataSource
import org.koin.core.module.Module
import series.domain.SeriesStoreContract

object SeriesModuleDefinition : (Module) -> Unit {
    override operator fun invoke(module: Module) {
        module.run {
            this.single<SeriesService>(
                    definition = SeriesServiceFactory
            )

            this.single<FollowDataSource>(
                    definition = SeriesRepositoryFactory
            )

            this.single<SeriesStoreContract>(
                    definition = SeriesStoreFactory
            )
        }
    }
}
