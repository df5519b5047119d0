/*
 * Connects a ModuleView's RecyclerView to a ListAdapter of ViewItem cells. It sends
 * pull-to-refresh and end-of-list scrolling to whatever listener is set. The listener has no fixed
 * type. Its role comes from which holder interface it implements, and this is checked at each
 * event, so a listener set later takes effect without any rewiring. Each cell is inflated by its
 * layout id, binds its own view, and is told when that view is recycled.
 */
package modulekit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dk.brarono.shpmodulekit_ui.ModuleView
import items.ViewItem
import modulepage.ModulePageListener

/**
 * Shows a list of cells in a [ModuleView]: each cell inflates its own layout and binds it. The
 * [listener] screen decides whether the list can be pulled to refresh
 * ([SwipeRefreshLayoutViewHolder]) and loads further pages when the end comes into view
 * ([RecyclerViewViewHolder]).
 */
class ModuleKitViewController<C : ViewItem>(
    val moduleView: ModuleView,
    diffCallback: DiffUtil.ItemCallback<C>
) : ModuleRefreshListener, ModulePageListener {

    val adapter = CellAdapter(diffCallback)

    /**
     * Setting this also switches the swipe layout. Pulling is enabled only when the value is a
     * SwipeRefreshLayoutViewHolder whose isRefreshEnabled is true, so null or any other type
     * disables it.
     */
    var listener: Any? = null
        set(value) {
            field = value
            moduleView.swipeRefreshLayout.isEnabled =
                (value as? SwipeRefreshLayoutViewHolder)?.isRefreshEnabled == true
        }

    init {
        moduleView.recyclerView.adapter = adapter
        // For a refresh the view calls loader() on this controller, which forwards the call to the
        // listener.
        moduleView.refreshListener = this
        moduleView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val holder = listener as? RecyclerViewViewHolder ?: return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // The next page is asked for once the last cell comes into view.
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // Example: with 20 cells, the next page is requested once position 19 is visible.
                // On an empty list findLastVisibleItemPosition gives -1, which also meets the
                // test. onScrolled fires repeatedly, so the check relies on hasMorePages.
                if (holder.isPaginationEnabled && holder.hasMorePages && lastVisible >= adapter.itemCount - 1) {
                    holder.loadNextPage()
                }
            }
        })
    }

    override fun loader(): ModulePageListener.Loader = object : ModulePageListener.Loader {
        // showLoading is not used here. A listener that is not a SwipeRefreshLayoutViewHolder
        // makes the reload do nothing.
        override fun load(showLoading: Boolean) {
            (listener as? SwipeRefreshLayoutViewHolder)?.onRefresh()
        }
    }

    class CellAdapter<C : ViewItem>(diffCallback: DiffUtil.ItemCallback<C>) :
        ListAdapter<C, CellViewHolder>(diffCallback) {

        /**
         * The view type is the cell's layout resource id, which onCreateViewHolder inflates
         * directly. Cells with the same layout share recycled holders.
         */
        override fun getItemViewType(position: Int): Int = getItem(position).layoutId

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder =
            CellViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

        override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
            val item = getItem(position)
            // The holder keeps its item so that onViewRecycled can tell that same item its view is
            // released.
            holder.item = item
            item.bind(holder.itemView)
        }

        override fun onViewRecycled(holder: CellViewHolder) {
            // The item is cleared after it is notified, so a second recycle without a new bind
            // calls nothing.
            holder.item?.onRecycled()
            holder.item = null
        }
    }

    class CellViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var item: ViewItem? = null
    }
}
