/*
 * Koin module that wires four view model types to their initializer objects, so each injection
 * request runs the matching initializer. It takes effect only once it is loaded into Koin.
 */
package viewmodel

import cart.CartViewModel
import app.mapper.PodcastDetailsViewModel
import app.player.MiniPlayerViewModel
import app.tordarex.TordaRexViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object ViewModelModules {
    val viewModelModule: Module = module {
        viewModel<MiniPlayerViewModel>(definition = ArticleViewModelInitializer)
        viewModel<CartViewModel>(definition = ContentViewModelInitializer)
        viewModel<TordaRexViewModel>(definition = ComponentViewModelInitializer)
        viewModel<PodcastDetailsViewModel>(definition = PairViewModelInitializer)
    }
}
