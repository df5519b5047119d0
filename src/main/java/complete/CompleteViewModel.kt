package complete

import androidx.lifecycle.MutableLiveData
import dk.fensanix.core_ui.base.BaseViewModel
import podcast.repository.PlaybackRepository
import providers.SessionProvider

/**
 * Opens a magazine issue in the reader (MagazineLoadDialogFragment): [loadState] follows the opening,
 * and podcast playback is paused through [playbackRepository] before it starts.
 */
class CompleteViewModel(
    val magazineRepository: SessionProvider,
    val playbackRepository: PlaybackRepository,
) : BaseViewModel() {

    val loadState = MutableLiveData<LoadState>()
}
