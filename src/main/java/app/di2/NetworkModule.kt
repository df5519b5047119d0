package app.di2

import app.actions.ActionHandler
import actions.DeepLinkRepository
import analytics.AnalyticsTracker
import app.account.BrandsView
import app.paywall.SubscriptionApi
import app.paywall.SubscriptionSession
import app.root.RootViewModel
import app.session.AuthService2
import app.session.LogoutSource
import app.session2.ActionRepository
import app.session2.LogoutUseCase
import dk.fensanix.allerplay.data.network.DeepLinkService
import gateway.ActionGateway
import gateway.DeepLinkGateway
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import playback.PlaybackRepository
import app.playback.PodcastActionHandler
import retrofit2.Retrofit

val networkModule = module {

    // viewModel gives each ViewModelStoreOwner its own RootViewModel, while every single below is
    // shared app-wide.
    viewModel {
        RootViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    single<DeepLinkService> {
        get<Retrofit>().create(DeepLinkService::class.java)
    }

    // Koin resolves definitions on first request, so DeepLinkService need not be created before
    // this.
    single<DeepLinkGateway> {
        DeepLinkRepository(
            get<DeepLinkService>()
        )
    }

    single<ActionGateway> {
        ActionRepository(
            get<DeepLinkGateway>()
        )
    }

    single<ActionHandler> {
        PodcastActionHandler()
    }
    // Several of these dependencies have no definition here. Another loaded module must provide
    // them, or Koin throws the first time this is resolved.
    single<LogoutSource> {
        LogoutUseCase(
                get<SubscriptionApi>(),
                get<SubscriptionSession>(),
                get<AuthService2>(),
                get<AnalyticsTracker>(),
                get<BrandsView>(),
                get<PlaybackRepository>()
            )
    }
}
