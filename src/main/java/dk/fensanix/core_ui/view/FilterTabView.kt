/*
 * A filter tab with a title and a count badge inflated from a layout, whose text colors follow its
 * selected state. The constructor resolves both TextViews, throwing if either is missing, and
 * reads four colors once. setSelected then applies the selected or unselected pair, and setCount
 * shows and formats the badge.
 */
package dk.fensanix.core_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ui.binding.TitleSubtitleBinding
import app.resources18.ColorIds
import app.resources18.LayoutIds
import app.resources18.ResourceIds
import app.resources18.StringResources
import app.ui2.ResourceUtils
import app.ui2.setVisible
import kotlin.math.min

class FilterTabView : ConstraintLayout {

    /**
     * Maps the title view to titleView and the count view to subtitleView.
     */
    private val binding: TitleSubtitleBinding

    private val selectedTitleColor: Int

    private val unselectedTitleColor: Int

    private val selectedCountColor: Int

    private val unselectedCountColor: Int

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(LayoutIds.filter_tab, this)
        // Count is looked up first; if it is missing, title is never searched and missingId still
        // names count in the exception.
        var missingId = ResourceIds.count
        val count = ViewBindings.findChildViewById<TextView>(this, missingId)
        var title: TextView? = null
        if (count != null) {
            missingId = ResourceIds.title
            title = ViewBindings.findChildViewById<TextView>(this, missingId)
        }
        if (count == null || title == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        binding = TitleSubtitleBinding(this, title, count)
        // Colors are resolved from ResourceUtils.context, not from the context passed to this
        // view.
        val appContext = ResourceUtils.context
        selectedTitleColor = appContext.getColor(ColorIds.text_primary)
        unselectedTitleColor = appContext.getColor(ColorIds.text_secondary)
        selectedCountColor = appContext.getColor(ColorIds.primary)
        unselectedCountColor = appContext.getColor(ColorIds.text_secondary)
    }

    fun setCount(count: Int) {
        // The badge is made visible on every call, including a count of zero.
        binding.subtitleView.setVisible()
        // Counts above 99 are capped: 150 formats with 99 and the plus string, 42 formats with 42
        // and an empty string.
        val badgeText = if (count > 99) ResourceUtils.getString(StringResources.plus) else ""
        binding.subtitleView.text = ResourceUtils.formatString(StringResources.tab_badge, min(count, 99), badgeText)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Reads isSelected after super has stored it. Colors change only through this method, so
        // until its first call both texts keep their layout colors.
        if (isSelected) {
            binding.titleView.setTextColor(selectedTitleColor)
            binding.subtitleView.setTextColor(selectedCountColor)
        } else {
            binding.titleView.setTextColor(unselectedTitleColor)
            binding.subtitleView.setTextColor(unselectedCountColor)
        }
    }

    fun setTitle(text: CharSequence) {
        binding.titleView.text = text
    }
}
