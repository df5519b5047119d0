package series.di

import org.koin.core.module.Module

object SeriesModuleDefinition : (Module) -> Unit {
    /**
     * Each single is created once per Koin container, on first request, so declaration order does
     * not matter.
     */
    override operator fun invoke(module: Module) {
        module.run {
            this.single(
                    definition = SeriesServiceFactory
            )

            this.single(
                    definition = SeriesRepositoryFactory
            )

            this.single(
                    definition = SeriesStoreFactory
            )
        }
    }
}
