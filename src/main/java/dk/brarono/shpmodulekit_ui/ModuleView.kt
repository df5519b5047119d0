/*
 * Hosts a RecyclerView inside a SwipeRefreshLayout and forwards pull-to-refresh to the page loader
 * of the assigned refresh listener. Both children are created in init from the same attribute set,
 * so the layout manager must come from those attributes.
 */
package dk.brarono.shpmodulekit_ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import modulekit.ModuleRefreshListener
import modulekit.R
import modulepage.ModulePageListener

class ModuleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), SwipeRefreshLayout.OnRefreshListener {
    val swipeRefreshLayout: SwipeRefreshLayout
    val recyclerView: RecyclerView
    val layoutManager: RecyclerView.LayoutManager

    var refreshListener: ModuleRefreshListener? = null

    init {
        swipeRefreshLayout = SwipeRefreshLayout(context, attributeSet)
        swipeRefreshLayout.id = View.generateViewId()

        recyclerView = RecyclerView(context, attributeSet)
        // A fixed id, unlike the generated id of the refresh layout, so the list can be looked up
        // by this resource id.
        recyclerView.id = R.id.recyclerView

        swipeRefreshLayout.addView(recyclerView)
        // Pull-to-refresh stays off until enabled from outside.
        swipeRefreshLayout.isEnabled = false
        swipeRefreshLayout.setOnRefreshListener(this)

        // Construction fails at once if the attributes did not supply a layout manager.
        layoutManager = recyclerView.layoutManager
            ?: throw IllegalStateException("You must set a layoutmanager for the RecyclerView")
        addView(swipeRefreshLayout)
    }

    override fun onRefresh() {
        // Does nothing when no listener is set. A listener that is not a ModulePageListener makes
        // the cast throw. The load is requested with false.
        refreshListener?.let { (it as ModulePageListener).loader().load(false) }
    }
}
