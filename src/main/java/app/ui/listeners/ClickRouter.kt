/*
 * Routes a click to one of five actions chosen by the integer kind given at construction. Each
 * branch casts target and payload to the fixed pair of types it expects, so a listener built with
 * a mismatched pair fails with a cast exception only when it is clicked, not when it is created.
 * The track branch rebuilds selection parameters from copies of the current overrides and disabled
 * flags and passes them to B0.i. The like, heart and reset branches each forward one id, and any
 * kind other than 0 to 3 runs the mute toggle.
 */
package app.ui.listeners

import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.View
import androidx.lifecycle.MutableLiveData
import binding.ProgressBinding
import ralderix.details.RaldeRixDetailsFragment
import ralderix.details.RaldeRixDetailsHeader
import c3.f
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import dk.fensanix.shared_entities.domain.modules.Accessory
import feature.profile.actions.ProgressHandler
import h1.a1_2
import h1.i1_2
import m2.p0_2
import podcast.seriesitem.TordaRexEpisodeViewItem
import video.series.VideoSeriesHeaderFragment
import video.series.VideoSeriesViewModel
import java.util.HashMap

class ClickRouter(
    val kind: Int,
    val target: Any,
    val payload: Any?,
) : View.OnClickListener {

    override fun onClick(view : View) {
        when (kind) {
            KIND_VIDEO_TRACK -> {
                val trackSelectionView = target as StyledPlayerControlView.k_2
                val trackInfo = payload as StyledPlayerControlView.j_2
                // The loop below indexes list.c.c, so a null c ends the click with nothing
                // changed.
                if(trackSelectionView.c == null)return
                val list = trackSelectionView
                val v = list.`this$0`
                // With no B0 there are no parameters to read or replace, so the click is ignored.
                if (v.B0 == null) return
                val selectionParameters: f.c = v.B0.d()

                // Copy the current overrides and disabled renderers before changing them
                val overridesByRenderer = SparseArray<MutableMap<p0_2, f.e_2>>()
                val currentOverrides = selectionParameters.W
                // Each renderer's map goes into a new HashMap, and X is cloned, so the edits below
                // leave the collections inside selectionParameters untouched.
                for (i in 0 until currentOverrides.size()) {
                    overridesByRenderer.put(currentOverrides.keyAt(i), HashMap(currentOverrides.valueAt(i)))
                }
                val disabledRenderers: SparseBooleanArray = selectionParameters.X.clone()
                var index = 0
                val rowCount = list.a.size
                // Only renderers listed in list.a are touched, and any index absent from it keeps
                // its copied state. Example: list.a = [1, 2] and trackInfo.a = 2 gives renderer 2
                // a new override and clears its disabled flag, while renderer 1 loses a non-empty
                // override map and is marked disabled.
                while (index < rowCount) {
                    val rendererIndex = list.a[index]
                    if (rendererIndex == trackInfo.a) {
                        val mappedTrackGroups: p0_2 = list.c.c[rendererIndex]
                        // The override pairs trackInfo.b with a one-element array holding
                        // trackInfo.c and is keyed by the group that list.c.c holds for this
                        // renderer.
                        val selectionOverride = f.e_2(trackInfo.b, *intArrayOf(trackInfo.c))
                        // get with a default yields a fresh map when the renderer has none, and
                        // the put stores it so writes to overrides reach overridesByRenderer.
                        val overrides: MutableMap<p0_2, f.e_2> = overridesByRenderer.get(rendererIndex, HashMap())
                        overridesByRenderer.put(rendererIndex, overrides)
                        val existingOverride: f.e_2? = overrides[mappedTrackGroups]
                        if (existingOverride == null || existingOverride != selectionOverride) {
                            overrides[mappedTrackGroups] = selectionOverride
                        }
                        if (disabledRenderers[rendererIndex]) {
                            disabledRenderers.delete(rendererIndex)
                        }

                    } else {
                        // An empty map stays in place; only non-empty maps are removed.
                        val m: Map<p0_2, f.e_2>? = overridesByRenderer[rendererIndex]
                        if (m != null && m.isNotEmpty()) {
                            overridesByRenderer.remove(rendererIndex)
                        }
                        if (!disabledRenderers[rendererIndex]) {
                            disabledRenderers.put(rendererIndex, true)
                        }

                    }
                    index++
                }

                // Every other field passes through unchanged, so only the two rebuilt collections
                // differ in what i receives.
                v.B0.i(
                    f.c(
                        selectionParameters.v,
                        selectionParameters.w,
                        selectionParameters.x,
                        selectionParameters.y,
                        selectionParameters.z,
                        selectionParameters.A,
                        selectionParameters.B,
                        selectionParameters.C,
                        selectionParameters.D,
                        selectionParameters.E,
                        selectionParameters.F,
                        selectionParameters.G,
                        selectionParameters.H,
                        selectionParameters.I,
                        selectionParameters.J,
                        selectionParameters.a,
                        selectionParameters.b,
                        selectionParameters.K,
                        selectionParameters.L,
                        selectionParameters.M,
                        selectionParameters.N,
                        selectionParameters.O,
                        selectionParameters.P,
                        selectionParameters.Q,
                        selectionParameters.c,
                        selectionParameters.d,
                        selectionParameters.e,
                        selectionParameters.s,
                        selectionParameters.R,
                        selectionParameters.S,
                        selectionParameters.T,
                        selectionParameters.U,
                        selectionParameters.V,
                        overridesByRenderer,
                        disabledRenderers
                    )
                )
                // Once the parameters are applied, c gets trackInfo.d and y0 is dismissed.
                list.c(trackInfo.d)
                v.y0.dismiss()
            }

            KIND_RALDERIX_LIKE -> {
                val fragment = target as RaldeRixDetailsFragment
                val header = payload as RaldeRixDetailsHeader
                fragment.viewModel.onLike(header.item.id)
            }

            KIND_PODCAST_HEART -> {
                val holder = target as TordaRexEpisodeViewItem
                val episode = payload as PodcastEpisode
                holder.item.callbacks.onHeartClick(episode.id)
            }

            KIND_PROGRESS_RESET -> {
                val handler = target as ProgressHandler
                val progress = payload as Accessory.PlayerProgress
                handler.onResetProgress(progress.progressId)
            }

            else -> {
                val videoItemHolder = target as ProgressBinding
                val fragment = payload as VideoSeriesHeaderFragment
                // With no player attached to exoVideoPlayer, the click does nothing.
                val player: a1_2? = videoItemHolder.exoVideoPlayer.player
                if (player != null) {
                    val viewModel: VideoSeriesViewModel = fragment.viewModel
                    val volume = player.S()
                    val isMuted: MutableLiveData<Boolean> = viewModel.isMuted
                    // This acts as a toggle on S(): above zero sets isMuted true, zero sets it
                    // false. Example: S() returns 0.6, so isMuted becomes true, e receives 0.0f
                    // and j0 receives false; a later S() of 0.0 gives false, 1.0f and true.
                    isMuted.value = volume > 0.0f
                    // S() is read from the binding's player, but e and j0 go to viewModel.player,
                    // which is used only if it is an i1_2; isMuted is set either way.
                    val exoPlayer = viewModel.player as? i1_2
                    val muted = isMuted.value ?: false
                    if (exoPlayer != null) {
                        exoPlayer.e(if (!muted) 1.0f else 0.0f)
                        exoPlayer.j0(exoPlayer.C, !muted)
                    }
                }
            }
        }
    }

    private companion object {
        private const val KIND_VIDEO_TRACK = 0
        private const val KIND_RALDERIX_LIKE = 1
        private const val KIND_PODCAST_HEART = 2
        private const val KIND_PROGRESS_RESET = 3
    }
}
