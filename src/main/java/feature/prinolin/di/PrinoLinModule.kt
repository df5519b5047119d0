package feature.prinolin.di

import app.prinolin.PrinoLinViewModel
import dk.fensanix.feature_article_series.data.network.PrinoLinService
import app.series.PrinoLinCoroutineService
import app.series.PrinoLinRxService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object PrinoLinModule {
    /**
     * Exposes the module as a plain static field for Java callers.
     */
    @JvmField
    val prinoLinModule: Module = module {
        // The first three definitions are singletons. The view model is created anew on every
        // resolution, because each PrinoLinViewModel carries its own series id.
        single<PrinoLinService>(definition = PrinoLinServiceFactory)
        single<PrinoLinCoroutineService>(definition = PrinoLinRepositoryFactory)
        single<PrinoLinRxService>(definition = PrinoLinInteractorFactory)
        viewModel<PrinoLinViewModel>(definition = PrinoLinViewModelFactory)
    }
}
