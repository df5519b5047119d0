package subscription.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import dk.fensanix.feature_video_core.data.network.VideoPagesService
import org.koin.core.module.Module
import retrofit2.Retrofit
import subscription.ScreenViewModel
import video.data.VideoRepository

object SubscriptionModuleDefinition : (Module) -> Unit {
    override operator fun invoke(module: Module) {
        module.run {
            // The video details view model gets its repository from here.
            this.single { get<Retrofit>().create(VideoPagesService::class.java) }
            this.single { VideoRepository(get(), get()) }

            // viewModel definitions give one instance per ViewModelStoreOwner, kept across
            // configuration changes.
            this.viewModel(
                    definition = SubscriptionViewModelFactory
            )

            this.viewModel(
                    definition = ContentViewModelFactory
            )

            // The subscription screen's view model, over the paywall's SubscriptionApi.
            this.viewModel { ScreenViewModel(get()) }
        }
    }
}
