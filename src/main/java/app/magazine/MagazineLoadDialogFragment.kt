/*
 * Shows a transparent, full-screen loading dialog that cannot be cancelled while the magazine
 * issue named by the "magazine_issue" argument is requested. onCreateView starts observing the
 * view model's loadState first, then sets it to LOADING and starts the request. A completed
 * request sets OPENED and an error sets FAILED, and either state dismisses the dialog. Before
 * loading, an active player is paused, and the request's disposable goes into the view model's
 * compositeDisposable rather than anything owned by the fragment.
 */
package app.magazine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import complete.CompleteViewModel
import complete.LoadState
import dk.fensanix.allerplay.R
import io.reactivex.rxkotlin.subscribeBy
import org.koin.androidx.viewmodel.ext.android.viewModel
import podcast.model.PlaybackEvent

class MagazineLoadDialogFragment : DialogFragment() {
    private val viewModel by viewModel<CompleteViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomFullScreenDialogTheme_Transparent)
        // Back presses go to DismissOnBackPress while this fragment, registered as the lifecycle
        // owner, is active.
        activity?.onBackPressedDispatcher?.addCallback(this, DismissOnBackPress(true))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_load_magazine, container, false)
        // The observer is registered before any state is set, so even the immediate FAILED for a
        // missing argument is delivered here once the fragment starts, and the dialog dismisses.
        // LOADING falls to the else branch.
        viewModel.loadState.observe(this) {
            when (it) {
                LoadState.FAILED, LoadState.OPENED -> dismiss()
                else -> Unit
            }
        }
        val contentId = arguments?.getString("magazine_issue")
        when (contentId) {
            null -> viewModel.loadState.value = LoadState.FAILED
            else -> {
                if (viewModel.playbackRepository.isPlayerActive()) {
                    viewModel.playbackRepository.handleEvent(PlaybackEvent.PauseEvent)
                }
                viewModel.loadState.value = LoadState.LOADING
                viewModel.magazineRepository.getRequest(contentId).subscribeBy(
                    onError = { error ->
                        viewModel.loadState.value = LoadState.FAILED
                        viewModel.handleError(error)
                    },
                    onComplete = {
                        viewModel.loadState.value = LoadState.OPENED
                    }
                ).also {
                    viewModel.compositeDisposable.add(it)
                }
            }
        }
        isCancelable = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let {
            it.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            // Dark status bar icons are drawn over the transparent, unclipped window.
            WindowInsetsControllerCompat(it, view).isAppearanceLightStatusBars = true
        }
    }
}
