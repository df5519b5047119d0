package cart

import api.ApiClient
import dk.fensanix.core_ui.base.BaseViewModel
import podcast.domain.PodcastRepository
import podcast.repository.PlaybackRepository

/**
 * The view model that viewmodel.ViewModelModules declares with the podcast queue, the playback and
 * the API client. Nothing in the app asks for it yet, so it holds them and offers nothing more.
 */
class CartViewModel(
    val podcastRepository: PodcastRepository,
    val playbackRepository: PlaybackRepository,
    val apiClient: ApiClient
) : BaseViewModel()
