package app.decor

import android.view.View
import androidx.viewbinding.ViewBinding
import items.ViewItem

/**
 * A list row over the model [content] (also read as [value]): the adapter inflates [layoutId],
 * and [bind] makes the binding with [bindingInitialization] and hands it to [bindViews].
 */
abstract class BindingItem<out T, VB : ViewBinding>(open val content: T) : ViewItem {

    val value: T get() = content

    /** The binding and view of the last [bind]; null before it. */
    var binding: VB? = null
    var view: View? = null

    abstract val bindingInitialization: (View) -> VB

    abstract override val layoutId: Int

    abstract fun bindViews(binding: VB)

    override val itemHashCode: Int get() = content.hashCode()

    override fun bind(view: View) {
        this.view = view
        val binding = bindingInitialization(view)
        this.binding = binding
        bindViews(binding)
    }

    override fun onRecycled() = Unit

    /** A click on the whole row; rows that open something override it. */
    open fun onItemClicked() = Unit
}
