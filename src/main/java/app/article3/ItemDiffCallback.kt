package app.article3

import androidx.recyclerview.widget.DiffUtil
import app.decor.BindingItem
import dk.fensanix.feature_article.domain.entity.ArticleContent
import dk.fensanix.shared_entities.domain.modules.AllerModule

/** Handles diffing for articles. */
class ItemDiffCallback : DiffUtil.ItemCallback<BindingItem<*, *>>() {

    /**
     * Classes are compared first, so the casts below cannot fail. Values of any other type never
     * count as the same item.
     */
    override fun areItemsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>) =
        oldItem.value.javaClass == newItem.value.javaClass &&
            when (val value = oldItem.value) {
                is ArticleContent -> value.id == (newItem.value as ArticleContent).id
                is AllerModule -> value.id == (newItem.value as AllerModule).id
                else -> false
            }

    /**
     * Relies on the values' equals to detect changed contents.
     */
    override fun areContentsTheSame(oldItem: BindingItem<*, *>, newItem: BindingItem<*, *>) = oldItem.value == newItem.value
}
