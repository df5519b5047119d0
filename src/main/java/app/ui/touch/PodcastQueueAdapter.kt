/*
 * Lists podcast queue rows and keeps the last submitted list in items, matching rows across
 * updates by episode id.
 */
package app.ui.touch

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.decor.ContentListAdapter
import podcast.model.PodcastQueueItem

class PodcastQueueAdapter : ContentListAdapter<PodcastQueueItem>(DiffCallback(), 0) {

    var items: List<BindingItem<PodcastQueueItem, *>> = ArrayList()

    override fun submitList(list: List<BindingItem<PodcastQueueItem, *>>?) {
        // A null list is stored as an empty list, so items is never null and clears along with the
        // adapter.
        items = list ?: emptyList()
        super.submitList(list)
    }

    class DiffCallback : DiffUtil.ItemCallback<BindingItem<PodcastQueueItem, ViewBinding>>() {
        override fun areItemsTheSame(
            oldItem: BindingItem<PodcastQueueItem, ViewBinding>,
            newItem: BindingItem<PodcastQueueItem, ViewBinding>
        ): Boolean {
            // Two rows count as the same entry when their episodes share an id, even if other
            // fields changed.
            return oldItem.value.episode.id == newItem.value.episode.id
        }

        override fun areContentsTheSame(
            oldItem: BindingItem<PodcastQueueItem, ViewBinding>,
            newItem: BindingItem<PodcastQueueItem, ViewBinding>
        ): Boolean {
            // Only the episode is compared, so a change to any other field of the queue item does
            // not rebind the row.
            return oldItem.value.episode == newItem.value.episode
        }

    }
}
