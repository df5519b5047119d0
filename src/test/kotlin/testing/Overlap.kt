package testing

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The shown texts under this view whose boxes on the screen overlap, as "first / second": views a
 * layout leaves stacked on each other (a ConstraintLayout child without constraints sits at 0,0).
 */
fun View.overlappingTexts(): List<String> {
    val boxes = mutableListOf<Pair<String, Rect>>()
    fun walk(v: View) {
        if (!v.isShown || v.width == 0 || v.height == 0) return
        val text = (v as? TextView)?.text?.toString()
        if (!text.isNullOrBlank()) {
            val at = IntArray(2).also(v::getLocationOnScreen)
            boxes += text to Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
        }
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { walk(g.getChildAt(it)) } }
    }
    walk(this)
    return boxes.indices.flatMap { i ->
        (i + 1 until boxes.size).filter { Rect.intersects(boxes[i].second, boxes[it].second) }
            .map { "${boxes[i].first} / ${boxes[it].first}" }
    }
}
