/*
 * Applies list-diff callbacks to the media source list in controller.mediaSourceFactory. Inserted
 * items get new sources built from the new episode list, and every mutation locks on that list.
 * Only inserts and removals at index 0 take part in a shared counter, positionRef. The counter is
 * raised before the change and lowered by a completion runnable on the main thread, and onUpdate
 * fires only when it returns to 0. onChanged only logs and replaces nothing.
 */
package app.podcast.player

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ListUpdateCallback
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import kotlin.jvm.internal.Ref
import logging.Logger2

/**
 * This class is a pure media source manager, does not deal with any playback state
 *
 */
class PodcastQueueUpdatesDispatcher(
        private val controller: PodcastMediaSourceFactory,
        private val episodes: List<PodcastEpisode>,
        private val positionRef: Ref.IntRef,
        private val onUpdate: () -> Unit
) : ListUpdateCallback {

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        Logger2.log("PodcastQueueUpdatesDispatcher.onChanged(position = $position, count = $count, payload = $payload)")
    }

    override fun onInserted(position: Int, count: Int) {

        // Insert positions index the new episode list, so a position past its end is ignored, e.g.
        // onInserted(3, 1) with three episodes.
        if (position >= episodes.size) return

        Logger2.log("PodcastQueueUpdatesDispatcher.onInserted(position = $position, count = $count)")


        when {

            count == 1 && position == 0 -> {

                val source = controller.createMediaSource(episodes[position])

                // The counter is raised before the add, so overlapping head changes all finish
                // before onUpdate runs. Two head inserts go 0→1→2; the first completion leaves 1
                // and the second reaches 0, which calls onUpdate.
                positionRef.element += 1

                with(controller.mediaSourceFactory) {
                    val handler = Handler(Looper.getMainLooper())
                    // Notifies clients once all pending playlist updates have completed
                    val runnable = Runnable {
                        positionRef.element -= 1
                        if (positionRef.element == 0) onUpdate()
                    }
                    synchronized(this) {
                        addMediaSources(position, listOf(source), handler, runnable)
                    }
                }


            }

            // Inserts at other positions skip the counter and the completion callback, so they
            // never trigger onUpdate.
            count == 1 && position != 0 -> {

                val source = controller.createMediaSource(episodes[position])

                with(controller.mediaSourceFactory) {
                    synchronized(this) {
                        addMediaSources(position, listOf(source))
                    }
                }

            }

            count > 1 -> {
                (position until count + position).map {

                    controller.createMediaSource(episodes[it])

                }.let {

                    with(controller.mediaSourceFactory) {
                        synchronized(this) {
                            addMediaSources(position, it)
                        }
                    }
                }

            }

        }

    }

    /**
     * Moves never touch the counter or onUpdate.
     */
    override fun onMoved(position: Int, toPosition: Int) {
        Logger2.log("PodcastQueueUpdatesDispatcher.onMoved(fromPosition = $position, toPosition = $toPosition)")

        with(controller.mediaSourceFactory) {
            synchronized(this) {
                moveMediaSource(position, toPosition)
            }
        }



    }

    override fun onRemoved(position: Int, count: Int) {

        // Removal positions are checked against the current media source list, not the new episode
        // list. With four sources, onRemoved(4, 1) is ignored.
        if (position < 0 || position >= controller.mediaSourceFactory.size) return

        Logger2.log("PodcastQueueUpdatesDispatcher.onRemoved(position = $position, count = $count)")


        when {

            count == 1 && position == 0 -> {

                // The counter works as it does for head inserts, so onUpdate waits for every
                // pending head change to complete.
                positionRef.element += 1

                with(controller.mediaSourceFactory) {
                    val handler = Handler(Looper.getMainLooper())
                    // Notifies clients once all pending playlist updates have completed
                    val runnable = Runnable {
                        positionRef.element -= 1
                        if (positionRef.element == 0) onUpdate()
                    }
                    synchronized(this) {
                        getMediaSource(position)
                        // The end index is exclusive, so only the source at position is removed.
                        removeMediaSourceRange(position, position + 1, handler, runnable)
                    }
                }
            }

            count == 1 && position != 0 -> {

                with(controller.mediaSourceFactory) {
                    synchronized(this) {
                        getMediaSource(position)
                        removeMediaSourceRange(position, position + 1)
                    }
                }

            }

            count > 1 -> {

                with(controller.mediaSourceFactory) {
                    synchronized(this) {
                        // With position 1 and count 2, sources at indices 1 and 2 are removed.
                        removeMediaSourceRange(position, count + position)
                    }
                }

            }

        }

    }


}
