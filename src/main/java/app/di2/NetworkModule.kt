/*
 * Wires the app's root view model, deep-link actions, logout and device registration into Koin.
 * Deep links go from the Retrofit-made DeepLinkService through DeepLinkRepository as
 * ActionDataSource to ActionRepository, which RootViewModel gets as its ActionProvider. Device
 * limits go from DeviceLimitService through DeviceLimitRepository to
 * DeviceRegistrationRepositoryImpl, which serves both view models. Koin resolves each single on
 * its first get, so the order of declarations does not matter.
 */
package app.di2

import actions.ActionDataSource
import analytics.Analytics
import actions.ActionProvider
import actions.DeepLinkRepository
import app.account.BrandsView
import app.actions.ActionHandler
import app.content.store.ContentViewStore
import app.paywall.SubscriptionApi
import app.paywall.SubscriptionSession
import app.playback.PodcastActionHandler
import app.root.RootViewModel
import app.session.AuthService2
import app.session.LogoutSource
import app.session.ResultHandler
import app.session2.ActionRepository
import app.session2.LogoutUseCase
import auth2.AuthNavigator
import app.devicelimit.DeviceLimitRepository
import app.devicelimit2.DeviceRegistrationRepositoryImpl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import favourite.error.FavouriteErrors
import org.koin.core.qualifier.named
import devicelimit2.DeviceRegistrationApi
import devicelimit2.DeviceRegistrationSource
import devicelimit2.DeviceSource
import dk.fensanix.feature_device_limit.data.network.DeviceLimitService
import org.koin.android.ext.koin.androidContext
import dk.fensanix.allerplay.data.network.DeepLinkService
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import podcast.repository.PlaybackRepository
import retrofit2.Retrofit

val networkModule = module {

    // A fresh RootViewModel is built per view-model owner, but its DeviceSource resolves to the
    // DeviceRegistrationRepositoryImpl singleton through the bind below.
    viewModel {
        RootViewModel(
            get<AuthService2>(),
            get<ResultHandler>(),
            get<SubscriptionSession>(),
            get<ContentViewStore>(),
            get<DeviceSource>(),
            get<ActionProvider>(),
            get<PlaybackRepository>(),
            get<AuthNavigator>(),
            get<BrandsView>()
        )
    }
    // Retrofit builds the interface implementation once, and the deep-link repository below reuses
    // that instance.
    single<DeepLinkService> {
        get<Retrofit>().create(DeepLinkService::class.java)
    }

    single<ActionDataSource> {
        DeepLinkRepository(
            get<DeepLinkService>()
        )
    }

    single<ActionProvider> {
        ActionRepository(
            get<ActionDataSource>()
        )
    }

    single<ActionHandler> {
        PodcastActionHandler()
    }
    // Analytics.tracker is passed straight in rather than taken from the container.
    single<LogoutSource> {
        LogoutUseCase(
                get<SubscriptionApi>(),
                get<SubscriptionSession>(),
                get<AuthService2>(),
                Analytics.tracker,
                get<BrandsView>(),
                get<PlaybackRepository>()
            )
    }

    // The Moshi of appModule reads the device-limit errors (409 bodies) through this factory.
    single<JsonAdapter.Factory>(named("device_limit_error_adapter")) {
        // The name qualifier keeps this factory apart from any other JsonAdapter.Factory binding
        // in the container.
        FavouriteErrors.errorCodes.value
    }

    single<DeviceLimitService> {
        get<Retrofit>().create(DeviceLimitService::class.java)
    }

    single<DeviceRegistrationApi> {
        DeviceLimitRepository(
            get<DeviceLimitService>()
        )
    }

    // One instance serves both the device screens and the start: its device-limit event stream is
    // kept per instance.
    single<DeviceRegistrationSource> {
        // This also needs Moshi and a LogoutSource from the container, so LogoutUseCase's own
        // dependencies must be resolvable whenever device registration is first used.
        DeviceRegistrationRepositoryImpl(
            get<DeviceRegistrationApi>(),
            androidContext(),
            get<Moshi>(),
            get<LogoutSource>()
        )
    } bind DeviceSource::class

    // This binding is keyed on playback.PlaybackRepository, a type separate from the
    // podcast.repository.PlaybackRepository that RootViewModel and LogoutUseCase receive.
    single<playback.PlaybackRepository> { playback.ActiveDevicesStore() }

    viewModel { webpage.WebPageViewModel() }

    // It gets the same device repository instance RootViewModel holds as its DeviceSource.
    viewModel {
        app.managedevices.ManageDevicesViewModel(
            get<DeviceRegistrationSource>(),
            get<LogoutSource>(),
            get<playback.PlaybackRepository>()
        )
    }
}
