/*
 * Declares the Koin bindings for podcast playback, each a singleton built on first request.
 * Retrofit creates the two network services, while preferences and two DAOs back the local source.
 * That source, together with the network service, forms the EpisodeRepository that five other
 * bindings depend on. Playback goes through one PlaybackController wrapped by
 * PodcastServiceBridge, and the queue, player and catalog repositories reuse the same singletons,
 * so any state held in them is shared. Context, Retrofit, the DAOs, AuthService2,
 * ToggleStoreWithState and ContentViewStore must come from other loaded modules.
 */
package podcast.injection

import android.content.Context
import app.content.store.ContentViewStore
import app.io.ResourceUtils
import app.playback2.MediaPlaybackController
import app.podcast.PodcastEpisodeRepository
import app.podcast.PodcastPreferences
import app.podcast.episode.EpisodeRepositoryImpl
import app.podcast.episode.PlaybackViewModel
import app.podcast.episode.PlayerRepositoryImpl
import app.podcast.episode.PodcastRepositoryImpl as PodcastCatalogImpl
import app.podcast.episode.QueueRepository
import app.podcast.mapping.AudioRedirectRepository
import app.podcast.mapping.PodcastRepositoryImpl
import app.podcast.player.PodcastServiceBridge
import app.session.AuthService2
import app.toggle.ToggleStoreWithState
import dk.fensanix.feature_podcast_core.data.network.AudioRedirectService
import dk.fensanix.feature_podcast_core.data.network.PodcastNetworkService
import org.koin.dsl.module
import podcast.dao.PodcastEpisodeDao
import podcast.dao.PodcastQueueDao
import app.podcast.source.AudioRedirectSource
import podcast.domain.EpisodeRepository
import playback.PlaybackController
import podcast.repository.PlaybackRepository
import podcast.domain.PlayerRepository
import playback.PlaybackServiceContract as PlayerService
import podcast.domain.PodcastCatalog
import podcast.domain.PodcastRepository
import podcast.domain.StreamResolver
import podcast.local.PodcastLocalSource
import stopsignal.StopSignalBus
import retrofit2.Retrofit

object PodcastModule {
    val podcastModule = module {
        // One controller instance is shared, since the service bridge below receives this same
        // singleton.
        single<PlaybackController> {
            MediaPlaybackController(
                get<Context>()
            )
        }
        // PodcastService registers itself here to be stopped from the app.
        single<StopSignalBus> {
            StopSignalBus()
        }
        single<PlayerService> {
            PodcastServiceBridge(
                get<Context>(),
                get<PlaybackController>()
            )
        }
        single<PodcastNetworkService> {
            ResourceUtils.getService(
                get<Retrofit>(), PodcastNetworkService::class.java
            ) as PodcastNetworkService
        }
        single<AudioRedirectService> {
            ResourceUtils.getService(
                get<Retrofit>(), AudioRedirectService::class.java
            ) as AudioRedirectService
        }
        single<PodcastPreferences> {
            PodcastPreferences(
                get<Context>()
            )
        }
        // PodcastEpisodeRepository from app.podcast is what satisfies PodcastLocalSource; it is
        // not the EpisodeRepository binding below.
        single<PodcastLocalSource> {
            PodcastEpisodeRepository(
                get<PodcastPreferences>(),
                get<PodcastQueueDao>(),
                get<PodcastEpisodeDao>()
            )
        }
        single<EpisodeRepository> {
            PodcastRepositoryImpl(
                get<PodcastNetworkService>(),
                get<PodcastLocalSource>()
            )
        }
        single<AudioRedirectSource> {
            AudioRedirectRepository(
                get<AudioRedirectService>()
            )
        }
        // Koin resolves StreamResolver and PodcastRepository by type when this is first built, so
        // declaring them further down the module is fine.
        single<PlaybackRepository> {
            PlaybackViewModel(
                get<EpisodeRepository>(),
                get<PlayerService>(),
                get<AuthService2>(),
                get<StreamResolver>(),
                get<PodcastRepository>(),
                get<ToggleStoreWithState>()
            )
        }
        single<PodcastRepository> {
            QueueRepository(
                get<EpisodeRepository>(),
                get<AudioRedirectSource>(),
                get<ContentViewStore>()
            )
        }
        // Receives the same PlaybackRepository and PodcastRepository instances that the other
        // bindings hold, not fresh copies.
        single<PlayerRepository> {
            PlayerRepositoryImpl(
                get<PlaybackRepository>(),
                get<PodcastRepository>(),
                get<EpisodeRepository>(),
                get<AudioRedirectSource>()
            )
        }
        // EpisodeRepositoryImpl implements StreamResolver here, wrapping the EpisodeRepository
        // built from the mapping PodcastRepositoryImpl above, so class names differ from the types
        // they provide.
        single<StreamResolver> {
            EpisodeRepositoryImpl(
                get<EpisodeRepository>()
            )
        }
        // PodcastCatalogImpl is the aliased app.podcast.episode.PodcastRepositoryImpl, kept apart
        // from the mapping class bound to EpisodeRepository.
        single<PodcastCatalog> {
            PodcastCatalogImpl(
                get<EpisodeRepository>(),
                get<PlayerService>()
            )
        }
    }
}
