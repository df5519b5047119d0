package cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collection.items.SwipeDragCallback
import app.progress.ProgressListener
import app.ui.touch.PodcastQueueAdapter
import app.ui.touch.PodcastQueueItemItemView
import dk.fensanix.allerplay.R
import network.NetworkMonitor
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The podcast queue, opened from the player's queue button (PodcastDestination.EpisodeList): the
 * queued episodes in their order; a row dragged by its handle takes its new place in the queue,
 * a row swiped away leaves it.
 */
class PodcastQueueFragment : DialogFragment() {

    val viewModel: CartViewModel by viewModel()

    private val adapter = PodcastQueueAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomFullScreenDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_podcast_queue, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.episodeList)
        val touchHelper = ItemTouchHelper(SwipeDragCallback(requireContext(), RowMoves()))
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        touchHelper.attachToRecyclerView(list)
        view.findViewById<View>(R.id.ok).setOnClickListener { dismiss() }

        val online = NetworkMonitor(requireContext()).isConnected
        viewModel.queue.observe(viewLifecycleOwner) { queue ->
            adapter.submitList(queue.map { item ->
                PodcastQueueItemItemView(item, online) { row -> touchHelper.startDrag(list.getChildViewHolder(row)) }
            })
        }
    }

    /** Moves the dragged row on screen; the queue is stored in the new order when the row is dropped. */
    private inner class RowMoves : ProgressListener {
        private var moved = false

        override fun onRangeChanged(from: Int, to: Int) {
            val rows = adapter.items.toMutableList()
            rows.add(to, rows.removeAt(from))
            adapter.submitList(rows)
            moved = true
        }

        override fun onComplete() {
            if (moved) viewModel.saveOrder(adapter.items.map { it.value })
            moved = false
        }

        override fun onProgress(position: Int) {
            adapter.items.getOrNull(position)?.let { viewModel.removeFromQueue(it.value.episode.id) }
        }
    }
}
