package dk.fensanix.core_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import dk.fensanix.allerplay.R

/**
 * The empty state of a list: a row of content-type icons (each can be hidden), a [description]
 * and a button ([buttonClickView] with its [buttonText]) that leads to content.
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class Kind { ARTICLE, MAGAZINE, VIDEO }

    private val icons: LinearLayout = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    private val kindViews: Map<Kind, ImageView> = Kind.entries.associateWith { kind ->
        ImageView(context).apply {
            when (kind) {
                Kind.ARTICLE -> setImageResource(R.drawable.icon_article)
                Kind.VIDEO -> setImageResource(R.drawable.icon_video)
                Kind.MAGAZINE -> Unit
            }
        }
    }

    val description: TextView = TextView(context).apply { gravity = Gravity.CENTER }

    val buttonText: TextView = TextView(context).apply { gravity = Gravity.CENTER }

    /** The clickable button around [buttonText]. */
    val buttonClickView: View = LinearLayout(context).apply {
        gravity = Gravity.CENTER
        isClickable = true
        addView(buttonText)
    }

    /**
     * Asks for notifications; shown only while the app may not post them ([updateViewState]).
     */
    val buttonNotification: View = ImageView(context).apply {
        setImageResource(R.drawable.icon_logo_notification)
        isClickable = true
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        kindViews.values.forEach(icons::addView)
        addView(icons)
        addView(description)
        addView(buttonClickView)
        addView(buttonNotification)
        updateViewState()
    }

    /** Shows [buttonNotification] while notifications are off for the app. */
    fun updateViewState() {
        val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        buttonNotification.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    fun setKindVisible(kind: Kind, visible: Boolean) {
        kindViews.getValue(kind).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTypeVisible(type: Kind, visible: Boolean) = setKindVisible(type, visible)
}
