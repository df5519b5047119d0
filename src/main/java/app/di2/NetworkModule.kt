package app.di2

import app.actions.ActionHandler
import actions.DeepLinkRepository
import analytics.AnalyticsTracker
import app.account.BrandsView
import app.content.store.ContentViewStore
import app.paywall.SubscriptionApi
import app.paywall.SubscriptionSession
import app.root.RootViewModel
import app.session.AuthService2
import app.session.LogoutSource
import app.session.ResultHandler
import app.session2.ActionRepository
import app.session2.LogoutUseCase
import auth2.AuthNavigator
import devicelimit2.DeviceSource
import dk.fensanix.allerplay.data.network.DeepLinkService
import gateway.ActionGateway
import gateway.DeepLinkGateway
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import playback.PlaybackRepository
import app.playback.PodcastActionHandler
import rest.RestClient
import util.getService

val networkModule = module {

    // viewModel gives each ViewModelStoreOwner its own RootViewModel, while every single below is
    // shared app-wide.
    viewModel {
        RootViewModel(
            get<AuthService2>(),
            get<ResultHandler>(),
            get<SubscriptionSession>(),
            get<ContentViewStore>(),
            get<DeviceSource>(),
                get<ActionGateway>(),
                get<PlaybackRepository>(),
                get<AuthNavigator>(),
            get<BrandsView>()
        )
    }
    single<DeepLinkService> {
        getService(
            get<RestClient>(),
            DeepLinkService::class.java
        )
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
