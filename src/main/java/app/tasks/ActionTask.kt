/*
 * Applies a boolean flag to a target chosen by mode. Mode 0 passes it to a CompleteViewModel's
 * setEnabled, and any other mode shows or hides a PodcastQueueFragment's empty state.
 */
package app.tasks

import app.ui2.setVisibleOrGone
import cart.PodcastQueueFragment
import dk.fensanix.core_ui.view.EmptyView

class ActionTask(val mode: Int, val enabled: Boolean, val target: Any) : Runnable {
    public override fun run() {
        when (this.mode) {
            0 -> (this.target as CompleteViewModel).setEnabled(this.enabled)
            else -> {
                var showEmpty = this.enabled

                var root = this.target as PodcastQueueFragment
                var emptyState = root.getBinding().emptyState
                setVisibleOrGone(emptyState, showEmpty)
                // The magazine, video and article kinds are hidden whatever the flag is.
                root.getBinding().emptyState.setKindVisible(EmptyView.Kind.MAGAZINE, false)
                root.getBinding().emptyState.setKindVisible(EmptyView.Kind.VIDEO, false)
                root.getBinding().emptyState.setKindVisible(EmptyView.Kind.ARTICLE, false)
            }
        }
    }
}
